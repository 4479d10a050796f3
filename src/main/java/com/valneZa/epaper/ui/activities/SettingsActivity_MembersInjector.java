/*
 * Fills the twelve injected fields of SettingsActivity in one pass. Construction and create only
 * keep the providers, so nothing is resolved until injectMembers. That method first sets the
 * androidInjector of the DaggerAppCompatActivity base, then calls one static setter per field,
 * each with a value just asked from its provider. The setters assign the activity's fields
 * directly, so those fields must stay visible to this package.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.EditionDocDeleteManager;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.domain.pushes.PushManager;
import com.valneZa.epaper.domain.pushes.PushTokenManager;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.misc.utils.IntentUtils;
import com.valneZa.epaper.ui.navigators.SettingsNavigator;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Feeds the base activity's androidInjector, which dagger.android uses to inject the fragments
  // hosted by this activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Each of the providers below backs exactly one field of the same type. Their order here matches
  // the constructor parameters and the setter calls in injectMembers.
  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  private final Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  // Stores the providers without calling them, so building the injector never builds a dependency.
  // A null provider is not rejected here; it would only fail when injectMembers calls get() on it.
  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    // The assignments only copy references, and the final fields keep the set of providers fixed
    // for the injector's life.
    this.androidInjectorProvider = androidInjectorProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
    this.editionDocDeleteManagerProvider = editionDocDeleteManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
  }

  // Static factory with the same parameter order as the constructor. It returns the
  // MembersInjector interface, so callers don't depend on this class.
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    // Every call builds a new injector; nothing is cached.
    return new SettingsActivity_MembersInjector(androidInjectorProvider, handlerUtilsProvider, editionDocDeleteManagerProvider, targetConstantsProvider, pushManagerProvider, pushTokenManagerProvider, dialogUtilsProvider, intentUtilsProvider, networkUtilsProvider, settingsNavigatorProvider, customPreferencesProvider, firebaseConfigValuesProviderProvider);
  }

  // Sets the fields in declaration order, each from a single get() call.
  @Override
  public void injectMembers(SettingsActivity instance) {
    // The base class's field goes first. If any get() below throws, the fields already set keep
    // their values and the rest stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() is asked anew on every injection. Whether two activities share one instance
    // depends on the provider's binding scope, not on this class.
    injectHandlerUtils(instance, handlerUtilsProvider.get());
    injectEditionDocDeleteManager(instance, editionDocDeleteManagerProvider.get());
    injectTargetConstants(instance, targetConstantsProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProviderProvider.get());
  }

  // The annotation's string names the exact field written below, so it must follow any rename of
  // that field. The setter is public and static, so a caller such as a test can set this one field
  // with a ready value without building the whole injector.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.handlerUtils")
  public static void injectHandlerUtils(SettingsActivity instance, BaseHandlerUtils handlerUtils) {
    instance.handlerUtils = handlerUtils;
  }

  // Like every setter here, this is a plain assignment with no null check, so a null value is
  // written as is.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.editionDocDeleteManager")
  public static void injectEditionDocDeleteManager(SettingsActivity instance, EditionDocDeleteManager editionDocDeleteManager) {
    instance.editionDocDeleteManager = editionDocDeleteManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.targetConstants")
  public static void injectTargetConstants(SettingsActivity instance, TargetConstants targetConstants) {
    instance.targetConstants = targetConstants;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.pushManager")
  public static void injectPushManager(SettingsActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.pushTokenManager")
  public static void injectPushTokenManager(SettingsActivity instance, PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.dialogUtils")
  public static void injectDialogUtils(SettingsActivity instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.intentUtils")
  public static void injectIntentUtils(SettingsActivity instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.networkUtils")
  public static void injectNetworkUtils(SettingsActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.settingsNavigator")
  public static void injectSettingsNavigator(SettingsActivity instance, SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.customPreferences")
  public static void injectCustomPreferences(SettingsActivity instance, CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SettingsActivity.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(SettingsActivity instance, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }
}
