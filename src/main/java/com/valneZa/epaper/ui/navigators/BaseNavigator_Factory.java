/*
 * Builds BaseNavigator instances for Dagger from five providers. get asks every provider for a
 * value on each call, so it returns a new navigator every time. create wraps providers, while
 * newInstance takes ready values for callers that already hold them. The argument order in get,
 * create and newInstance follows the BaseNavigator constructor, so a change to that constructor
 * has to be made here in all three places.
 */
package com.valneZa.epaper.ui.navigators;

import android.app.Activity;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseNavigator_Factory implements Factory<BaseNavigator> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  public BaseNavigator_Factory(Provider<Activity> activityProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider) {
    this.activityProvider = activityProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
    this.targetConstantsProvider = targetConstantsProvider;
  }

  @Override
  public BaseNavigator get() {
    // Resolves the providers in constructor order at each call; whether a provider hands back a
    // shared or a fresh object is decided by its own binding.
    return newInstance(activityProvider.get(), paywallSystemManagerProvider.get(), paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), targetConstantsProvider.get());
  }

  public static BaseNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider) {
    return new BaseNavigator_Factory(activityProvider, paywallSystemManagerProvider, paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, targetConstantsProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookups.
   */
  public static BaseNavigator newInstance(Activity activity, PaywallSystemManager paywallSystemManager, PaywallSDKManager paywallSDKManager, ChromeCustomTabsUtils chromeCustomTabsUtils, TargetConstants targetConstants) {
    return new BaseNavigator(activity, paywallSystemManager, paywallSDKManager, chromeCustomTabsUtils, targetConstants);
  }
}
