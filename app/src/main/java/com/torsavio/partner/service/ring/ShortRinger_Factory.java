/*
 * Supplies ShortRinger objects to Dagger: each get() call obtains a Context from the stored
 * provider and constructs a new ShortRinger around it.
 */
package com.torsavio.partner.service.ring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortRinger_Factory implements Factory<ShortRinger> {
  private final Provider<Context> contextProvider;

  public ShortRinger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortRinger get() {
    return newInstance(contextProvider.get());
  }

  public static ShortRinger_Factory create(Provider<Context> contextProvider) {
    return new ShortRinger_Factory(contextProvider);
  }

  /**
   * No provider is involved here, so the ringer receives exactly the context passed in.
   */
  public static ShortRinger newInstance(Context context) {
    return new ShortRinger(context);
  }
}
