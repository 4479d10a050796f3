/*
 * Builds MonthlyPassChecker from a SharedPreferences provider, returning a new checker on each
 * get().
 */
package com.valneZa.epaper.domain.inapp.billing;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class MonthlyPassChecker_Factory implements Factory<MonthlyPassChecker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MonthlyPassChecker_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MonthlyPassChecker get() {
    // Checkers built here all read the same keys, so two instances on the same preferences see one
    // stored pass. EditionPassChecker uses a different key and cannot clash with it.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MonthlyPassChecker_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MonthlyPassChecker_Factory(sharedPreferencesProvider);
  }

  public static MonthlyPassChecker newInstance(SharedPreferences sharedPreferences) {
    return new MonthlyPassChecker(sharedPreferences);
  }
}
