package com.torsavio.partner.ui.login;

/**
 * Injects dependencies into the fields of an already created LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
