/*
 * Builds PushManager instances for Dagger from nine providers: the constructor only stores them,
 * and each get() call asks every provider for its current object, in the order PushManager's
 * constructor takes them, and then hands the nine to newInstance. Nothing is resolved while the
 * factory itself is built, so a dependency is only created once a PushManager is requested.
 * Whether two get() calls share a dependency is up to each provider; PushTokenManager,
 * PushSubscriptionsManager and PushRegistrationManager are marked @Singleton in their own classes.
 */
package com.valneZa.epaper.domain.pushes;

import android.content.Context;
import ch.tcs.android.misc.controllers.ApplicationStateController;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.misc.preferences.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushManager_Factory implements Factory<PushManager> {
  /**
   * Each field is read only in get(); the providers are kept rather than their objects, so
   * resolution waits until a PushManager is wanted.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<PushSubscriptionsManager> pushSubscriptionsManagerProvider;

  private final Provider<PushRegistrationManager> pushRegistrationManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail on a
   * dependency that is not ready yet.
   */
  public PushManager_Factory(Provider<Context> contextProvider, Provider<PushTokenManager> pushTokenManagerProvider, Provider<PushSubscriptionsManager> pushSubscriptionsManagerProvider, Provider<PushRegistrationManager> pushRegistrationManagerProvider, Provider<TargetConstants> targetConstantsProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<ApplicationStateController> applicationStateControllerProvider) {
    this.contextProvider = contextProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.pushSubscriptionsManagerProvider = pushSubscriptionsManagerProvider;
    this.pushRegistrationManagerProvider = pushRegistrationManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
  }

  @Override
  public PushManager get() {
    // Builds a new PushManager on every call and caches nothing; the nine provider lookups run in
    // argument order before the constructor is called.
    return newInstance(contextProvider.get(), pushTokenManagerProvider.get(), pushSubscriptionsManagerProvider.get(), pushRegistrationManagerProvider.get(), targetConstantsProvider.get(), pushPreferencesProvider.get(), firebaseRemoteConfigManagerProvider.get(), firebaseConfigValuesProviderProvider.get(), applicationStateControllerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same nine providers in the same order and fetching
   * none of them.
   */
  public static PushManager_Factory create(Provider<Context> contextProvider, Provider<PushTokenManager> pushTokenManagerProvider, Provider<PushSubscriptionsManager> pushSubscriptionsManagerProvider, Provider<PushRegistrationManager> pushRegistrationManagerProvider, Provider<TargetConstants> targetConstantsProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<ApplicationStateController> applicationStateControllerProvider) {
    return new PushManager_Factory(contextProvider, pushTokenManagerProvider, pushSubscriptionsManagerProvider, pushRegistrationManagerProvider, targetConstantsProvider, pushPreferencesProvider, firebaseRemoteConfigManagerProvider, firebaseConfigValuesProviderProvider, applicationStateControllerProvider);
  }

  /**
   * Skips the providers for a caller that already holds the objects; since all nine parameter
   * types differ, a reordered PushManager constructor breaks compilation here instead of swapping
   * two arguments.
   */
  public static PushManager newInstance(Context context, PushTokenManager pushTokenManager, PushSubscriptionsManager pushSubscriptionsManager, PushRegistrationManager pushRegistrationManager, TargetConstants targetConstants, PushPreferences pushPreferences, FirebaseRemoteConfigManager firebaseRemoteConfigManager, FirebaseConfigValuesProvider firebaseConfigValuesProvider, ApplicationStateController applicationStateController) {
    return new PushManager(context, pushTokenManager, pushSubscriptionsManager, pushRegistrationManager, targetConstants, pushPreferences, firebaseRemoteConfigManager, firebaseConfigValuesProvider, applicationStateController);
  }
}
