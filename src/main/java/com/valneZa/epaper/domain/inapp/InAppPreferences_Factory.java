/*
 * Builds InAppPreferences from a SharedPreferences provider, resolving it afresh on every get().
 */
package com.valneZa.epaper.domain.inapp;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppPreferences_Factory implements Factory<InAppPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InAppPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InAppPreferences get() {
    // Each call yields a new InAppPreferences; which preferences file it gets depends only on the
    // binding behind the provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InAppPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InAppPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Takes the preferences directly, for callers that already hold them.
   */
  public static InAppPreferences newInstance(SharedPreferences sharedPreferences) {
    return new InAppPreferences(sharedPreferences);
  }
}
