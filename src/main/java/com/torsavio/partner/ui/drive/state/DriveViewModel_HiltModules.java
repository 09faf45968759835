package com.torsavio.partner.ui.drive.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriveViewModel_HiltModules {
  private DriveViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key and the string in KeyModule must both match DriveViewModel's fully qualified
     * name, or the view model cannot be found by key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsavio.partner.ui.drive.state.DriveViewModel")
    public abstract ViewModel binds(DriveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsavio.partner.ui.drive.state.DriveViewModel";
    }
  }
}
