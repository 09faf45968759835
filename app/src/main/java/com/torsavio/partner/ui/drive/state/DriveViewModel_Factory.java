/*
 * Assembles a DriveViewModel from nine dependencies: the session view model, four repositories,
 * three ringer services and the application object. Each dependency is held as a Provider in a
 * final field, and nothing is resolved until get() runs. get() then asks every provider for a
 * value and forwards the results to newInstance, which calls the DriveViewModel constructor. The
 * static create method and the public constructor are two equivalent ways to build the factory
 * itself.
 */
package com.torsavio.partner.ui.drive.state;

import com.torsavio.partner.CarGoPartnerApplication;
import com.torsavio.partner.repository.GetJWTRepository;
import com.torsavio.partner.repository.GetRidesRepository;
import com.torsavio.partner.repository.RideRepository;
import com.torsavio.partner.repository.RideRequestRepository;
import com.torsavio.partner.service.ring.ExtraLongRinger;
import com.torsavio.partner.service.ring.LongRinger;
import com.torsavio.partner.service.ring.ShortRinger;
import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveViewModel_Factory implements Factory<DriveViewModel> {
  /**
   * The providers are kept rather than their values so that each get() call resolves its
   * dependencies at that moment, not when the factory is built.
   */
  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<GetJWTRepository> getJWTRepositoryProvider;

  private final Provider<GetRidesRepository> getRidesRepositoryProvider;

  private final Provider<RideRequestRepository> rideRequestRepositoryProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  private final Provider<ExtraLongRinger> extraLongRingerProvider;

  private final Provider<LongRinger> longRingerProvider;

  private final Provider<ShortRinger> shortRingerProvider;

  private final Provider<CarGoPartnerApplication> contextProvider;

  public DriveViewModel_Factory(Provider<SessionViewModel> sessionViewModelProvider,
      Provider<GetJWTRepository> getJWTRepositoryProvider,
      Provider<GetRidesRepository> getRidesRepositoryProvider,
      Provider<RideRequestRepository> rideRequestRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider, Provider<LongRinger> longRingerProvider,
      Provider<ShortRinger> shortRingerProvider,
      Provider<CarGoPartnerApplication> contextProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.getJWTRepositoryProvider = getJWTRepositoryProvider;
    this.getRidesRepositoryProvider = getRidesRepositoryProvider;
    this.rideRequestRepositoryProvider = rideRequestRepositoryProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.extraLongRingerProvider = extraLongRingerProvider;
    this.longRingerProvider = longRingerProvider;
    this.shortRingerProvider = shortRingerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriveViewModel get() {
    // Providers are queried left to right in constructor order, once each per call, and every call
    // yields a new DriveViewModel. If a provider throws, the later providers are not queried and
    // no view model is built.
    return newInstance(sessionViewModelProvider.get(), getJWTRepositoryProvider.get(), getRidesRepositoryProvider.get(), rideRequestRepositoryProvider.get(), rideRepositoryProvider.get(), extraLongRingerProvider.get(), longRingerProvider.get(), shortRingerProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order. It keeps
   * no cache, so two calls give two separate factories.
   */
  public static DriveViewModel_Factory create(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<GetJWTRepository> getJWTRepositoryProvider,
      Provider<GetRidesRepository> getRidesRepositoryProvider,
      Provider<RideRequestRepository> rideRequestRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider, Provider<LongRinger> longRingerProvider,
      Provider<ShortRinger> shortRingerProvider,
      Provider<CarGoPartnerApplication> contextProvider) {
    return new DriveViewModel_Factory(sessionViewModelProvider, getJWTRepositoryProvider, getRidesRepositoryProvider, rideRequestRepositoryProvider, rideRepositoryProvider, extraLongRingerProvider, longRingerProvider, shortRingerProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build a DriveViewModel without any
   * providers. The argument order mirrors the DriveViewModel constructor, and because all nine
   * parameter types differ, a misordered argument fails to compile rather than silently swapping
   * dependencies.
   */
  public static DriveViewModel newInstance(SessionViewModel sessionViewModel,
      GetJWTRepository getJWTRepository, GetRidesRepository getRidesRepository,
      RideRequestRepository rideRequestRepository, RideRepository rideRepository,
      ExtraLongRinger extraLongRinger, LongRinger longRinger, ShortRinger shortRinger,
      CarGoPartnerApplication context) {
    return new DriveViewModel(sessionViewModel, getJWTRepository, getRidesRepository, rideRequestRepository, rideRepository, extraLongRinger, longRinger, shortRinger, context);
  }
}
