/*
 * Fills the four injected fields of a RideReceiver from Dagger providers. The providers are
 * captured once at construction. Each injectMembers call asks every provider for a value and hands
 * it to a static setter, in the order repository, application, long ringer, extra-long ringer. The
 * static setters can also be called on their own to set one field without going through the
 * providers.
 */
package com.torsavio.partner.receiver;

import com.torsavio.partner.CarGoPartnerApplication;
import com.torsavio.partner.repository.RideRequestRepository;
import com.torsavio.partner.service.ring.ExtraLongRinger;
import com.torsavio.partner.service.ring.LongRinger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideReceiver_MembersInjector implements MembersInjector<RideReceiver> {
  private final Provider<RideRequestRepository> rideRequestRepositoryProvider;

  private final Provider<CarGoPartnerApplication> applicationProvider;

  private final Provider<LongRinger> longRingerProvider;

  private final Provider<ExtraLongRinger> extraLongRingerProvider;

  public RideReceiver_MembersInjector(
      Provider<RideRequestRepository> rideRequestRepositoryProvider,
      Provider<CarGoPartnerApplication> applicationProvider,
      Provider<LongRinger> longRingerProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider) {
    this.rideRequestRepositoryProvider = rideRequestRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.longRingerProvider = longRingerProvider;
    this.extraLongRingerProvider = extraLongRingerProvider;
  }

  public static MembersInjector<RideReceiver> create(
      Provider<RideRequestRepository> rideRequestRepositoryProvider,
      Provider<CarGoPartnerApplication> applicationProvider,
      Provider<LongRinger> longRingerProvider,
      Provider<ExtraLongRinger> extraLongRingerProvider) {
    return new RideReceiver_MembersInjector(rideRequestRepositoryProvider, applicationProvider, longRingerProvider, extraLongRingerProvider);
  }

  @Override
  public void injectMembers(RideReceiver instance) {
    // Each call invokes get() on all four providers afresh, so whether the receiver shares these
    // objects with others depends on how each binding is scoped, not on this class.
    injectRideRequestRepository(instance, rideRequestRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectLongRinger(instance, longRingerProvider.get());
    injectExtraLongRinger(instance, extraLongRingerProvider.get());
  }

  public static void injectRideRequestRepository(RideReceiver instance,
      RideRequestRepository rideRequestRepository) {
    // Writes the field directly, which compiles only because RideReceiver keeps it non-private and
    // in this same package; the other three setters rely on the same rule.
    instance.rideRequestRepository = rideRequestRepository;
  }

  public static void injectApplication(RideReceiver instance, CarGoPartnerApplication application) {
    instance.application = application;
  }

  public static void injectLongRinger(RideReceiver instance, LongRinger longRinger) {
    instance.longRinger = longRinger;
  }

  public static void injectExtraLongRinger(RideReceiver instance,
      ExtraLongRinger extraLongRinger) {
    instance.extraLongRinger = extraLongRinger;
  }
}
