package com.torsavio.partner.ui.profile.history;

/**
 * Hilt fills HistoryFragment's injected fields through this entry point.
 */
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
