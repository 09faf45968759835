/*
 * Builds GeolocationRepository objects for Dagger from a LocationAPI provider, calling get() on
 * that provider once per get() on the factory.
 */
package com.torsavio.partner.repository;

import com.torsavio.partner.repository.data.source.network.api.LocationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationRepository_Factory implements Factory<GeolocationRepository> {
  private final Provider<LocationAPI> locationAPIProvider;

  public GeolocationRepository_Factory(Provider<LocationAPI> locationAPIProvider) {
    this.locationAPIProvider = locationAPIProvider;
  }

  @Override
  public GeolocationRepository get() {
    return newInstance(locationAPIProvider.get());
  }

  public static GeolocationRepository_Factory create(Provider<LocationAPI> locationAPIProvider) {
    return new GeolocationRepository_Factory(locationAPIProvider);
  }

  /**
   * Skips the provider so a caller already holding a LocationAPI can build the repository
   * directly; get() also routes through here.
   */
  public static GeolocationRepository newInstance(LocationAPI locationAPI) {
    return new GeolocationRepository(locationAPI);
  }
}
