/*
 * Creates RegionProvider from a CustomPreferences provider. get() takes a preferences value from
 * the provider and hands it to newInstance, which calls the RegionProvider constructor. The
 * @Singleton scope of RegionProvider is not applied here, so each get() makes a new
 * RegionProvider.
 */
package com.valneZa.epaper.domain;

import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegionProvider_Factory implements Factory<RegionProvider> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  public RegionProvider_Factory(Provider<CustomPreferences> customPreferencesProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public RegionProvider get() {
    return newInstance(customPreferencesProvider.get());
  }

  public static RegionProvider_Factory create(Provider<CustomPreferences> customPreferencesProvider) {
    return new RegionProvider_Factory(customPreferencesProvider);
  }

  public static RegionProvider newInstance(CustomPreferences customPreferences) {
    return new RegionProvider(customPreferences);
  }
}
