/*
 * Dagger factory for SessionViewModel, which needs a PreviousSession and a DeviceDetails. The
 * factory keeps one Provider for each; get resolves both and forwards them to newInstance, which
 * calls the constructor. The static create method pairs the two providers in a new factory.
 */
package com.torsavio.partner.ui.state;

import com.torsavio.partner.repository.PreviousSession;
import com.torsavio.partner.repository.model.DeviceDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<PreviousSession> previousSessionProvider;

  private final Provider<DeviceDetails> deviceDetailsProvider;

  public SessionViewModel_Factory(Provider<PreviousSession> previousSessionProvider,
      Provider<DeviceDetails> deviceDetailsProvider) {
    this.previousSessionProvider = previousSessionProvider;
    this.deviceDetailsProvider = deviceDetailsProvider;
  }

  @Override
  public SessionViewModel get() {
    // Both providers are called every time; whether the same SessionViewModel is reused depends on
    // how the providers passed in are scoped, not on this method.
    return newInstance(previousSessionProvider.get(), deviceDetailsProvider.get());
  }

  public static SessionViewModel_Factory create(
      Provider<PreviousSession> previousSessionProvider,
      Provider<DeviceDetails> deviceDetailsProvider) {
    return new SessionViewModel_Factory(previousSessionProvider, deviceDetailsProvider);
  }

  public static SessionViewModel newInstance(PreviousSession previousSession,
      DeviceDetails deviceDetails) {
    return new SessionViewModel(previousSession, deviceDetails);
  }
}
