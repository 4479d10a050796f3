/*
 * Supplies the SharedPreferences that PreferenceModule returns for purchase data. Every get()
 * fetches a Context from the provider and calls the static helper with it and the stored module.
 * The helper forwards the call to the module and enforces a non-null result.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  /**
   * The module is kept as a direct reference, while the Context is looked up lazily through its
   * provider.
   */
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching happens here, so the module method runs on each call.
    return providePurchasePreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences providePurchasePreference$app_bZRelease(PreferenceModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasePreference$app_bZRelease(context));
  }
}
