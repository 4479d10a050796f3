/*
 * Builds InAppProductsTrackingManager objects from eleven providers held in the constructor's
 * parameter order. Nothing is resolved when the factory is built; get() resolves all eleven and
 * calls the constructor, so each call yields a new object with a fresh draw from every provider.
 * Several dependencies are types shown elsewhere: InAppManager, PurchaseEventsListenerImpl and
 * MonthlyPassChecker. Whether the new object shares their state with other holders therefore rests
 * on the bindings behind the providers, not on this factory.
 */
package com.valneZa.epaper.domain.inapp;

import ch.tcs.android.misc.controllers.ApplicationStateController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.account.piano.PianoEntitlementTracker;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppProductsTrackingManager_Factory implements Factory<InAppProductsTrackingManager> {
  /**
   * MonthlyPassChecker reads and writes the stored subscription purchase in private preferences,
   * so every instance sees the same stored pass whenever they share that preferences file.
   */
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;
  private final Provider<ApplicationStateController> applicationStateControllerProvider;
  /**
   * Drawing from this provider may construct an InAppManager, and constructing one starts a
   * billing connection in its init block.
   */
  private final Provider<InAppManager> inAppManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;
  /**
   * The type InAppManager hands completed purchases to; a listener registered on the instance this
   * provider returns hears them only if it is the instance InAppManager received.
   */
  private final Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<PianoComposeController> pianoComposeControllerProvider;
  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;
  private final Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider;
  /**
   * InAppPreferences is built by its own factory from a SharedPreferences provider.
   */
  private final Provider<InAppPreferences> inAppPreferencesProvider;

  /**
   * Only stores the eleven providers; the constructor does no other work and cannot fail.
   */
  public InAppProductsTrackingManager_Factory(Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<InAppManager> inAppManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<PianoComposeController> pianoComposeControllerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider, Provider<InAppPreferences> inAppPreferencesProvider) {
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.purchaseEventsListenerImplProvider = purchaseEventsListenerImplProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.pianoEntitlementTrackerProvider = pianoEntitlementTrackerProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public InAppProductsTrackingManager get() {
    // Providers are resolved left to right in parameter order before the constructor runs, so one
    // that throws leaves no partly built object. The parameter types all differ, so a misplaced
    // argument fails to compile.
    return newInstance(monthlyPassCheckerProvider.get(), applicationStateControllerProvider.get(), inAppManagerProvider.get(), authManagerProvider.get(), firebaseConfigValuesProviderProvider.get(), purchaseEventsListenerImplProvider.get(), paywallSystemManagerProvider.get(), pianoComposeControllerProvider.get(), oIDCLoginControllerProvider.get(), pianoEntitlementTrackerProvider.get(), inAppPreferencesProvider.get());
  }

  /**
   * Returns a new factory on every call; it cannot share one instance, since each factory holds
   * its own providers.
   */
  public static InAppProductsTrackingManager_Factory create(Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<InAppManager> inAppManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<PianoComposeController> pianoComposeControllerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider, Provider<InAppPreferences> inAppPreferencesProvider) {
    return new InAppProductsTrackingManager_Factory(monthlyPassCheckerProvider, applicationStateControllerProvider, inAppManagerProvider, authManagerProvider, firebaseConfigValuesProviderProvider, purchaseEventsListenerImplProvider, paywallSystemManagerProvider, pianoComposeControllerProvider, oIDCLoginControllerProvider, pianoEntitlementTrackerProvider, inAppPreferencesProvider);
  }

  /**
   * Takes all eleven dependencies directly, bypassing the providers, for callers that already hold
   * them.
   */
  public static InAppProductsTrackingManager newInstance(MonthlyPassChecker monthlyPassChecker, ApplicationStateController applicationStateController, InAppManager inAppManager, AuthManager authManager, FirebaseConfigValuesProvider firebaseConfigValuesProvider, PurchaseEventsListenerImpl purchaseEventsListenerImpl, PaywallSystemManager paywallSystemManager, PianoComposeController pianoComposeController, OIDCLoginController oIDCLoginController, PianoEntitlementTracker pianoEntitlementTracker, InAppPreferences inAppPreferences) {
    return new InAppProductsTrackingManager(monthlyPassChecker, applicationStateController, inAppManager, authManager, firebaseConfigValuesProvider, purchaseEventsListenerImpl, paywallSystemManager, pianoComposeController, oIDCLoginController, pianoEntitlementTracker, inAppPreferences);
  }
}
