package com.torsavio.partner.ui.profile.stats;

/**
 * Hilt fills StatFragment's injected fields through this entry point.
 */
public interface StatFragment_GeneratedInjector {
  void injectStatFragment(StatFragment statFragment);
}
