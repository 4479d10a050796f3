/*
 * Builds FirebaseStatisticsManager instances for dependency injection by holding one Provider for
 * each constructor dependency. The injector calls create once to wrap the twelve providers in a
 * factory. It then calls get whenever it needs a manager: get resolves every provider and hands
 * the results to newInstance, which runs the FirebaseStatisticsManager constructor. newInstance
 * can also be called directly with ready objects, skipping the providers. The factory keeps no
 * state beyond its final provider fields, so one factory can serve many get calls.
 */
package com.valneZa.epaper.domain.analytics;

import android.content.Context;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage;
import com.valneZa.epaper.domain.inapp.PurchaseEventsListenerImpl;
import com.valneZa.epaper.misc.device.DeviceInformationHelper;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.ui.logger.UILoggerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class implements Dagger's Factory, which is itself a Provider, so get is the only method the
 * injector needs from it.
 */
@DaggerGenerated
public final class FirebaseStatisticsManager_Factory implements Factory<FirebaseStatisticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInformationHelper> deviceInformationHelperProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  /**
   * Typed to the concrete PurchaseEventsListenerImpl rather than an interface, and passed on as
   * the purchaseEventsFacilitator argument, so binding a different implementation needs a change
   * here and in newInstance.
   */
  private final Provider<PurchaseEventsListenerImpl> purchaseEventsFacilitatorProvider;

  private final Provider<InAppOpenStatus> inAppOpenStatusProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<CustomPreferences> preferencesProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<UILoggerController> uiLoggerControllerProvider;

  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs; the
   * parameter order here is the order create passes them in.
   */
  public FirebaseStatisticsManager_Factory(Provider<Context> contextProvider,
      Provider<DeviceInformationHelper> deviceInformationHelperProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<PurchaseEventsListenerImpl> purchaseEventsFacilitatorProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<CustomPreferences> preferencesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    this.contextProvider = contextProvider;
    this.deviceInformationHelperProvider = deviceInformationHelperProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.purchaseEventsFacilitatorProvider = purchaseEventsFacilitatorProvider;
    this.inAppOpenStatusProvider = inAppOpenStatusProvider;
    this.authManagerProvider = authManagerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.uiLoggerControllerProvider = uiLoggerControllerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
  }

  @Override
  public FirebaseStatisticsManager get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order, each once per call. If one throws, the later ones are not called and no manager is
    // built. Each call constructs a new FirebaseStatisticsManager; whether its dependencies are
    // new is decided by the providers.
    return newInstance(contextProvider.get(), deviceInformationHelperProvider.get(), targetHardcodedValuesProvider.get(), purchaseEventsFacilitatorProvider.get(), inAppOpenStatusProvider.get(), authManagerProvider.get(), pianoEntitlementControllerProvider.get(), oidcLoginControllerProvider.get(), preferencesProvider.get(), paywallSystemManagerProvider.get(), uiLoggerControllerProvider.get(), campaignsStorageProvider.get());
  }

  /**
   * Static entry point the injector uses instead of the constructor; it only forwards the twelve
   * providers, in the same order, to a new factory.
   */
  public static FirebaseStatisticsManager_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInformationHelper> deviceInformationHelperProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<PurchaseEventsListenerImpl> purchaseEventsFacilitatorProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<CustomPreferences> preferencesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    return new FirebaseStatisticsManager_Factory(contextProvider, deviceInformationHelperProvider, targetHardcodedValuesProvider, purchaseEventsFacilitatorProvider, inAppOpenStatusProvider, authManagerProvider, pianoEntitlementControllerProvider, oidcLoginControllerProvider, preferencesProvider, paywallSystemManagerProvider, uiLoggerControllerProvider, campaignsStorageProvider);
  }

  /**
   * Constructs the manager from already resolved objects, and the argument order must follow the
   * FirebaseStatisticsManager constructor. Because the twelve parameter types all differ, swapping
   * two arguments in this call would only compile if one type is assignable to the other.
   */
  public static FirebaseStatisticsManager newInstance(Context context,
      DeviceInformationHelper deviceInformationHelper, TargetHardcodedValues targetHardcodedValues,
      PurchaseEventsListenerImpl purchaseEventsFacilitator, InAppOpenStatus inAppOpenStatus,
      AuthManager authManager, PianoEntitlementController pianoEntitlementController,
      OIDCLoginController oidcLoginController, CustomPreferences preferences,
      PaywallSystemManager paywallSystemManager, UILoggerController uiLoggerController,
      FirebaseCampaignParametersStorage campaignsStorage) {
    return new FirebaseStatisticsManager(context, deviceInformationHelper, targetHardcodedValues, purchaseEventsFacilitator, inAppOpenStatus, authManager, pianoEntitlementController, oidcLoginController, preferences, paywallSystemManager, uiLoggerController, campaignsStorage);
  }
}
