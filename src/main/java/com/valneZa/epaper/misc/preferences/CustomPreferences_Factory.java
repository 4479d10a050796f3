/*
 * Builds CustomPreferences for dependency injection: get asks the provider for the
 * SharedPreferences and constructs a new object on every call, keeping no instance itself.
 */
package com.valneZa.epaper.misc.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomPreferences_Factory implements Factory<CustomPreferences> {
  private final Provider<SharedPreferences> preferenceProvider;

  public CustomPreferences_Factory(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CustomPreferences get() {
    return newInstance(preferenceProvider.get());
  }

  public static CustomPreferences_Factory create(Provider<SharedPreferences> preferenceProvider) {
    return new CustomPreferences_Factory(preferenceProvider);
  }

  /**
   * newInstance skips the provider and wraps the given preferences directly.
   */
  public static CustomPreferences newInstance(SharedPreferences preference) {
    return new CustomPreferences(preference);
  }
}
