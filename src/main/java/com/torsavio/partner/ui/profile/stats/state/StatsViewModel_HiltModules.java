package com.torsavio.partner.ui.profile.stats.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers StatsViewModel with Hilt in two parts: BindsModule puts the instance into a map, and
 * KeyModule adds its key to a set.
 */
public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsavio.partner.ui.profile.stats.state.StatsViewModel")
    public abstract ViewModel binds(StatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsavio.partner.ui.profile.stats.state.StatsViewModel";
    }
  }
}
