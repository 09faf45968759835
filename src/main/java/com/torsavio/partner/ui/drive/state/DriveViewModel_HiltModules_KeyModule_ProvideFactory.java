package com.torsavio.partner.ui.drive.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(DriveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Builds the one stateless instance on the first create(), and class initialisation makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DriveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
