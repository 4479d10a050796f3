/*
 * Builds UILoggerController for injection: get asks the provider for CustomPreferences and
 * constructs a new controller on every call, holding none itself.
 */
package com.valneZa.epaper.misc.ui.logger;

import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UILoggerController_Factory implements Factory<UILoggerController> {
  /**
   * The preferences are resolved only when get runs, not when the factory is built.
   */
  private final Provider<CustomPreferences> customPreferencesProvider;

  public UILoggerController_Factory(Provider<CustomPreferences> customPreferencesProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public UILoggerController get() {
    return newInstance(customPreferencesProvider.get());
  }

  public static UILoggerController_Factory create(Provider<CustomPreferences> customPreferencesProvider) {
    return new UILoggerController_Factory(customPreferencesProvider);
  }

  /**
   * newInstance takes the preferences directly, without a provider.
   */
  public static UILoggerController newInstance(CustomPreferences customPreferences) {
    return new UILoggerController(customPreferences);
  }
}
