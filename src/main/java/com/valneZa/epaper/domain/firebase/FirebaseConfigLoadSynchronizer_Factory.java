/*
 * Supplies FirebaseConfigLoadSynchronizer to Dagger from a single stored provider of
 * FirebaseRemoteConfigManager. create() wraps a given provider in a new factory, and newInstance()
 * runs the constructor with a ready manager.
 */
package com.valneZa.epaper.domain.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseConfigLoadSynchronizer_Factory implements Factory<FirebaseConfigLoadSynchronizer> {
  private final Provider<FirebaseRemoteConfigManager> fbRemoteConfigManagerProvider;

  public FirebaseConfigLoadSynchronizer_Factory(Provider<FirebaseRemoteConfigManager> fbRemoteConfigManagerProvider) {
    this.fbRemoteConfigManagerProvider = fbRemoteConfigManagerProvider;
  }

  @Override
  public FirebaseConfigLoadSynchronizer get() {
    // The manager is taken from the provider at each call, not when the factory is made.
    return newInstance(fbRemoteConfigManagerProvider.get());
  }

  public static FirebaseConfigLoadSynchronizer_Factory create(Provider<FirebaseRemoteConfigManager> fbRemoteConfigManagerProvider) {
    return new FirebaseConfigLoadSynchronizer_Factory(fbRemoteConfigManagerProvider);
  }

  public static FirebaseConfigLoadSynchronizer newInstance(FirebaseRemoteConfigManager fbRemoteConfigManager) {
    return new FirebaseConfigLoadSynchronizer(fbRemoteConfigManager);
  }
}
