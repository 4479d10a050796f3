/*
 * Fills ten fields of a MenuView with dependencies taken from ten providers. create or the
 * constructor keeps the providers without calling them. injectMembers then calls get() on each
 * provider once, in a fixed order, and passes each result to a static setter that writes one field
 * of the given view. The static setters write the fields directly, so they can also be used on
 * their own to set a single field, and the MenuView fields they name must stay reachable from this
 * package. Apart from the final provider references, no state is kept between calls.
 */
package com.valneZa.epaper.ui.view;

import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.analytics.InAppOpenStatus;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager;
import com.valneZa.epaper.misc.ui.logger.UILoggerController;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.navigators.MenuNavigator;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuView_MembersInjector implements MembersInjector<MenuView> {
  // Providers are stored unresolved and each injectMembers call asks them again, so whether two
  // views receive the same object depends on how each provider is bound, not on this class.
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<UILoggerController> uiLoggerControllerProvider;

  private final Provider<InAppOpenStatus> inAppOpenStatusProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  // Arguments are stored as given with no null check; a null provider only fails later, with
  // NullPointerException, when injectMembers calls get() on it.
  public MenuView_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<AuthManager> authManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<MenuNavigator> menuNavigatorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.authManagerProvider = authManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.uiLoggerControllerProvider = uiLoggerControllerProvider;
    this.inAppOpenStatusProvider = inAppOpenStatusProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
  }

  // Static factory that only forwards to the constructor; since every parameter has a distinct
  // Provider type, passing them in the wrong order does not compile.
  public static MembersInjector<MenuView> create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<AuthManager> authManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<MenuNavigator> menuNavigatorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    return new MenuView_MembersInjector(networkUtilsProvider, authManagerProvider, dialogUtilsProvider, menuNavigatorProvider, subscriptionsManagerProvider, uiLoggerControllerProvider, inAppOpenStatusProvider, targetConstantsProvider, paywallSystemManagerProvider, chromeCustomTabsUtilsProvider);
  }

  // Fields are filled one by one: for each, the provider's get() runs first and its result is then
  // assigned. If the fourth provider (menuNavigatorProvider) throws, networkUtils, authManager and
  // dialogUtils are already set and the remaining seven are left untouched. A null instance fails
  // with NullPointerException at the first assignment, after networkUtilsProvider.get() has
  // already been called.
  @Override
  public void injectMembers(MenuView instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectMenuNavigator(instance, menuNavigatorProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectUiLoggerController(instance, uiLoggerControllerProvider.get());
    injectInAppOpenStatus(instance, inAppOpenStatusProvider.get());
    injectTargetConstants(instance, targetConstantsProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    // Adding a field to MenuView needs a provider field, a constructor and create parameter, a
    // setter and a call here; without the call here, that field keeps its default value.
    injectChromeCustomTabsUtils(instance, chromeCustomTabsUtilsProvider.get());
  }

  // The annotation records the exact field this setter writes; the setter assigns whatever it is
  // given, so a null value ends up in the field unchanged.
  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.networkUtils")
  public static void injectNetworkUtils(MenuView instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.authManager")
  public static void injectAuthManager(MenuView instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.dialogUtils")
  public static void injectDialogUtils(MenuView instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.menuNavigator")
  public static void injectMenuNavigator(MenuView instance, MenuNavigator menuNavigator) {
    instance.menuNavigator = menuNavigator;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.subscriptionsManager")
  public static void injectSubscriptionsManager(MenuView instance,
      SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.uiLoggerController")
  public static void injectUiLoggerController(MenuView instance,
      UILoggerController uiLoggerController) {
    instance.uiLoggerController = uiLoggerController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.inAppOpenStatus")
  public static void injectInAppOpenStatus(MenuView instance, InAppOpenStatus inAppOpenStatus) {
    instance.inAppOpenStatus = inAppOpenStatus;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.targetConstants")
  public static void injectTargetConstants(MenuView instance, TargetConstants targetConstants) {
    instance.targetConstants = targetConstants;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.paywallSystemManager")
  public static void injectPaywallSystemManager(MenuView instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  // Last field written by injectMembers, so it is only set once all nine earlier providers have
  // returned without throwing.
  @InjectedFieldSignature("com.valneZa.epaper.ui.view.MenuView.chromeCustomTabsUtils")
  public static void injectChromeCustomTabsUtils(MenuView instance,
      ChromeCustomTabsUtils chromeCustomTabsUtils) {
    instance.chromeCustomTabsUtils = chromeCustomTabsUtils;
  }
}
