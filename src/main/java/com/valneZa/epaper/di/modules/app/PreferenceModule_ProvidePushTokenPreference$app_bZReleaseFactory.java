/*
 * Supplies the SharedPreferences that PreferenceModule returns for push token storage. get()
 * resolves a Context and passes it with the held module to the static helper, which calls the
 * module method and rejects a null result. Nothing is stored between calls.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  /**
   * The module object is fixed at construction, and every get() uses that same object.
   */
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried on every call, so a provider that yields different contexts
    // leads to different arguments for the module.
    return providePushTokenPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences providePushTokenPreference$app_bZRelease(PreferenceModule instance,
      Context context) {
    // If the module method returns null, this line throws a NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenPreference$app_bZRelease(context));
  }
}
