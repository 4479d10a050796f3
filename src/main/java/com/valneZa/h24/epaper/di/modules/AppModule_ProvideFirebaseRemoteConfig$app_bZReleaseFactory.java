/*
 * Supplies FirebaseRemoteConfig to the graph by asking the AppModule it holds. It takes no other
 * dependencies, so the module alone decides which configuration object is returned.
 */
package com.valneZa.h24.epaper.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig$app_bZRelease(module);
  }

  public static AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_bZRelease(AppModule instance) {
    // Preconditions turns a null from the module into a NullPointerException at the point of
    // injection, so consumers can use the result without null checks.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig$app_bZRelease());
  }
}
