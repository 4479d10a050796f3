/*
 * Creates PaywallCredentialsProvider from four injected dependencies, starting with an Android
 * Context. The providers are stored at construction and read only in get(). get() hands one value
 * from each provider to newInstance, in constructor order. newInstance can be called directly when
 * all four values are already available.
 */
package com.valneZa.epaper.domain.account.paywall;

import android.content.Context;
import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PaywallCredentialsProvider_Factory implements Factory<PaywallCredentialsProvider> {
  /**
   * The Context also comes through a provider, so the binding decides which Context is used, not
   * this class.
   */
  private final Provider<Context> contextProvider;
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;
  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;
  private final Provider<CustomPreferences> customPreferencesProvider;

  public PaywallCredentialsProvider_Factory(Provider<Context> contextProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<TargetHardcodedValues> targetHardcodedValuesProvider, Provider<CustomPreferences> customPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public PaywallCredentialsProvider get() {
    // Each call asks all four providers again and builds a new PaywallCredentialsProvider; nothing
    // is cached.
    return newInstance(contextProvider.get(), firebaseConfigValuesProviderProvider.get(), targetHardcodedValuesProvider.get(), customPreferencesProvider.get());
  }

  public static PaywallCredentialsProvider_Factory create(Provider<Context> contextProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<TargetHardcodedValues> targetHardcodedValuesProvider, Provider<CustomPreferences> customPreferencesProvider) {
    return new PaywallCredentialsProvider_Factory(contextProvider, firebaseConfigValuesProviderProvider, targetHardcodedValuesProvider, customPreferencesProvider);
  }

  /**
   * No null checks are made; the arguments pass straight through to the constructor in the same
   * order.
   */
  public static PaywallCredentialsProvider newInstance(Context context, FirebaseConfigValuesProvider firebaseConfigValuesProvider, TargetHardcodedValues targetHardcodedValues, CustomPreferences customPreferences) {
    return new PaywallCredentialsProvider(context, firebaseConfigValuesProvider, targetHardcodedValues, customPreferences);
  }
}
