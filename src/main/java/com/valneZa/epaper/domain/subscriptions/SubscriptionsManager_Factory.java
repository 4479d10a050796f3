/*
 * Builds SubscriptionsManager objects from an AboProductsManager provider and a
 * FirebaseRemoteConfigManager provider; get() resolves both at call time and hands them to
 * newInstance.
 */
package com.valneZa.epaper.domain.subscriptions;

import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.domain.inapp.AboProductsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionsManager_Factory implements Factory<SubscriptionsManager> {
  private final Provider<AboProductsManager> aboProductsManagerProvider;
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public SubscriptionsManager_Factory(Provider<AboProductsManager> aboProductsManagerProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public SubscriptionsManager get() {
    // Each call builds a new manager, and each new manager adds its own listener to the remote
    // config manager in its constructor.
    return newInstance(aboProductsManagerProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Only stores the providers, like the constructor.
   */
  public static SubscriptionsManager_Factory create(Provider<AboProductsManager> aboProductsManagerProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new SubscriptionsManager_Factory(aboProductsManagerProvider, firebaseRemoteConfigManagerProvider);
  }

  /**
   * Arguments go to the constructor by position; the two types differ, so a reordering there fails
   * to compile.
   */
  public static SubscriptionsManager newInstance(AboProductsManager aboProductsManager, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new SubscriptionsManager(aboProductsManager, firebaseRemoteConfigManager);
  }
}
