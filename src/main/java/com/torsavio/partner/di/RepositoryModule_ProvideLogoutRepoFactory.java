package com.torsavio.partner.di;

import com.torsavio.partner.repository.LogoutRepository;
import com.torsavio.partner.repository.data.source.local.LocalCache;
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LogoutRepository through RepositoryModule.provideLogoutRepo. Each get() looks up both
 * providers again and builds a new instance; nothing is cached in this class.
 */
public final class RepositoryModule_ProvideLogoutRepoFactory implements Factory<LogoutRepository> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<UserDAO> userDaoProvider;

  public RepositoryModule_ProvideLogoutRepoFactory(Provider<LocalCache> localCacheProvider,
      Provider<UserDAO> userDaoProvider) {
    this.localCacheProvider = localCacheProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public LogoutRepository get() {
    return provideLogoutRepo(localCacheProvider.get(), userDaoProvider.get());
  }

  public static RepositoryModule_ProvideLogoutRepoFactory create(
      Provider<LocalCache> localCacheProvider, Provider<UserDAO> userDaoProvider) {
    return new RepositoryModule_ProvideLogoutRepoFactory(localCacheProvider, userDaoProvider);
  }

  public static LogoutRepository provideLogoutRepo(LocalCache localCache, UserDAO userDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLogoutRepo(localCache, userDao));
  }
}
