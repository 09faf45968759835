package com.torsavio.partner.ui.profile.stats.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StatsViewModel key string. It holds no state, so one shared instance serves every
 * caller.
 */
public final class StatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(StatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first call to create(), with thread safety from class loading.
   */
  private static final class InstanceHolder {
    private static final StatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
