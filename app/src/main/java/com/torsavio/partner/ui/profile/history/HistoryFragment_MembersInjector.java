/*
 * Injects a SessionViewModel into HistoryFragment for Dagger. The stored Provider is asked for a
 * value on every injectMembers call, and the static injectSessionViewModel assigns that value to
 * the fragment's field. Code that already holds a view model can call the static method on its
 * own, without a provider.
 */
package com.torsavio.partner.ui.profile.history;

import com.torsavio.partner.ui.state.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  public HistoryFragment_MembersInjector(Provider<SessionViewModel> sessionViewModelProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new HistoryFragment_MembersInjector(sessionViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  public static void injectSessionViewModel(HistoryFragment instance,
      SessionViewModel sessionViewModel) {
    // A plain assignment, so sessionViewModel in HistoryFragment must be visible to this package.
    instance.sessionViewModel = sessionViewModel;
  }
}
