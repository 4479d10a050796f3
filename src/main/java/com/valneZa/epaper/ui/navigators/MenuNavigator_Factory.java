/*
 * Builds MenuNavigator instances for Dagger from seven providers. get resolves them all and
 * constructs a new navigator on every call, create wraps a set of providers, and newInstance
 * builds from values already at hand. The provider order follows the MenuNavigator constructor,
 * not BaseNavigator's: the activity and the target constants come first and
 * userAccountConfigProvider comes last. Adding, removing or reordering a constructor parameter
 * means changing the fields, the constructor, get, create and newInstance together.
 */
package com.valneZa.epaper.ui.navigators;

import android.app.Activity;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.account.paywall.UserAccountConfigProvider;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.misc.utils.IntentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuNavigator_Factory implements Factory<MenuNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  /**
   * The MenuNavigator constructor requires IntentUtils, so this provider is resolved on every get
   * like the others.
   */
  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProviderProvider;

  /**
   * Keeps the providers unresolved, so the values are fetched anew on each get.
   */
  public MenuNavigator_Factory(Provider<Activity> activityProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProviderProvider) {
    this.activityProvider = activityProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProviderProvider = userAccountConfigProviderProvider;
  }

  @Override
  public MenuNavigator get() {
    // Resolves the providers in constructor order at each call; a provider that throws leaves no
    // navigator built.
    return newInstance(activityProvider.get(), targetConstantsProvider.get(), intentUtilsProvider.get(), paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProviderProvider.get());
  }

  public static MenuNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProviderProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new MenuNavigator_Factory(activityProvider, targetConstantsProvider, intentUtilsProvider, paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, paywallSystemManagerProvider, userAccountConfigProviderProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the seven values; the argument
   * order must match the MenuNavigator constructor.
   */
  public static MenuNavigator newInstance(Activity activity, TargetConstants targetConstants, IntentUtils intentUtils, PaywallSDKManager paywallSDKManager, ChromeCustomTabsUtils chromeCustomTabsUtils, PaywallSystemManager paywallSystemManager, UserAccountConfigProvider userAccountConfigProvider) {
    return new MenuNavigator(activity, targetConstants, intentUtils, paywallSDKManager, chromeCustomTabsUtils, paywallSystemManager, userAccountConfigProvider);
  }
}
