package com.torsavio.partner.ui.drive.map.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Both string keys must equal MapViewModel's fully qualified class name. Moving or renaming
     * the class without updating them breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsavio.partner.ui.drive.map.state.MapViewModel")
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsavio.partner.ui.drive.map.state.MapViewModel";
    }
  }
}
