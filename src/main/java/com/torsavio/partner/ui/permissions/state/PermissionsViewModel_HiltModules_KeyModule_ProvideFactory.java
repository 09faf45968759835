package com.torsavio.partner.ui.permissions.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PermissionsViewModel key string. It holds no state, so one shared instance serves
 * every caller.
 */
public final class PermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(PermissionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first call to create(), and class loading makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final PermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
