/*
 * Supplies LogoutRepository objects to Dagger, each built from a LocalCache and a UserDAO taken
 * from providers stored at construction.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.local.LocalCache;
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<UserDAO> userDaoProvider;

  public LogoutRepository_Factory(Provider<LocalCache> localCacheProvider,
      Provider<UserDAO> userDaoProvider) {
    this.localCacheProvider = localCacheProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public LogoutRepository get() {
    // The cache provider is asked before the DAO provider, matching the constructor's parameter
    // order, and every call produces a fresh repository.
    return newInstance(localCacheProvider.get(), userDaoProvider.get());
  }

  public static LogoutRepository_Factory create(Provider<LocalCache> localCacheProvider,
      Provider<UserDAO> userDaoProvider) {
    return new LogoutRepository_Factory(localCacheProvider, userDaoProvider);
  }

  /**
   * Takes the cache first and the DAO second, the reverse of PreviousSession_Factory's order for
   * the same two types.
   */
  public static LogoutRepository newInstance(LocalCache localCache, UserDAO userDao) {
    return new LogoutRepository(localCache, userDao);
  }
}
