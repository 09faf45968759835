package com.torsavio.partner.ui.drive.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeolocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(GeolocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Builds the one stateless instance on the first create(), and class initialisation makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final GeolocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeolocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
