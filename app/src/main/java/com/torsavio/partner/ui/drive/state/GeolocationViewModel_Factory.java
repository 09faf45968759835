/*
 * Creates GeolocationViewModel instances from a single GeolocationRepository provider; get()
 * resolves that provider on every call and passes the result through newInstance to the
 * constructor.
 */
package com.torsavio.partner.ui.drive.state;

import com.torsavio.partner.repository.GeolocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationViewModel_Factory implements Factory<GeolocationViewModel> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public GeolocationViewModel_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
  }

  @Override
  public GeolocationViewModel get() {
    return newInstance(geolocationRepositoryProvider.get());
  }

  public static GeolocationViewModel_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    return new GeolocationViewModel_Factory(geolocationRepositoryProvider);
  }

  /**
   * Usable without any provider when a GeolocationRepository is already at hand, and each call
   * constructs a fresh view model.
   */
  public static GeolocationViewModel newInstance(
      GeolocationRepository geolocationRepository) {
    return new GeolocationViewModel(geolocationRepository);
  }
}
