/*
 * Supplies RideRepository objects to Dagger, each built around a UserAPI obtained from the stored
 * provider at the moment get() is called.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.network.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideRepository_Factory implements Factory<RideRepository> {
  private final Provider<UserAPI> userAPIProvider;

  public RideRepository_Factory(Provider<UserAPI> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public RideRepository get() {
    return newInstance(userAPIProvider.get());
  }

  public static RideRepository_Factory create(Provider<UserAPI> userAPIProvider) {
    return new RideRepository_Factory(userAPIProvider);
  }

  /**
   * This is the direct constructor route that get() uses, and it can also be called without a
   * provider.
   */
  public static RideRepository newInstance(UserAPI userAPI) {
    return new RideRepository(userAPI);
  }
}
