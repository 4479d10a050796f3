/*
 * A Dagger Factory that builds NetworkTargetConstants from two providers; get resolves both and
 * passes them to newInstance, the one place the constructor is called.
 */
package com.valneZa.epaper.config.targets;

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkTargetConstants_Factory implements Factory<NetworkTargetConstants> {
  /**
   * Both dependencies are held as providers and resolved only when get runs, so nothing is fetched
   * when the factory is built.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public NetworkTargetConstants_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  /**
   * Every call resolves both providers again and returns a new instance; this factory keeps no
   * instance.
   */
  @Override
  public NetworkTargetConstants get() {
    return newInstance(firebaseConfigValuesProvider.get(), customPreferencesProvider.get());
  }

  public static NetworkTargetConstants_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new NetworkTargetConstants_Factory(firebaseConfigValuesProvider, customPreferencesProvider);
  }

  /**
   * Lets code that already has both dependencies build the object without providers.
   */
  public static NetworkTargetConstants newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      CustomPreferences customPreferences) {
    return new NetworkTargetConstants(firebaseConfigValuesProvider, customPreferences);
  }
}
