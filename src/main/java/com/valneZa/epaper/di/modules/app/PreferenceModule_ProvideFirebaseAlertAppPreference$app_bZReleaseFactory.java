/*
 * Supplies the SharedPreferences that PreferenceModule returns for Firebase alert settings. Each
 * get() fetches a Context and forwards it with the stored module to the static helper, which
 * invokes the module method and rejects null. No result is kept here, so repeated get() calls
 * reach the module each time.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory(
      PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved per call, so the module receives whatever the context provider
    // yields at that moment.
    return provideFirebaseAlertAppPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideFirebaseAlertAppPreference$app_bZRelease(
      PreferenceModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAlertAppPreference$app_bZRelease(context));
  }
}
