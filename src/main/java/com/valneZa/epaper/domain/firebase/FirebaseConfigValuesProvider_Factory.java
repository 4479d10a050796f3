/*
 * Supplies FirebaseConfigValuesProvider to Dagger. The factory stores providers for
 * FirebaseRemoteConfigManager and ObjectToStringConverter, and get() resolves both and passes
 * them, remote config manager first, to newInstance, which only calls the constructor. create()
 * builds a factory from given providers.
 */
package com.valneZa.epaper.domain.firebase;

import com.valneZa.epaper.misc.converters.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseConfigValuesProvider_Factory implements Factory<FirebaseConfigValuesProvider> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * This is the second constructor argument; its type differs from the first, so swapped arguments
   * would not compile.
   */
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public FirebaseConfigValuesProvider_Factory(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // Runs anew for each request; any reuse of the built object is decided outside this factory.
    return newInstance(firebaseRemoteConfigManagerProvider.get(), objectToStringConverterProvider.get());
  }

  public static FirebaseConfigValuesProvider_Factory create(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new FirebaseConfigValuesProvider_Factory(firebaseRemoteConfigManagerProvider, objectToStringConverterProvider);
  }

  public static FirebaseConfigValuesProvider newInstance(FirebaseRemoteConfigManager firebaseRemoteConfigManager, ObjectToStringConverter objectToStringConverter) {
    return new FirebaseConfigValuesProvider(firebaseRemoteConfigManager, objectToStringConverter);
  }
}
