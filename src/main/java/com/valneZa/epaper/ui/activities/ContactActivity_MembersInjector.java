/*
 * Sets the injected fields of a ContactActivity after it has been constructed. injectMembers
 * resolves the android injector provider and the three contact providers once per call. It writes
 * the base class field first, then emailUtils, targetConstants and menuNavigator through the
 * static setters. These setters must have run before ContactActivity.onCreate reads
 * targetConstants, since an unset lateinit property throws on access.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.misc.utils.EmailUtils;
import com.valneZa.epaper.ui.navigators.MenuNavigator;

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
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  // Stores the providers without calling them.
  public ContactActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    return new ContactActivity_MembersInjector(androidInjectorProvider, emailUtilsProvider, targetConstantsProvider, menuNavigatorProvider);
  }

  // A provider that throws leaves the later fields unset; calling again resolves every provider
  // anew.
  @Override
  public void injectMembers(ContactActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    injectTargetConstants(instance, targetConstantsProvider.get());
    injectMenuNavigator(instance, menuNavigatorProvider.get());
  }

  // Writes the field directly with no null check, so the field must be visible outside its class;
  // Kotlin exposes a field for an @Inject lateinit property with its setter's visibility.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ContactActivity.emailUtils")
  public static void injectEmailUtils(ContactActivity instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ContactActivity.targetConstants")
  public static void injectTargetConstants(ContactActivity instance, TargetConstants targetConstants) {
    instance.targetConstants = targetConstants;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ContactActivity.menuNavigator")
  public static void injectMenuNavigator(ContactActivity instance, MenuNavigator menuNavigator) {
    instance.menuNavigator = menuNavigator;
  }
}
