/*
 * Supplies RideRequestRepository objects to Dagger from a single UserAPI provider; this is the
 * type that RideReceiver_MembersInjector places into a receiver's field.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.network.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideRequestRepository_Factory implements Factory<RideRequestRepository> {
  private final Provider<UserAPI> userAPIProvider;

  public RideRequestRepository_Factory(Provider<UserAPI> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public RideRequestRepository get() {
    // Resolves the API on each call, so every get() yields a separately constructed repository.
    return newInstance(userAPIProvider.get());
  }

  public static RideRequestRepository_Factory create(Provider<UserAPI> userAPIProvider) {
    return new RideRequestRepository_Factory(userAPIProvider);
  }

  public static RideRequestRepository newInstance(UserAPI userAPI) {
    return new RideRequestRepository(userAPI);
  }
}
