/*
 * Dagger factory that builds a StatsViewModel from a SessionViewModel and a StatisticsRepository.
 * An instance holds one Provider for each dependency; on every get call it asks both providers for
 * a value and passes the values to newInstance. The static create method wraps a pair of providers
 * in a new factory, and newInstance builds the view model directly from objects that are already
 * resolved.
 */
package com.torsavio.partner.ui.profile.stats.state;

import com.torsavio.partner.repository.StatisticsRepository;
import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public StatsViewModel_Factory(Provider<SessionViewModel> sessionViewModelProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
  }

  @Override
  public StatsViewModel get() {
    // The session provider is resolved before the statistics provider, following Java's
    // left-to-right argument order.
    return newInstance(sessionViewModelProvider.get(), statisticsRepositoryProvider.get());
  }

  public static StatsViewModel_Factory create(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    return new StatsViewModel_Factory(sessionViewModelProvider, statisticsRepositoryProvider);
  }

  public static StatsViewModel newInstance(SessionViewModel sessionViewModel,
      StatisticsRepository statisticsRepository) {
    return new StatsViewModel(sessionViewModel, statisticsRepository);
  }
}
