/*
 * Supplies PaywallSDKManager objects. The constructor and create keep seven providers, get() draws
 * one value from each, and newInstance passes those values to the PaywallSDKManager constructor.
 * PaywallSystemManager's constructor sets a login-status callback on the PaywallSDKManager it is
 * given, so an instance built here gets that callback once it is passed there.
 */
package com.valneZa.epaper.domain.account.paywall;

import android.content.Context;
import ch.tcs.android.misc.controllers.ApplicationStateController;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.coroutines.AppExecutors;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.preferences.PaywallPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PaywallSDKManager_Factory implements Factory<PaywallSDKManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ApplicationStateController> applicationStateControllerProvider;
  private final Provider<PaywallPreferences> paywallPreferencesProvider;
  /**
   * This field is the provider of the PaywallCredentialsProvider type, which is why the suffix is
   * doubled.
   */
  private final Provider<PaywallCredentialsProvider> paywallCredentialsProviderProvider;
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<CustomPreferences> customPreferencesProvider;

  /**
   * Stores the providers only; none of them is asked for a value before get().
   */
  public PaywallSDKManager_Factory(Provider<Context> contextProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<PaywallCredentialsProvider> paywallCredentialsProviderProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CustomPreferences> customPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paywallCredentialsProviderProvider = paywallCredentialsProviderProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public PaywallSDKManager get() {
    // All seven providers are asked on every call, left to right, and each call creates a new
    // PaywallSDKManager.
    return newInstance(contextProvider.get(), applicationStateControllerProvider.get(), paywallPreferencesProvider.get(), paywallCredentialsProviderProvider.get(), firebaseConfigValuesProviderProvider.get(), appExecutorsProvider.get(), customPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same seven providers in the same order.
   */
  public static PaywallSDKManager_Factory create(Provider<Context> contextProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<PaywallCredentialsProvider> paywallCredentialsProviderProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CustomPreferences> customPreferencesProvider) {
    return new PaywallSDKManager_Factory(contextProvider, applicationStateControllerProvider, paywallPreferencesProvider, paywallCredentialsProviderProvider, firebaseConfigValuesProviderProvider, appExecutorsProvider, customPreferencesProvider);
  }

  /**
   * The argument order matches the PaywallSDKManager constructor; newInstance does nothing beyond
   * the constructor call.
   */
  public static PaywallSDKManager newInstance(Context context, ApplicationStateController applicationStateController, PaywallPreferences paywallPreferences, PaywallCredentialsProvider paywallCredentialsProvider, FirebaseConfigValuesProvider firebaseConfigValuesProvider, AppExecutors appExecutors, CustomPreferences customPreferences) {
    return new PaywallSDKManager(context, applicationStateController, paywallPreferences, paywallCredentialsProvider, firebaseConfigValuesProvider, appExecutors, customPreferences);
  }
}
