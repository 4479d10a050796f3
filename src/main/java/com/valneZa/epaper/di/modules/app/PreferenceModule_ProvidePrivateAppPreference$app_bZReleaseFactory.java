/*
 * Supplies the SharedPreferences that PreferenceModule returns for private app data. get()
 * resolves a Context each time and hands it, along with the stored module, to the static helper.
 * The helper invokes the module method and rejects null before returning.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  /**
   * Held directly and never replaced, so every get() calls the same module object.
   */
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolving the Context here, not in the constructor, delays any Context lookup until the
    // first get() call.
    return providePrivateAppPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences providePrivateAppPreference$app_bZRelease(PreferenceModule instance,
      Context context) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateAppPreference$app_bZRelease(context));
  }
}
