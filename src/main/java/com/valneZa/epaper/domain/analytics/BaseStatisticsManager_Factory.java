/*
 * Builds BaseStatisticsManager for the dependency graph: get() resolves the three providers in
 * constructor order and hands them to newInstance, which calls the constructor. That constructor
 * reads the login state and registers a listener on AuthManager, so each get() has that side
 * effect.
 */
package com.valneZa.epaper.domain.analytics;

import com.valneZa.epaper.domain.account.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseStatisticsManager_Factory implements Factory<BaseStatisticsManager> {
  private final Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider;

  private final Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  private final Provider<AuthManager> authManagerProvider;

  public BaseStatisticsManager_Factory(Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider, Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider, Provider<AuthManager> authManagerProvider) {
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.tamediaAnalyticsHelperProvider = tamediaAnalyticsHelperProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public BaseStatisticsManager get() {
    // Builds a fresh manager on each call, and each one adds its own listener to AuthManager.
    return newInstance(firebaseStatisticsManagerProvider.get(), tamediaAnalyticsHelperProvider.get(), authManagerProvider.get());
  }

  public static BaseStatisticsManager_Factory create(Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider, Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider, Provider<AuthManager> authManagerProvider) {
    return new BaseStatisticsManager_Factory(firebaseStatisticsManagerProvider, tamediaAnalyticsHelperProvider, authManagerProvider);
  }

  /**
   * Order must match the BaseStatisticsManager constructor: the Firebase manager, the analytics
   * helper, then the auth manager.
   */
  public static BaseStatisticsManager newInstance(FirebaseStatisticsManager firebaseStatisticsManager, TamediaAnalyticsHelper tamediaAnalyticsHelper, AuthManager authManager) {
    return new BaseStatisticsManager(firebaseStatisticsManager, tamediaAnalyticsHelper, authManager);
  }
}
