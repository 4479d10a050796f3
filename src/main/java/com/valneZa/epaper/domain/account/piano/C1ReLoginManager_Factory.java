/*
 * Builds C1ReLoginManager for the dependency graph: get() resolves four providers, in constructor
 * order, and passes the values to newInstance, which calls the constructor. create() only stores
 * the providers and resolves none of them. newInstance() builds a manager from values already in
 * hand.
 */
package com.valneZa.epaper.domain.account.piano;

import android.app.Activity;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class C1ReLoginManager_Factory implements Factory<C1ReLoginManager> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;
  private final Provider<CustomPreferences> customPreferencesProvider;
  /**
   * The Activity is taken from its provider at each get(), so a manager built later receives
   * whatever Activity the graph binds at that time, not one fixed when the factory was made.
   */
  private final Provider<Activity> activityProvider;

  public C1ReLoginManager_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<PaywallPianoInitializer> paywallPianoInitializerProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<Activity> activityProvider) {
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public C1ReLoginManager get() {
    // Resolves the config provider, the initializer, the preferences, then the activity. If any
    // provider throws, no manager is built.
    return newInstance(firebaseConfigValuesProviderProvider.get(), paywallPianoInitializerProvider.get(), customPreferencesProvider.get(), activityProvider.get());
  }

  public static C1ReLoginManager_Factory create(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<PaywallPianoInitializer> paywallPianoInitializerProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<Activity> activityProvider) {
    return new C1ReLoginManager_Factory(firebaseConfigValuesProviderProvider, paywallPianoInitializerProvider, customPreferencesProvider, activityProvider);
  }

  /**
   * Arguments are positional and must follow the C1ReLoginManager constructor's order.
   */
  public static C1ReLoginManager newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, PaywallPianoInitializer paywallPianoInitializer, CustomPreferences customPreferences, Activity activity) {
    return new C1ReLoginManager(firebaseConfigValuesProvider, paywallPianoInitializer, customPreferences, activity);
  }
}
