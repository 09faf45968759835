package com.torsavio.partner.ui.profile;

/**
 * Hilt fills ProfileFragment's injected fields through this entry point.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
