/*
 * Builds EmailUtils objects from twelve providers: the activity, device information, account and
 * login, entitlement, paywall system and paywall SDK, custom and push preferences, the monthly
 * pass check and event logging. The constructor only stores the providers. Each get() asks every
 * provider once and passes the twelve results, in constructor order, to newInstance, which calls
 * the EmailUtils constructor. The static create and newInstance methods offer the same two steps
 * without a factory instance or without providers, so code that already holds the dependencies can
 * skip the providers entirely.
 */
package com.valneZa.epaper.misc.utils;

import android.app.Activity;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import com.valneZa.epaper.misc.device.DeviceInformationHelper;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.preferences.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailUtils_Factory implements Factory<EmailUtils> {
  /**
   * Hands out the Activity that EmailUtils receives as its first argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<DeviceInformationHelper> deviceInfoUtilsProvider;

  /**
   * Like every provider field here, it is asked only inside get(), once for each EmailUtils built.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PianoEventsLogger> pianoEventsLoggerProvider;

  /**
   * Stores the twelve providers without calling any, so building the factory creates none of the
   * dependencies. The parameter order matches the argument order that get() passes on to
   * newInstance.
   */
  public EmailUtils_Factory(Provider<Activity> contextProvider, Provider<DeviceInformationHelper> deviceInfoUtilsProvider, Provider<AuthManager> authManagerProvider, Provider<TargetConstants> targetConstantsProvider, Provider<OIDCLoginController> oidcLoginControllerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<PaywallSDKManager> paywallSDKManagerProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<PianoEventsLogger> pianoEventsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoUtilsProvider = deviceInfoUtilsProvider;
    this.authManagerProvider = authManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pianoEventsLoggerProvider = pianoEventsLoggerProvider;
  }

  @Override
  public EmailUtils get() {
    // Java evaluates arguments left to right, so the Activity is fetched first and the event
    // logger last. If any provider throws, those after it are never asked and no EmailUtils is
    // built. Each call yields a new EmailUtils holding whatever instances the providers return at
    // that moment.
    return newInstance(contextProvider.get(), deviceInfoUtilsProvider.get(), authManagerProvider.get(), targetConstantsProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get(), paywallSystemManagerProvider.get(), customPreferencesProvider.get(), paywallSDKManagerProvider.get(), monthlyPassCheckerProvider.get(), pushPreferencesProvider.get(), pianoEventsLoggerProvider.get());
  }

  /**
   * Does the same as the constructor; it neither caches the factory nor checks the providers.
   */
  public static EmailUtils_Factory create(Provider<Activity> contextProvider, Provider<DeviceInformationHelper> deviceInfoUtilsProvider, Provider<AuthManager> authManagerProvider, Provider<TargetConstants> targetConstantsProvider, Provider<OIDCLoginController> oidcLoginControllerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<PaywallSDKManager> paywallSDKManagerProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<PianoEventsLogger> pianoEventsLoggerProvider) {
    return new EmailUtils_Factory(contextProvider, deviceInfoUtilsProvider, authManagerProvider, targetConstantsProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider, paywallSystemManagerProvider, customPreferencesProvider, paywallSDKManagerProvider, monthlyPassCheckerProvider, pushPreferencesProvider, pianoEventsLoggerProvider);
  }

  /**
   * Calls the EmailUtils constructor directly, passing the ready objects in the order given. It
   * serves callers that hold the dependencies themselves rather than providers.
   */
  public static EmailUtils newInstance(Activity context, DeviceInformationHelper deviceInfoUtils, AuthManager authManager, TargetConstants targetConstants, OIDCLoginController oidcLoginController, PianoEntitlementController pianoEntitlementController, PaywallSystemManager paywallSystemManager, CustomPreferences customPreferences, PaywallSDKManager paywallSDKManager, MonthlyPassChecker monthlyPassChecker, PushPreferences pushPreferences, PianoEventsLogger pianoEventsLogger) {
    return new EmailUtils(context, deviceInfoUtils, authManager, targetConstants, oidcLoginController, pianoEntitlementController, paywallSystemManager, customPreferences, paywallSDKManager, monthlyPassChecker, pushPreferences, pianoEventsLogger);
  }
}
