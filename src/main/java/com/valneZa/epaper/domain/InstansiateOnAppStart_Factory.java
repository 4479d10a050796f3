/*
 * Builds InstansiateOnAppStart objects from seven dependencies, each held as a provider. The
 * constructor, and the static create() that wraps it, only store the providers. Nothing is
 * resolved until get(), which asks each provider once, in parameter order, and passes the seven
 * results to newInstance(), which calls the constructor. Each get() call therefore builds a new
 * InstansiateOnAppStart; whether the dependencies themselves are shared depends on the providers
 * passed in.
 */
package com.valneZa.epaper.domain;

import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController;
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper;
import com.valneZa.epaper.domain.customAlert.CustomAlertsTracker;
import com.valneZa.epaper.domain.editions.status.EditionsRefreshManager;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.domain.pushes.PushManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstansiateOnAppStart_Factory implements Factory<InstansiateOnAppStart> {
  /**
   * Fields are assigned once in the constructor and never replaced, so the set of dependencies is
   * fixed for the factory's lifetime.
   */
  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigProvider;

  private final Provider<CustomAlertsTracker> customAlertsTrackerProvider;

  private final Provider<EditionsRefreshManager> editionsRefreshManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  /**
   * Its values come from whichever Provider is passed in; DiscoPianoComposeController_Factory is
   * one Provider of this type, and it makes a new controller on each get().
   */
  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  public InstansiateOnAppStart_Factory(Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigProvider,
      Provider<CustomAlertsTracker> customAlertsTrackerProvider,
      Provider<EditionsRefreshManager> editionsRefreshManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    // No null checks are made: a null provider is stored as is and fails with a
    // NullPointerException only when get() calls it.
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.customAlertsTrackerProvider = customAlertsTrackerProvider;
    this.editionsRefreshManagerProvider = editionsRefreshManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.tamediaAnalyticsHelperProvider = tamediaAnalyticsHelperProvider;
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
  }

  @Override
  public InstansiateOnAppStart get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed; if
    // one throws, get() fails and the later providers are not called.
    return newInstance(paywallSDKManagerProvider.get(), firebaseRemoteConfigProvider.get(), customAlertsTrackerProvider.get(), editionsRefreshManagerProvider.get(), pushManagerProvider.get(), tamediaAnalyticsHelperProvider.get(), discoPianoComposeControllerProvider.get());
  }

  public static InstansiateOnAppStart_Factory create(
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigProvider,
      Provider<CustomAlertsTracker> customAlertsTrackerProvider,
      Provider<EditionsRefreshManager> editionsRefreshManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    return new InstansiateOnAppStart_Factory(paywallSDKManagerProvider, firebaseRemoteConfigProvider, customAlertsTrackerProvider, editionsRefreshManagerProvider, pushManagerProvider, tamediaAnalyticsHelperProvider, discoPianoComposeControllerProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the object without providers;
   * all the parameter types differ, so swapped arguments fail to compile.
   */
  public static InstansiateOnAppStart newInstance(PaywallSDKManager paywallSDKManager,
      FirebaseRemoteConfigManager firebaseRemoteConfig,
      CustomAlertsTracker customAlertsTracker,
      EditionsRefreshManager editionsRefreshManager, PushManager pushManager,
      TamediaAnalyticsHelper tamediaAnalyticsHelper,
      DiscoPianoComposeController discoPianoComposeController) {
    return new InstansiateOnAppStart(paywallSDKManager, firebaseRemoteConfig, customAlertsTracker, editionsRefreshManager, pushManager, tamediaAnalyticsHelper, discoPianoComposeController);
  }
}
