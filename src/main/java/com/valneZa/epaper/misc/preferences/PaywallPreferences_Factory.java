/*
 * Builds PaywallPreferences for injection from two providers, one for its SharedPreferences file
 * and one for the converter. get draws from both providers on every call and constructs a new
 * object, so this factory holds no instance.
 */
package com.valneZa.epaper.misc.preferences;

import android.content.SharedPreferences;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPreferences_Factory implements Factory<PaywallPreferences> {
  private final Provider<SharedPreferences> preferenceProvider;

  private final Provider<ObjectToStringConverter> converterProvider;

  public PaywallPreferences_Factory(Provider<SharedPreferences> preferenceProvider, Provider<ObjectToStringConverter> converterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PaywallPreferences get() {
    // The arguments follow the constructor's order: preferences first, then the converter.
    return newInstance(preferenceProvider.get(), converterProvider.get());
  }

  public static PaywallPreferences_Factory create(Provider<SharedPreferences> preferenceProvider, Provider<ObjectToStringConverter> converterProvider) {
    return new PaywallPreferences_Factory(preferenceProvider, converterProvider);
  }

  /**
   * newInstance takes ready values and skips the providers entirely.
   */
  public static PaywallPreferences newInstance(SharedPreferences preference, ObjectToStringConverter converter) {
    return new PaywallPreferences(preference, converter);
  }
}
