/*
 * Supplies ExtraLongRinger objects to Dagger. On every get() call it asks the stored Context
 * provider for a context and passes it to the ringer's constructor, so each call builds a new
 * ringer.
 */
package com.torsavio.partner.service.ring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraLongRinger_Factory implements Factory<ExtraLongRinger> {
  private final Provider<Context> contextProvider;

  public ExtraLongRinger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExtraLongRinger get() {
    return newInstance(contextProvider.get());
  }

  public static ExtraLongRinger_Factory create(Provider<Context> contextProvider) {
    return new ExtraLongRinger_Factory(contextProvider);
  }

  public static ExtraLongRinger newInstance(Context context) {
    return new ExtraLongRinger(context);
  }
}
