/*
 * Builds MapViewModel objects for Dagger's Factory interface from two providers, one for the
 * application object and one for RideRepository. The providers are stored at construction and only
 * read inside get(), which resolves both and passes them to newInstance, the one place the
 * constructor is called.
 */
package com.torsavio.partner.ui.drive.map.state;

import com.torsavio.partner.CarGoPartnerApplication;
import com.torsavio.partner.repository.RideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<CarGoPartnerApplication> contextProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  public MapViewModel_Factory(Provider<CarGoPartnerApplication> contextProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    // The context is resolved before the repository because Java evaluates arguments left to
    // right, and each call returns a new MapViewModel.
    return newInstance(contextProvider.get(), rideRepositoryProvider.get());
  }

  public static MapViewModel_Factory create(Provider<CarGoPartnerApplication> contextProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    return new MapViewModel_Factory(contextProvider, rideRepositoryProvider);
  }

  public static MapViewModel newInstance(CarGoPartnerApplication context,
      RideRepository rideRepository) {
    return new MapViewModel(context, rideRepository);
  }
}
