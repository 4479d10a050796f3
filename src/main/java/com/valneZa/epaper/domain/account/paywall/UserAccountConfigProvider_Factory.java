/*
 * Builds UserAccountConfigProvider for the dependency graph from four providers: get() pulls one
 * value from each provider, in the constructor's parameter order, and hands them to newInstance,
 * which calls the constructor directly. create() is the static way to make the factory from the
 * providers. newInstance() also lets code that already holds the four dependencies build an
 * instance without providers. The factory keeps no state beyond the providers it was given.
 */
package com.valneZa.epaper.domain.account.paywall;

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class UserAccountConfigProvider_Factory implements Factory<UserAccountConfigProvider> {
  /**
   * Providers are stored unresolved and nothing is fetched from them until get() runs, so every
   * get() asks each provider again.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;
  private final Provider<CustomPreferences> customPreferencesProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public UserAccountConfigProvider_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public UserAccountConfigProvider get() {
    // Each call resolves all four providers and builds a new UserAccountConfigProvider.
    return newInstance(firebaseConfigValuesProviderProvider.get(), customPreferencesProvider.get(), paywallSystemManagerProvider.get(), objectToStringConverterProvider.get());
  }

  public static UserAccountConfigProvider_Factory create(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new UserAccountConfigProvider_Factory(firebaseConfigValuesProviderProvider, customPreferencesProvider, paywallSystemManagerProvider, objectToStringConverterProvider);
  }

  /**
   * Argument order must match the UserAccountConfigProvider constructor; a change there has to be
   * mirrored here, in get() and in create().
   */
  public static UserAccountConfigProvider newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, CustomPreferences customPreferences, PaywallSystemManager paywallSystemManager, ObjectToStringConverter objectToStringConverter) {
    return new UserAccountConfigProvider(firebaseConfigValuesProvider, customPreferences, paywallSystemManager, objectToStringConverter);
  }
}
