/*
 * Supplies the SharedPreferences that PreferenceModule provides for paywall data. On each get(), a
 * Context is taken from the provider and passed with the held module to the static helper. The
 * helper calls the module method and does not let a null SharedPreferences through.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory implements Factory<SharedPreferences> {
  /**
   * Same module object for every call. Only the Context goes through a provider.
   */
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Whether callers share one SharedPreferences object depends on what the module method
    // returns, not on this factory, which stores no result.
    return providePaywallAppPreference$app_bZRelease(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences providePaywallAppPreference$app_bZRelease(PreferenceModule instance,
      Context context) {
    // A null result from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallAppPreference$app_bZRelease(context));
  }
}
