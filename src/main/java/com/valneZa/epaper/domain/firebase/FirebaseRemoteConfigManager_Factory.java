/*
 * Supplies FirebaseRemoteConfigManager to Dagger from three providers: the Firebase Remote Config
 * client, an ApplicationStateController and an ObjectToStringConverter. get() asks each once and
 * forwards the values in that order to newInstance. create() makes a factory around the providers,
 * and newInstance() calls the constructor with finished objects.
 */
package com.valneZa.epaper.domain.firebase;

import ch.tcs.android.misc.controllers.ApplicationStateController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  /**
   * Provides the Firebase SDK's FirebaseRemoteConfig object itself.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  /**
   * The same converter type is also injected into FirebaseConfigValuesProvider.
   */
  private final Provider<ObjectToStringConverter> converterProvider;

  public FirebaseRemoteConfigManager_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<ObjectToStringConverter> converterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // All three providers are asked every time, and the factory keeps none of their results.
    return newInstance(remoteConfigProvider.get(), applicationStateControllerProvider.get(), converterProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<ObjectToStringConverter> converterProvider) {
    return new FirebaseRemoteConfigManager_Factory(remoteConfigProvider, applicationStateControllerProvider, converterProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(FirebaseRemoteConfig remoteConfig, ApplicationStateController applicationStateController, ObjectToStringConverter converter) {
    return new FirebaseRemoteConfigManager(remoteConfig, applicationStateController, converter);
  }
}
