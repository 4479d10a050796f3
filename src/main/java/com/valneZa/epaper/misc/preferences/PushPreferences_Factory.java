/*
 * Builds PushPreferences for injection: get asks the provider for the SharedPreferences and
 * constructs a new object on every call, holding none itself.
 */
package com.valneZa.epaper.misc.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushPreferences_Factory implements Factory<PushPreferences> {
  private final Provider<SharedPreferences> preferenceProvider;

  public PushPreferences_Factory(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PushPreferences get() {
    return newInstance(preferenceProvider.get());
  }

  public static PushPreferences_Factory create(Provider<SharedPreferences> preferenceProvider) {
    return new PushPreferences_Factory(preferenceProvider);
  }

  /**
   * newInstance wraps the given preferences directly, without a provider.
   */
  public static PushPreferences newInstance(SharedPreferences preference) {
    return new PushPreferences(preference);
  }
}
