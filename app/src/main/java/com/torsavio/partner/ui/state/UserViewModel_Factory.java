/*
 * Dagger factory that assembles a UserViewModel from seven dependencies: the session view model,
 * the login, availability, logout and user repositories, the device details and the application
 * object. Each dependency is held as a Provider. The get method resolves all seven at the moment
 * of the call and hands them to newInstance, which only calls the view model constructor. The
 * static create method wraps a set of providers in a new factory, and newInstance can also be used
 * on its own with resolved values.
 */
package com.torsavio.partner.ui.state;

import com.torsavio.partner.CarGoPartnerApplication;
import com.torsavio.partner.repository.AvailabilityRepository;
import com.torsavio.partner.repository.LoginRepository;
import com.torsavio.partner.repository.LogoutRepository;
import com.torsavio.partner.repository.UserRepository;
import com.torsavio.partner.repository.model.DeviceDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceDetails> deviceDetailsProvider;

  private final Provider<AvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CarGoPartnerApplication> applicationProvider;

  /**
   * The constructor parameters, the fields and the newInstance arguments share one order, and that
   * order must match the UserViewModel constructor, so all four have to change together.
   */
  public UserViewModel_Factory(Provider<SessionViewModel> sessionViewModelProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<AvailabilityRepository> availabilityRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CarGoPartnerApplication> applicationProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceDetailsProvider = deviceDetailsProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserViewModel get() {
    // Providers are resolved left to right in parameter order. If one of them throws, the later
    // providers are not called and no view model is built.
    return newInstance(sessionViewModelProvider.get(), loginRepositoryProvider.get(), deviceDetailsProvider.get(), availabilityRepositoryProvider.get(), logoutRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  public static UserViewModel_Factory create(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<AvailabilityRepository> availabilityRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CarGoPartnerApplication> applicationProvider) {
    return new UserViewModel_Factory(sessionViewModelProvider, loginRepositoryProvider, deviceDetailsProvider, availabilityRepositoryProvider, logoutRepositoryProvider, userRepositoryProvider, applicationProvider);
  }

  public static UserViewModel newInstance(SessionViewModel sessionViewModel,
      LoginRepository loginRepository, DeviceDetails deviceDetails,
      AvailabilityRepository availabilityRepository, LogoutRepository logoutRepository,
      UserRepository userRepository, CarGoPartnerApplication application) {
    // Each argument is forwarded unchanged, in the same position as in the UserViewModel
    // constructor.
    return new UserViewModel(sessionViewModel, loginRepository, deviceDetails, availabilityRepository, logoutRepository, userRepository, application);
  }
}
