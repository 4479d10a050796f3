/*
 * Writes a CustomPreferences taken from its provider into ListViewDialogFragment's field, either
 * through injectMembers or through the public static setter.
 */
package com.valneZa.epaper.ui.fragments;

import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListViewDialogFragment_MembersInjector implements MembersInjector<ListViewDialogFragment> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  public ListViewDialogFragment_MembersInjector(Provider<CustomPreferences> customPreferencesProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<ListViewDialogFragment> create(Provider<CustomPreferences> customPreferencesProvider) {
    return new ListViewDialogFragment_MembersInjector(customPreferencesProvider);
  }

  @Override
  public void injectMembers(ListViewDialogFragment instance) {
    // The provider is asked on every injection, so a fragment that attaches again gets its field
    // filled again.
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.fragments.ListViewDialogFragment.customPreferences")
  public static void injectCustomPreferences(ListViewDialogFragment instance, CustomPreferences customPreferences) {
    // Assigns the lateinit property's backing field; until this runs, reading customPreferences
    // throws UninitializedPropertyAccessException.
    instance.customPreferences = customPreferences;
  }
}
