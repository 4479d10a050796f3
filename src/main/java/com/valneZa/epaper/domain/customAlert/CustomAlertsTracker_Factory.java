/*
 * Builds CustomAlertsTracker for the dependency graph: get() resolves four providers in
 * constructor order and hands them to newInstance, which calls the constructor. That constructor
 * registers a config-load listener and a resume listener, so each instance built here starts
 * reacting to both events. create() only stores the providers. newInstance() builds a tracker from
 * dependencies already resolved.
 */
package com.valneZa.epaper.domain.customAlert;

import ch.tcs.android.misc.controllers.ApplicationStateController;
import com.valneZa.epaper.domain.customAlert.preferences.FirebaseRemoteConfigPreferences;
import com.valneZa.epaper.domain.customAlert.ui.FirebaseCustomAlertDialog;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomAlertsTracker_Factory implements Factory<CustomAlertsTracker> {
  /**
   * Providers are kept unresolved until get(), one per constructor parameter.
   */
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> preferencesProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  private final Provider<FirebaseCustomAlertDialog> firebaseCustomAlertDialogProvider;

  public CustomAlertsTracker_Factory(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<FirebaseRemoteConfigPreferences> preferencesProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<FirebaseCustomAlertDialog> firebaseCustomAlertDialogProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.firebaseCustomAlertDialogProvider = firebaseCustomAlertDialogProvider;
  }

  @Override
  public CustomAlertsTracker get() {
    // Each call resolves the four providers and builds a new tracker, which registers its own pair
    // of listeners.
    return newInstance(firebaseRemoteConfigManagerProvider.get(), preferencesProvider.get(), applicationStateControllerProvider.get(), firebaseCustomAlertDialogProvider.get());
  }

  public static CustomAlertsTracker_Factory create(Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<FirebaseRemoteConfigPreferences> preferencesProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<FirebaseCustomAlertDialog> firebaseCustomAlertDialogProvider) {
    return new CustomAlertsTracker_Factory(firebaseRemoteConfigManagerProvider, preferencesProvider, applicationStateControllerProvider, firebaseCustomAlertDialogProvider);
  }

  /**
   * Arguments are positional. The constructor uses applicationStateController only to register the
   * resume listener and does not keep it.
   */
  public static CustomAlertsTracker newInstance(FirebaseRemoteConfigManager firebaseRemoteConfigManager, FirebaseRemoteConfigPreferences preferences, ApplicationStateController applicationStateController, FirebaseCustomAlertDialog firebaseCustomAlertDialog) {
    return new CustomAlertsTracker(firebaseRemoteConfigManager, preferences, applicationStateController, firebaseCustomAlertDialog);
  }
}
