/*
 * Gives a DriveFragment its SessionViewModel by writing the fragment's sessionViewModel field
 * directly, so that field must stay visible within this package.
 */
package com.torsavio.partner.ui.drive;

import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveFragment_MembersInjector implements MembersInjector<DriveFragment> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public DriveFragment_MembersInjector(Provider<SessionViewModel> sessionViewModelProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<DriveFragment> create(
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new DriveFragment_MembersInjector(sessionViewModelProvider);
  }

  @Override
  public void injectMembers(DriveFragment instance) {
    // The view model is fetched from the provider at each injection. Whether different fragments
    // get the same instance depends on how SessionViewModel is bound.
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  public static void injectSessionViewModel(DriveFragment instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }
}
