package com.torsavio.partner.ui.drive.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeolocationViewModel_HiltModules {
  /**
   * This class only holds the two modules and is never instantiated.
   */
  private GeolocationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the string in KeyModule must both equal GeolocationViewModel's fully qualified
     * class name, and they must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsavio.partner.ui.drive.state.GeolocationViewModel")
    public abstract ViewModel binds(GeolocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsavio.partner.ui.drive.state.GeolocationViewModel";
    }
  }
}
