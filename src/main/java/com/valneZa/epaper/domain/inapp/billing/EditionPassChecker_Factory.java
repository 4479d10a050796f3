/*
 * Builds EditionPassChecker from a SharedPreferences provider, resolving it on each get() and
 * returning a new checker every time.
 */
package com.valneZa.epaper.domain.inapp.billing;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class EditionPassChecker_Factory implements Factory<EditionPassChecker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The provider carries no qualifier here, so which preferences file it yields is decided where
   * the factory is created; EditionPassChecker asks for its private app preferences.
   */
  public EditionPassChecker_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditionPassChecker get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EditionPassChecker_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditionPassChecker_Factory(sharedPreferencesProvider);
  }

  public static EditionPassChecker newInstance(SharedPreferences sharedPreferences) {
    return new EditionPassChecker(sharedPreferences);
  }
}
