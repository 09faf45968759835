/*
 * Builds LocationUpdateService objects for Dagger by creating the service with its no-argument
 * constructor. It then fills the service's two repository fields through the static setters of
 * LocationUpdateService_MembersInjector.
 */
package com.torsavio.partner.service.location;

import com.torsavio.partner.repository.LocationUpdateRepository;
import com.torsavio.partner.repository.RideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdateService_Factory implements Factory<LocationUpdateService> {
  private final Provider<LocationUpdateRepository> locationUpdateRepositoryProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  public LocationUpdateService_Factory(
      Provider<LocationUpdateRepository> locationUpdateRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    this.locationUpdateRepositoryProvider = locationUpdateRepositoryProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public LocationUpdateService get() {
    // Each get() call creates a new service. Construction happens before injection, so the
    // constructor cannot use either repository.
    LocationUpdateService instance = newInstance();
    LocationUpdateService_MembersInjector.injectLocationUpdateRepository(instance, locationUpdateRepositoryProvider.get());
    LocationUpdateService_MembersInjector.injectRideRepository(instance, rideRepositoryProvider.get());
    return instance;
  }

  public static LocationUpdateService_Factory create(
      Provider<LocationUpdateRepository> locationUpdateRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    return new LocationUpdateService_Factory(locationUpdateRepositoryProvider, rideRepositoryProvider);
  }

  /**
   * Returns a bare instance with both repository fields still unset; only get() fills them.
   */
  public static LocationUpdateService newInstance() {
    return new LocationUpdateService();
  }
}
