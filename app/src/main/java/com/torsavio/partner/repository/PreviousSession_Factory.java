/*
 * Supplies PreviousSession objects to Dagger from a UserDAO provider and a LocalCache provider
 * captured when the factory is made.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.local.LocalCache;
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousSession_Factory implements Factory<PreviousSession> {
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<LocalCache> localCacheProvider;

  public PreviousSession_Factory(Provider<UserDAO> userDAOProvider,
      Provider<LocalCache> localCacheProvider) {
    this.userDAOProvider = userDAOProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public PreviousSession get() {
    // Each call reads the DAO provider, then the cache provider, and passes both values to a newly
    // created PreviousSession.
    return newInstance(userDAOProvider.get(), localCacheProvider.get());
  }

  public static PreviousSession_Factory create(Provider<UserDAO> userDAOProvider,
      Provider<LocalCache> localCacheProvider) {
    return new PreviousSession_Factory(userDAOProvider, localCacheProvider);
  }

  /**
   * Lets a caller that already holds a DAO and a cache build the object without going through
   * providers.
   */
  public static PreviousSession newInstance(UserDAO userDAO, LocalCache localCache) {
    return new PreviousSession(userDAO, localCache);
  }
}
