package com.torsavio.partner.ui.permissions.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PermissionsViewModel with Hilt in two parts: BindsModule puts the instance into a map,
 * and KeyModule adds its key to a set.
 */
public final class PermissionsViewModel_HiltModules {
  private PermissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsavio.partner.ui.permissions.state.PermissionsViewModel")
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsavio.partner.ui.permissions.state.PermissionsViewModel";
    }
  }
}
