/*
 * Hilt builds seven repositories for injection, each from whichever of LocalCache, UserDAO and
 * UserAPI it needs, and those three must come from other bindings in SingletonComponent.
 */
package com.torsavio.partner.di

import com.torsavio.partner.repository.AvailabilityRepository
import com.torsavio.partner.repository.GetJWTRepository
import com.torsavio.partner.repository.GetRidesRepository
import com.torsavio.partner.repository.LoginRepository
import com.torsavio.partner.repository.LogoutRepository
import com.torsavio.partner.repository.PreviousSession
import com.torsavio.partner.repository.RideRequestRepository
import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.network.api.UserAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Without a scope annotation, Dagger runs this provider again for every injection point, so
     * each consumer gets its own LoginRepository even though the module is installed in the
     * singleton component.
     */
    @Provides
    fun provideLoginRepo(
        localCache: LocalCache,
        userDao: UserDAO,
        userAPI: UserAPI
    ) = LoginRepository(localCache, userDao, userAPI)

    /**
     * Consumers inject this by its type, PreviousSession, so the method name matters only to
     * Dagger's generated code.
     */
    @Provides
    fun provideUserDetails(
        userDAO: UserDAO,
        localCache: LocalCache
    ) = PreviousSession(userDAO, localCache)

    @Provides
    fun provideLogoutRepo(
        localCache: LocalCache,
        userDao: UserDAO,
    ) = LogoutRepository(localCache, userDao)

    @Provides
    fun provideAvailabilityRepo(
        userDao: UserDAO,
        userAPI: UserAPI,
        localCache: LocalCache,
    ) = AvailabilityRepository(userDao, userAPI, localCache)

    /**
     * The last three providers pass only the network API, so these repositories get no local cache
     * or database access from here.
     */
    @Provides
    fun provideJWTRepo(
        userAPI: UserAPI,
    ) = GetJWTRepository(userAPI)

    @Provides
    fun provideActiveRidesRepository(
        userAPI: UserAPI,
    ) = GetRidesRepository(userAPI)

    @Provides
    fun provideAcceptRideRepository(
        userAPI: UserAPI,
    ) = RideRequestRepository(userAPI)
}
