/*
 * Gives HiddenSettingsActivity its injected CustomPreferences and the base class android injector.
 * injectMembers resolves both providers on every call and sets the inherited field before
 * customPreferences. The static setter assigns the field directly, so it can also be used on its
 * own.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiddenSettingsActivity_MembersInjector implements MembersInjector<HiddenSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  // Only stores the two providers; values are fetched later in injectMembers.
  public HiddenSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<HiddenSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new HiddenSettingsActivity_MembersInjector(androidInjectorProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(HiddenSettingsActivity instance) {
    // The base class field is set through that class's own injector, as in every activity injector
    // here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  // No null check: the given value replaces whatever the field held, and the field must be
  // reachable from this package.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.HiddenSettingsActivity.customPreferences")
  public static void injectCustomPreferences(HiddenSettingsActivity instance, CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
