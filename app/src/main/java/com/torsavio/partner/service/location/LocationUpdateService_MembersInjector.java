/*
 * Injects a location-update repository and a ride repository into an existing
 * LocationUpdateService by assigning its fields directly. LocationUpdateService_Factory reuses the
 * static setters below, so renaming or retyping a field here means changing both files.
 */
package com.torsavio.partner.service.location;

import com.torsavio.partner.repository.LocationUpdateRepository;
import com.torsavio.partner.repository.RideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdateService_MembersInjector implements MembersInjector<LocationUpdateService> {
  private final Provider<LocationUpdateRepository> locationUpdateRepositoryProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  public LocationUpdateService_MembersInjector(
      Provider<LocationUpdateRepository> locationUpdateRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    this.locationUpdateRepositoryProvider = locationUpdateRepositoryProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  public static MembersInjector<LocationUpdateService> create(
      Provider<LocationUpdateRepository> locationUpdateRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    return new LocationUpdateService_MembersInjector(locationUpdateRepositoryProvider, rideRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationUpdateService instance) {
    // The location-update repository is set before the ride repository, and each value is taken
    // from its provider at the moment of injection.
    injectLocationUpdateRepository(instance, locationUpdateRepositoryProvider.get());
    injectRideRepository(instance, rideRepositoryProvider.get());
  }

  /**
   * This overwrites any value already in the field, so calling it twice replaces the first
   * repository.
   */
  public static void injectLocationUpdateRepository(LocationUpdateService instance,
      LocationUpdateRepository locationUpdateRepository) {
    instance.locationUpdateRepository = locationUpdateRepository;
  }

  public static void injectRideRepository(LocationUpdateService instance,
      RideRepository rideRepository) {
    instance.rideRepository = rideRepository;
  }
}
