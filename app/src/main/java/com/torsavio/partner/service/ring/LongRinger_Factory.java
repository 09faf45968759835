/*
 * Supplies LongRinger objects to Dagger: each get() call obtains a Context from the stored
 * provider and constructs a new LongRinger around it.
 */
package com.torsavio.partner.service.ring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongRinger_Factory implements Factory<LongRinger> {
  private final Provider<Context> contextProvider;

  public LongRinger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LongRinger get() {
    return newInstance(contextProvider.get());
  }

  public static LongRinger_Factory create(Provider<Context> contextProvider) {
    return new LongRinger_Factory(contextProvider);
  }

  /**
   * This method is static, so a caller that already holds a Context can build a ringer without
   * creating a factory.
   */
  public static LongRinger newInstance(Context context) {
    return new LongRinger(context);
  }
}
