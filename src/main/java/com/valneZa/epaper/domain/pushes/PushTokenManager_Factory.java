/*
 * Builds PushTokenManager objects from two providers: get() fetches the AsyncManager and the
 * PushPreferences at call time and passes them to newInstance, which calls the constructor.
 */
package com.valneZa.epaper.domain.pushes;

import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.preferences.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushTokenManager_Factory implements Factory<PushTokenManager> {
  private final Provider<AsyncManager> asyncManagerProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  /**
   * Stores the providers without calling them.
   */
  public PushTokenManager_Factory(Provider<AsyncManager> asyncManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    this.asyncManagerProvider = asyncManagerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public PushTokenManager get() {
    // A new manager on every call; nothing is cached here.
    return newInstance(asyncManagerProvider.get(), pushPreferencesProvider.get());
  }

  public static PushTokenManager_Factory create(Provider<AsyncManager> asyncManagerProvider, Provider<PushPreferences> pushPreferencesProvider) {
    return new PushTokenManager_Factory(asyncManagerProvider, pushPreferencesProvider);
  }

  /**
   * Parameter order must follow PushTokenManager's constructor; the two types differ, so a swap
   * will not compile.
   */
  public static PushTokenManager newInstance(AsyncManager asyncManager, PushPreferences pushPreferences) {
    return new PushTokenManager(asyncManager, pushPreferences);
  }
}
