/*
 * Builds PianoEntitlementTracker for the dependency graph from seven providers: get() resolves
 * each once, in constructor order, and passes the values to newInstance, which calls the
 * constructor. create() only stores the providers. newInstance() builds a tracker from
 * dependencies already in hand. AuthManager, OIDCLoginController and PaywallSystemManager are also
 * inputs of PaywallPianoAppInitializer, which drives this tracker.
 */
package com.valneZa.epaper.domain.account.piano;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.inapp.InAppPreferences;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import com.valneZa.epaper.misc.device.DeviceInformationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PianoEntitlementTracker_Factory implements Factory<PianoEntitlementTracker> {
  /**
   * Providers, one per constructor parameter and in that order. Nothing is resolved when the
   * factory is constructed.
   */
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<DeviceInformationHelper> deviceInformationHelperProvider;
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;
  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;
  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public PianoEntitlementTracker_Factory(Provider<AuthManager> authManagerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<DeviceInformationHelper> deviceInformationHelperProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<InAppPreferences> inAppPreferencesProvider) {
    this.authManagerProvider = authManagerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.deviceInformationHelperProvider = deviceInformationHelperProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public PianoEntitlementTracker get() {
    // Each get() resolves all seven providers anew and builds a fresh tracker. If a provider
    // throws, no tracker is built.
    return newInstance(authManagerProvider.get(), oIDCLoginControllerProvider.get(), paywallSystemManagerProvider.get(), deviceInformationHelperProvider.get(), monthlyPassCheckerProvider.get(), pianoEntitlementControllerProvider.get(), inAppPreferencesProvider.get());
  }

  /**
   * Static entry for wiring; it stores the seven providers without calling any of them.
   */
  public static PianoEntitlementTracker_Factory create(Provider<AuthManager> authManagerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<DeviceInformationHelper> deviceInformationHelperProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<InAppPreferences> inAppPreferencesProvider) {
    return new PianoEntitlementTracker_Factory(authManagerProvider, oIDCLoginControllerProvider, paywallSystemManagerProvider, deviceInformationHelperProvider, monthlyPassCheckerProvider, pianoEntitlementControllerProvider, inAppPreferencesProvider);
  }

  /**
   * Arguments reach the PianoEntitlementTracker constructor positionally, so their order here must
   * match it exactly.
   */
  public static PianoEntitlementTracker newInstance(AuthManager authManager, OIDCLoginController oIDCLoginController, PaywallSystemManager paywallSystemManager, DeviceInformationHelper deviceInformationHelper, MonthlyPassChecker monthlyPassChecker, PianoEntitlementController pianoEntitlementController, InAppPreferences inAppPreferences) {
    return new PianoEntitlementTracker(authManager, oIDCLoginController, paywallSystemManager, deviceInformationHelper, monthlyPassChecker, pianoEntitlementController, inAppPreferences);
  }
}
