/*
 * Supplies the SharedPreferences returned by the custom app shared preference method of
 * PreferenceModule. get() resolves a Context from its provider on every call and passes it,
 * together with the held module object, to the static helper. That helper calls the module method
 * and refuses a null result.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  /**
   * The module is held directly rather than through a provider, so every get() calls the same
   * module object.
   */
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory(
      PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCustomAppSharedPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideCustomAppSharedPreference$app_bZRelease(
      PreferenceModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null SharedPreferences from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomAppSharedPreference$app_bZRelease(context));
  }
}
