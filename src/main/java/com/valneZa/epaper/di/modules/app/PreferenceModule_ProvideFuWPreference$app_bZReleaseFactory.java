/*
 * Supplies the SharedPreferences returned by provideFuWPreference$app_bZRelease on
 * PreferenceModule. get() pulls a Context from its provider and passes it with the fixed module to
 * the static helper, which calls the module and fails on a null result. The static helper can also
 * be used directly by code that already holds both arguments.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvideFuWPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideFuWPreference$app_bZReleaseFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory caches nothing, so each call reaches the module method again.
    return provideFuWPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideFuWPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideFuWPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideFuWPreference$app_bZRelease(PreferenceModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFuWPreference$app_bZRelease(context));
  }
}
