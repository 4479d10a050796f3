/*
 * Supplies EditionDateValuesProvider to Dagger. The factory keeps a provider of
 * FirebaseRemoteConfigManager and one of DateFormatUtils, and each get() resolves both and passes
 * them to newInstance, which calls the two-argument constructor.
 */
package com.valneZa.epaper.domain.firebase;

import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionDateValuesProvider_Factory implements Factory<EditionDateValuesProvider> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * The field name differs from its type: this provider gives DateFormatUtils, passed as the
   * constructor's second argument.
   */
  private final Provider<DateFormatUtils> dateUtilsProvider;

  public EditionDateValuesProvider_Factory(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<DateFormatUtils> dateUtilsProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public EditionDateValuesProvider get() {
    // Both providers are asked on each call, so nothing is kept here between calls.
    return newInstance(firebaseRemoteConfigManagerProvider.get(), dateUtilsProvider.get());
  }

  public static EditionDateValuesProvider_Factory create(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<DateFormatUtils> dateUtilsProvider) {
    return new EditionDateValuesProvider_Factory(firebaseRemoteConfigManagerProvider, dateUtilsProvider);
  }

  public static EditionDateValuesProvider newInstance(FirebaseRemoteConfigManager firebaseRemoteConfigManager, DateFormatUtils dateUtils) {
    return new EditionDateValuesProvider(firebaseRemoteConfigManager, dateUtils);
  }
}
