package com.torsavio.partner.di;

import com.torsavio.partner.repository.PreviousSession;
import com.torsavio.partner.repository.data.source.local.LocalCache;
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreviousSession through the module's provideUserDetails method, so the method name
 * differs from the bound type. Each get() calls the module again.
 */
public final class RepositoryModule_ProvideUserDetailsFactory implements Factory<PreviousSession> {
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<LocalCache> localCacheProvider;

  public RepositoryModule_ProvideUserDetailsFactory(Provider<UserDAO> userDAOProvider,
      Provider<LocalCache> localCacheProvider) {
    this.userDAOProvider = userDAOProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public PreviousSession get() {
    return provideUserDetails(userDAOProvider.get(), localCacheProvider.get());
  }

  public static RepositoryModule_ProvideUserDetailsFactory create(
      Provider<UserDAO> userDAOProvider, Provider<LocalCache> localCacheProvider) {
    return new RepositoryModule_ProvideUserDetailsFactory(userDAOProvider, localCacheProvider);
  }

  /**
   * Throws NullPointerException rather than passing on a null from the module method.
   */
  public static PreviousSession provideUserDetails(UserDAO userDAO, LocalCache localCache) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserDetails(userDAO, localCache));
  }
}
