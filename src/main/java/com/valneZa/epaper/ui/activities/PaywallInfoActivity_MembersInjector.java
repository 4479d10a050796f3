/*
 * Injects PaywallInfoActivity's six dependencies, plus the inherited android injector, into an
 * activity that already exists. injectMembers reads each provider once per call and passes the
 * value to the matching static setter, in constructor order. That order is auth manager, paywall
 * SDK manager, preferences, OIDC login controller, Piano entitlement controller and paywall system
 * manager. PaywallInfoActivity reads all of them through paywallInfo in onCreate, so they must be
 * set before then, since an unset lateinit property throws.
 */
package com.valneZa.epaper.ui.activities;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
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
public final class PaywallInfoActivity_MembersInjector implements MembersInjector<PaywallInfoActivity> {
  // Value for the base activity's androidInjector field rather than a field of
  // PaywallInfoActivity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  // Keeps the seven providers unresolved; no object is requested until injectMembers.
  public PaywallInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  // Same as the constructor, typed as the MembersInjector interface, with the arguments passed on
  // in the constructor's order.
  public static MembersInjector<PaywallInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PaywallInfoActivity_MembersInjector(androidInjectorProvider, authManagerProvider, paywallSDKManagerProvider, customPreferencesProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider, paywallSystemManagerProvider);
  }

  // No result is cached between calls: a second injection asks every provider again, and unscoped
  // bindings then give new objects. A throwing provider stops the sequence, leaving earlier fields
  // set and later ones unset.
  @Override
  public void injectMembers(PaywallInfoActivity instance) {
    // The inherited field goes first, through the base class's own static setter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPaywallSDKManager(instance, paywallSDKManagerProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectOidcLoginController(instance, oidcLoginControllerProvider.get());
    injectPianoEntitlementController(instance, pianoEntitlementControllerProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
  }

  // Assigns the field named in the annotation directly and without a null check. The field must be
  // visible to this package, which a Kotlin @Inject lateinit property provides by exposing its
  // backing field.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.authManager")
  public static void injectAuthManager(PaywallInfoActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.paywallSDKManager")
  public static void injectPaywallSDKManager(PaywallInfoActivity instance, PaywallSDKManager paywallSDKManager) {
    instance.paywallSDKManager = paywallSDKManager;
  }

  // The same preferences object drives most report lines, from the C1 type to the Settings list.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.customPreferences")
  public static void injectCustomPreferences(PaywallInfoActivity instance, CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  // The controller supplies the OIDC user and the tokens shown on the screen; this setter only
  // stores it.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.oidcLoginController")
  public static void injectOidcLoginController(PaywallInfoActivity instance, OIDCLoginController oidcLoginController) {
    instance.oidcLoginController = oidcLoginController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.pianoEntitlementController")
  public static void injectPianoEntitlementController(PaywallInfoActivity instance, PianoEntitlementController pianoEntitlementController) {
    instance.pianoEntitlementController = pianoEntitlementController;
  }

  // Last in the sequence; this value decides the paywall and login provider lines of the report.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PaywallInfoActivity.paywallSystemManager")
  public static void injectPaywallSystemManager(PaywallInfoActivity instance, PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }
}
