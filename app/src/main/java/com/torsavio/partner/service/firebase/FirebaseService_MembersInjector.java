/*
 * Fills the dependency fields of an already-constructed FirebaseService, following Dagger's
 * MembersInjector contract. Five providers are held, and injectMembers takes one value from each
 * and passes it to the matching static setter. Each setter assigns the field directly, so the
 * target fields must be visible within this package. The static setters can also be called on
 * their own, for example after an instance has been built elsewhere.
 */
package com.torsavio.partner.service.firebase;

import com.torsavio.partner.CarGoPartnerApplication;
import com.torsavio.partner.repository.RideRequestRepository;
import com.torsavio.partner.service.ring.ExtraLongRinger;
import com.torsavio.partner.service.ring.LongRinger;
import com.torsavio.partner.service.ring.ShortRinger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  /**
   * The providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields a shared object or a new one depends on how each binding is provided.
   */
  private final Provider<CarGoPartnerApplication> applicationProvider;

  private final Provider<ExtraLongRinger> extraLongRingerProvider;

  private final Provider<LongRinger> longRingerProvider;

  private final Provider<ShortRinger> shortRingerProvider;

  private final Provider<RideRequestRepository> rideRequestRepositoryProvider;

  public FirebaseService_MembersInjector(Provider<CarGoPartnerApplication> applicationProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider, Provider<LongRinger> longRingerProvider,
      Provider<ShortRinger> shortRingerProvider,
      Provider<RideRequestRepository> rideRequestRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.extraLongRingerProvider = extraLongRingerProvider;
    this.longRingerProvider = longRingerProvider;
    this.shortRingerProvider = shortRingerProvider;
    this.rideRequestRepositoryProvider = rideRequestRepositoryProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<CarGoPartnerApplication> applicationProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider, Provider<LongRinger> longRingerProvider,
      Provider<ShortRinger> shortRingerProvider,
      Provider<RideRequestRepository> rideRequestRepositoryProvider) {
    return new FirebaseService_MembersInjector(applicationProvider, extraLongRingerProvider, longRingerProvider, shortRingerProvider, rideRequestRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // Fields are assigned in this order: application, the three ringers, then the repository. If a
    // provider throws, the sequence stops and the later fields stay unset.
    injectApplication(instance, applicationProvider.get());
    injectExtraLongRinger(instance, extraLongRingerProvider.get());
    injectLongRinger(instance, longRingerProvider.get());
    injectShortRinger(instance, shortRingerProvider.get());
    injectRideRequestRepository(instance, rideRequestRepositoryProvider.get());
  }

  /**
   * There is no null check: whatever the caller passes, including null, is written straight into
   * the field.
   */
  public static void injectApplication(FirebaseService instance,
      CarGoPartnerApplication application) {
    instance.application = application;
  }

  public static void injectExtraLongRinger(FirebaseService instance,
      ExtraLongRinger extraLongRinger) {
    instance.extraLongRinger = extraLongRinger;
  }

  public static void injectLongRinger(FirebaseService instance, LongRinger longRinger) {
    instance.longRinger = longRinger;
  }

  public static void injectShortRinger(FirebaseService instance, ShortRinger shortRinger) {
    instance.shortRinger = shortRinger;
  }

  public static void injectRideRequestRepository(FirebaseService instance,
      RideRequestRepository rideRequestRepository) {
    instance.rideRequestRepository = rideRequestRepository;
  }
}
