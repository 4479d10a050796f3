/*
 * Builds SubscriptionSuccessHandler objects from seven providers kept in the constructor's
 * parameter order. get() draws from every provider and calls the constructor, so each call yields
 * a new handler built with whatever Activity the activity provider hands out at that moment.
 * Building the factory resolves nothing.
 */
package com.valneZa.epaper.domain.inapp;

import android.app.Activity;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.ui.navigators.BaseNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionSuccessHandler_Factory implements Factory<SubscriptionSuccessHandler> {
  /**
   * Resolved on each get(), so handlers built at different times may receive different activities.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;
  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  /**
   * Resolving InAppManager may construct it, which starts a billing connection in its init block.
   */
  private final Provider<InAppManager> inAppManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<BaseNavigator> baseNavigatorProvider;

  /**
   * Only stores the providers; no dependency, the activity included, is resolved until get().
   */
  public SubscriptionSuccessHandler_Factory(Provider<Activity> activityProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<InAppManager> inAppManagerProvider, Provider<AuthManager> authManagerProvider, Provider<BaseNavigator> baseNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
  }

  @Override
  public SubscriptionSuccessHandler get() {
    // Resolution runs left to right in parameter order, and a throwing provider stops the call
    // before the handler exists. All seven types differ, so a swapped argument fails to compile.
    return newInstance(activityProvider.get(), paywallSystemManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), subscriptionsManagerProvider.get(), inAppManagerProvider.get(), authManagerProvider.get(), baseNavigatorProvider.get());
  }

  /**
   * Returns a new factory on each call, since every factory carries its own providers.
   */
  public static SubscriptionSuccessHandler_Factory create(Provider<Activity> activityProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<InAppManager> inAppManagerProvider, Provider<AuthManager> authManagerProvider, Provider<BaseNavigator> baseNavigatorProvider) {
    return new SubscriptionSuccessHandler_Factory(activityProvider, paywallSystemManagerProvider, chromeCustomTabsUtilsProvider, subscriptionsManagerProvider, inAppManagerProvider, authManagerProvider, baseNavigatorProvider);
  }

  /**
   * Takes the activity and the other dependencies directly, for callers that already hold them.
   */
  public static SubscriptionSuccessHandler newInstance(Activity activity, PaywallSystemManager paywallSystemManager, ChromeCustomTabsUtils chromeCustomTabsUtils, SubscriptionsManager subscriptionsManager, InAppManager inAppManager, AuthManager authManager, BaseNavigator baseNavigator) {
    return new SubscriptionSuccessHandler(activity, paywallSystemManager, chromeCustomTabsUtils, subscriptionsManager, inAppManager, authManager, baseNavigator);
  }
}
