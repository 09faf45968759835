/*
 * Supplies LocationUpdateRepository objects to Dagger, wiring each one with a UserAPI and a
 * SessionViewModel drawn from the two providers held since construction.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.network.api.UserAPI;
import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdateRepository_Factory implements Factory<LocationUpdateRepository> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  public LocationUpdateRepository_Factory(Provider<UserAPI> userAPIProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.userAPIProvider = userAPIProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  @Override
  public LocationUpdateRepository get() {
    // Both providers are queried on every call, user API first, and a new repository is
    // constructed from the results each time.
    return newInstance(userAPIProvider.get(), sessionViewModelProvider.get());
  }

  public static LocationUpdateRepository_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new LocationUpdateRepository_Factory(userAPIProvider, sessionViewModelProvider);
  }

  /**
   * Argument order must match the LocationUpdateRepository constructor, which takes the API before
   * the view model.
   */
  public static LocationUpdateRepository newInstance(UserAPI userAPI,
      SessionViewModel sessionViewModel) {
    return new LocationUpdateRepository(userAPI, sessionViewModel);
  }
}
