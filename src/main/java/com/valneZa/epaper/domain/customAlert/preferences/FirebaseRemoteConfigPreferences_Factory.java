/*
 * Builds FirebaseRemoteConfigPreferences for the dependency graph: get() resolves the
 * SharedPreferences provider and passes it to newInstance, which calls the constructor. create()
 * only stores the provider.
 */
package com.valneZa.epaper.domain.customAlert.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseRemoteConfigPreferences_Factory implements Factory<FirebaseRemoteConfigPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FirebaseRemoteConfigPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseRemoteConfigPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static FirebaseRemoteConfigPreferences_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new FirebaseRemoteConfigPreferences_Factory(preferencesProvider);
  }

  public static FirebaseRemoteConfigPreferences newInstance(SharedPreferences preferences) {
    return new FirebaseRemoteConfigPreferences(preferences);
  }
}
