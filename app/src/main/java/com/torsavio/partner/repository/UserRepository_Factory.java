/*
 * Supplies UserRepository objects to Dagger, each combining a UserAPI and a UserDAO taken from the
 * two providers fixed at construction.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.local.db.user.UserDAO;
import com.torsavio.partner.repository.data.source.network.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<UserDAO> userDAOProvider;

  public UserRepository_Factory(Provider<UserAPI> userAPIProvider,
      Provider<UserDAO> userDAOProvider) {
    this.userAPIProvider = userAPIProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepository get() {
    // The API provider is read before the DAO provider, and the results go to the constructor in
    // that same order, yielding a new repository on each call.
    return newInstance(userAPIProvider.get(), userDAOProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<UserDAO> userDAOProvider) {
    return new UserRepository_Factory(userAPIProvider, userDAOProvider);
  }

  public static UserRepository newInstance(UserAPI userAPI, UserDAO userDAO) {
    return new UserRepository(userAPI, userDAO);
  }
}
