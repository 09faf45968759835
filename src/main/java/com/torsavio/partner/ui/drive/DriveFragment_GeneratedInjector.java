package com.torsavio.partner.ui.drive;

/**
 * Entry point that fills the injected fields of an existing DriveFragment.
 */
public interface DriveFragment_GeneratedInjector {
  void injectDriveFragment(DriveFragment driveFragment);
}
