/*
 * Supplies TargetHardcodedValues by giving the graph's CustomPreferences to
 * AppModule.provideTargetsValuesProvider$app_bZRelease. The preferences are read from their
 * provider at each get(), so the module sees them as they are at that moment, and the factory
 * itself keeps no result.
 */
package com.valneZa.h24.epaper.di.modules;

import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory implements Factory<TargetHardcodedValues> {
  private final AppModule module;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory(AppModule module,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.module = module;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public TargetHardcodedValues get() {
    return provideTargetsValuesProvider$app_bZRelease(module, customPreferencesProvider.get());
  }

  public static AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory create(
      AppModule module, Provider<CustomPreferences> customPreferencesProvider) {
    return new AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory(module, customPreferencesProvider);
  }

  public static TargetHardcodedValues provideTargetsValuesProvider$app_bZRelease(AppModule instance,
      CustomPreferences customPreferences) {
    // A null from the module is rejected here with a NullPointerException, and callers of this
    // static method outside the factory get the same check.
    return Preconditions.checkNotNullFromProvides(instance.provideTargetsValuesProvider$app_bZRelease(customPreferences));
  }
}
