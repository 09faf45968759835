/*
 * Gives a DriverStatusFragment its SessionViewModel by direct field assignment, following the same
 * pattern as the DriveFragment injector in this package.
 */
package com.torsavio.partner.ui.drive;

import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverStatusFragment_MembersInjector implements MembersInjector<DriverStatusFragment> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public DriverStatusFragment_MembersInjector(
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<DriverStatusFragment> create(
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new DriverStatusFragment_MembersInjector(sessionViewModelProvider);
  }

  @Override
  public void injectMembers(DriverStatusFragment instance) {
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  public static void injectSessionViewModel(DriverStatusFragment instance,
      SessionViewModel sessionViewModel) {
    // Any existing value is overwritten and no null check is made, so a null argument leaves the
    // fragment without a view model.
    instance.sessionViewModel = sessionViewModel;
  }
}
