package com.torsavio.partner.ui.drive;

/**
 * Entry point that fills the injected fields of an existing DriverStatusFragment.
 */
public interface DriverStatusFragment_GeneratedInjector {
  void injectDriverStatusFragment(DriverStatusFragment driverStatusFragment);
}
