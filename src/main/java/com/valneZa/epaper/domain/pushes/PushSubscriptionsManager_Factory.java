/*
 * Builds PushSubscriptionsManager objects for Dagger from four providers. The constructor and
 * create only store them. get() asks each provider for its object at call time, in the order of
 * the manager's constructor, and passes them to newInstance, which builds the manager directly.
 */
package com.valneZa.epaper.domain.pushes;

import com.valneZa.epaper.data.network.interactors.PushSubscribeInteractor;
import com.valneZa.epaper.data.network.interactors.PushSubscriptionsListInteractor;
import com.valneZa.epaper.misc.coroutines.AppExecutors;
import com.valneZa.epaper.misc.preferences.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushSubscriptionsManager_Factory implements Factory<PushSubscriptionsManager> {
  /**
   * Providers are kept instead of objects, so each one is resolved only when get() runs.
   */
  private final Provider<PushSubscribeInteractor> pushSubscribeInteractorProvider;

  private final Provider<PushSubscriptionsListInteractor> pushSubscriptionsListInteractorProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PushSubscriptionsManager_Factory(Provider<PushSubscribeInteractor> pushSubscribeInteractorProvider, Provider<PushSubscriptionsListInteractor> pushSubscriptionsListInteractorProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.pushSubscribeInteractorProvider = pushSubscribeInteractorProvider;
    this.pushSubscriptionsListInteractorProvider = pushSubscriptionsListInteractorProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public PushSubscriptionsManager get() {
    // Creates a new manager each time it is called and keeps none; a single shared instance has to
    // come from outside this class.
    return newInstance(pushSubscribeInteractorProvider.get(), pushSubscriptionsListInteractorProvider.get(), pushPreferencesProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method; calls no provider.
   */
  public static PushSubscriptionsManager_Factory create(Provider<PushSubscribeInteractor> pushSubscribeInteractorProvider, Provider<PushSubscriptionsListInteractor> pushSubscriptionsListInteractorProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new PushSubscriptionsManager_Factory(pushSubscribeInteractorProvider, pushSubscriptionsListInteractorProvider, pushPreferencesProvider, appExecutorsProvider);
  }

  /**
   * For callers holding the four objects already; the four parameter types differ, so a change in
   * the manager's constructor order fails to compile here.
   */
  public static PushSubscriptionsManager newInstance(PushSubscribeInteractor pushSubscribeInteractor, PushSubscriptionsListInteractor pushSubscriptionsListInteractor, PushPreferences pushPreferences, AppExecutors appExecutors) {
    return new PushSubscriptionsManager(pushSubscribeInteractor, pushSubscriptionsListInteractor, pushPreferences, appExecutors);
  }
}
