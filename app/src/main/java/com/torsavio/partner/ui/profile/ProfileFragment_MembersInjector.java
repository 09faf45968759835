/*
 * Performs Dagger member injection for ProfileFragment. The injector keeps a Provider of
 * SessionViewModel, and each injectMembers call takes one value from it and assigns it to the
 * fragment's sessionViewModel field through the static helper. That helper can also be called
 * directly with an instance that is already resolved.
 */
package com.torsavio.partner.ui.profile;

import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public ProfileFragment_MembersInjector(Provider<SessionViewModel> sessionViewModelProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new ProfileFragment_MembersInjector(sessionViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  public static void injectSessionViewModel(ProfileFragment instance,
      SessionViewModel sessionViewModel) {
    // The direct field write means sessionViewModel cannot be private in ProfileFragment.
    instance.sessionViewModel = sessionViewModel;
  }
}
