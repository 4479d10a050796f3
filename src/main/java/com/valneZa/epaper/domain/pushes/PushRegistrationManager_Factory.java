/*
 * Builds PushRegistrationManager objects from three providers; get() asks each provider for its
 * object at call time and passes them in constructor order to newInstance, which calls the
 * constructor directly.
 */
package com.valneZa.epaper.domain.pushes;

import android.content.Context;
import com.valneZa.epaper.data.network.interactors.PushTokenRegisterInteractor;
import com.valneZa.epaper.misc.preferences.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushRegistrationManager_Factory implements Factory<PushRegistrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PushTokenRegisterInteractor> pushTokenRegisterInteractorProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  /**
   * Keeps the providers only; none is called until get(), so building the factory resolves
   * nothing.
   */
  public PushRegistrationManager_Factory(Provider<Context> contextProvider, Provider<PushTokenRegisterInteractor> pushTokenRegisterInteractorProvider, Provider<PushPreferences> pushPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.pushTokenRegisterInteractorProvider = pushTokenRegisterInteractorProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public PushRegistrationManager get() {
    // A fresh manager on each call; nothing here caches it, whatever the @Singleton mark on the
    // class says.
    return newInstance(contextProvider.get(), pushTokenRegisterInteractorProvider.get(), pushPreferencesProvider.get());
  }

  public static PushRegistrationManager_Factory create(Provider<Context> contextProvider, Provider<PushTokenRegisterInteractor> pushTokenRegisterInteractorProvider, Provider<PushPreferences> pushPreferencesProvider) {
    return new PushRegistrationManager_Factory(contextProvider, pushTokenRegisterInteractorProvider, pushPreferencesProvider);
  }

  /**
   * For callers that already hold the three objects; the argument order must match
   * PushRegistrationManager's constructor, and with three distinct types a mismatch fails to
   * compile.
   */
  public static PushRegistrationManager newInstance(Context context, PushTokenRegisterInteractor pushTokenRegisterInteractor, PushPreferences pushPreferences) {
    return new PushRegistrationManager(context, pushTokenRegisterInteractor, pushPreferences);
  }
}
