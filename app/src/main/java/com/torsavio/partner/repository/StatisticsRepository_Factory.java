/*
 * Supplies StatisticsRepository objects to Dagger; each one wraps a UserAPI pulled from the
 * provider held since construction.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.network.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<UserAPI> userAPIProvider;

  public StatisticsRepository_Factory(Provider<UserAPI> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public StatisticsRepository get() {
    // A new repository is constructed on each call after the provider yields its UserAPI; create()
    // and the public constructor build equivalent factories.
    return newInstance(userAPIProvider.get());
  }

  public static StatisticsRepository_Factory create(Provider<UserAPI> userAPIProvider) {
    return new StatisticsRepository_Factory(userAPIProvider);
  }

  public static StatisticsRepository newInstance(UserAPI userAPI) {
    return new StatisticsRepository(userAPI);
  }
}
