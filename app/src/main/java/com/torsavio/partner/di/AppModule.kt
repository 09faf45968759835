/*
 * Hilt module in the singleton component that builds the app's shared services. One Gson instance
 * is shared by LocalCache, which sits on a preferences DataStore, and by the Retrofit converter.
 * Retrofit is the single source of the UserAPI and LocationAPI clients, so both share one OkHttp
 * client whose RequestInterceptor is given the SessionViewModel. Device details are read on first
 * injection and then held for the life of the process.
 */
package com.torsavio.partner.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.torsavio.partner.BuildConfig
import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.AppDatabase
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.network.api.LocationAPI
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.util.RequestInterceptor
import com.torsavio.partner.repository.model.DeviceDetails
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.util.getAppVersion
import com.torsavio.partner.util.getDeviceName
import com.torsavio.partner.util.getDeviceType
import com.torsavio.partner.util.getOSVersion
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app-wide singletons: local storage, device details and the REST clients.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Unscoped, so the context is cast again on each request; it fails with ClassCastException
     * unless the running Application is a CarGoPartnerApplication.
     */
    @Provides
    fun provideApplication(@ApplicationContext context: Context) = context as CarGoPartnerApplication

    @Provides
    @Singleton
    fun provideGson() = Gson()

    /**
     * The singleton scope matters: the DataStore library allows only one active instance per file
     * in a process, so creating a second one on cg_partner_cache would fail.
     */
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("cg_partner_cache") }

    @Provides
    @Singleton
    fun provideLocalCache(dataStore: DataStore<Preferences>, gson: Gson) = LocalCache(dataStore, gson)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()

    /**
     * Unscoped: each injection asks the one singleton database for its DAO.
     */
    @Provides
    fun provideUserDao(database: AppDatabase): UserDAO = database.userDao()

    @Provides
    @Singleton
    fun provideDeviceDetails() = DeviceDetails(
        deviceType = getDeviceType(),
        deviceVersion = getOSVersion(),
        deviceName = getDeviceName(),
        appVersion = getAppVersion()
    )

    /**
     * BASE_URL must end in a slash, because Retrofit's builder rejects a base URL whose path does
     * not.
     */
    @Provides
    @Singleton
    fun provideRetrofit(sessionViewModel: SessionViewModel, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor(sessionViewModel)).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Both API interfaces are created from the same Retrofit, so they share its base URL,
     * interceptor and Gson.
     */
    @Provides
    @Singleton
    fun provideUserAPI(retrofit: Retrofit): UserAPI = retrofit.create(UserAPI::class.java)

    @Provides
    @Singleton
    fun provideLocationAPI(retrofit: Retrofit): LocationAPI = retrofit.create(LocationAPI::class.java)
}
