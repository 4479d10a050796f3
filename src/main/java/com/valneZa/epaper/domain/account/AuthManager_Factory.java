/*
 * Creates AuthManager instances from six providers. The constructor and create only store the
 * providers, and nothing is resolved until get(), which pulls one value from each provider and
 * calls newInstance. newInstance is the one place that calls the AuthManager constructor, and it
 * can be used on its own with ready dependencies.
 */
package com.valneZa.epaper.domain.account;

import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;
import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  /**
   * Held as providers, so no dependency is built before the first get() call.
   */
  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<EditionPassChecker> editionPassCheckerProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  /**
   * All six providers are stored as given; a null one fails only later, when get() calls it.
   */
  public AuthManager_Factory(Provider<PaywallSDKManager> paywallSDKManagerProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<EditionPassChecker> editionPassCheckerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.editionPassCheckerProvider = editionPassCheckerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public AuthManager get() {
    // Values are taken in argument order, once per provider per call. Every call makes a new
    // AuthManager, since no result is kept here.
    return newInstance(paywallSDKManagerProvider.get(), subscriptionsManagerProvider.get(), editionPassCheckerProvider.get(), paywallSystemManagerProvider.get(), oIDCLoginControllerProvider.get(), paywallPianoInitializerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static AuthManager_Factory create(Provider<PaywallSDKManager> paywallSDKManagerProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<EditionPassChecker> editionPassCheckerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<OIDCLoginController> oIDCLoginControllerProvider, Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new AuthManager_Factory(paywallSDKManagerProvider, subscriptionsManagerProvider, editionPassCheckerProvider, paywallSystemManagerProvider, oIDCLoginControllerProvider, paywallPianoInitializerProvider);
  }

  /**
   * Passes its six arguments unchanged and in order to the AuthManager constructor. This order
   * must match that constructor's parameter list.
   */
  public static AuthManager newInstance(PaywallSDKManager paywallSDKManager, SubscriptionsManager subscriptionsManager, EditionPassChecker editionPassChecker, PaywallSystemManager paywallSystemManager, OIDCLoginController oIDCLoginController, PaywallPianoInitializer paywallPianoInitializer) {
    return new AuthManager(paywallSDKManager, subscriptionsManager, editionPassChecker, paywallSystemManager, oIDCLoginController, paywallPianoInitializer);
  }
}
