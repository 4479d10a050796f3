/*
 * Builds PaywallPianoAppInitializer for the dependency graph from seven providers: get() resolves
 * each one once and passes the values positionally to newInstance, which calls the constructor.
 * The initializer registers its listeners and may start a session migration inside its
 * constructor, so every get() here has those side effects, not just object creation. create()
 * builds the factory from the same seven providers. newInstance() builds an initializer from
 * dependencies already resolved.
 */
package com.valneZa.epaper.domain.account.piano;

import ch.tcs.android.misc.controllers.ApplicationStateController;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoAppInitializer_Factory implements Factory<PaywallPianoAppInitializer> {
  /**
   * One provider per constructor parameter, in constructor order. They are resolved lazily, only
   * inside get().
   */
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<ApplicationStateController> applicationStateControllerProvider;
  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider;
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;
  private final Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider;

  public PaywallPianoAppInitializer_Factory(Provider<AuthManager> authManagerProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoEntitlementTokenProviderProvider = pianoEntitlementTokenProviderProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.pianoEntitlementTrackerProvider = pianoEntitlementTrackerProvider;
  }

  @Override
  public PaywallPianoAppInitializer get() {
    // Resolution follows the parameter list, with authManager first and pianoEntitlementTracker
    // last. If any provider throws, no initializer is built and none of its listeners is
    // registered.
    return newInstance(authManagerProvider.get(), applicationStateControllerProvider.get(), oIDCLoginControllerProvider.get(), paywallSystemManagerProvider.get(), pianoEntitlementTokenProviderProvider.get(), firebaseRemoteConfigManagerProvider.get(), pianoEntitlementTrackerProvider.get());
  }

  /**
   * Static entry for wiring the factory; it only stores the providers and resolves none of them.
   */
  public static PaywallPianoAppInitializer_Factory create(Provider<AuthManager> authManagerProvider, Provider<ApplicationStateController> applicationStateControllerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider, Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider) {
    return new PaywallPianoAppInitializer_Factory(authManagerProvider, applicationStateControllerProvider, oIDCLoginControllerProvider, paywallSystemManagerProvider, pianoEntitlementTokenProviderProvider, firebaseRemoteConfigManagerProvider, pianoEntitlementTrackerProvider);
  }

  /**
   * The seven arguments must keep the order of the PaywallPianoAppInitializer constructor. That
   * constructor uses applicationStateController, pianoEntitlementTokenProvider and
   * firebaseRemoteConfigManager only to register listeners, and keeps the other four as fields.
   */
  public static PaywallPianoAppInitializer newInstance(AuthManager authManager, ApplicationStateController applicationStateController, OIDCLoginController oIDCLoginController, PaywallSystemManager paywallSystemManager, PianoEntitlementTokenProvider pianoEntitlementTokenProvider, FirebaseRemoteConfigManager firebaseRemoteConfigManager, PianoEntitlementTracker pianoEntitlementTracker) {
    return new PaywallPianoAppInitializer(authManager, applicationStateController, oIDCLoginController, paywallSystemManager, pianoEntitlementTokenProvider, firebaseRemoteConfigManager, pianoEntitlementTracker);
  }
}
