/*
 * Fills the nine injected fields of a LoginBar. The injector holds one provider per dependency;
 * injectMembers asks each provider for a value in a fixed order and passes it to a public static
 * setter that assigns the field directly. Providers are stored rather than values, so every
 * injection asks them again, and whether the same object comes back is up to each provider. The
 * static setters also let a single field be set without building an injector.
 */
package com.valneZa.epaper.ui.customElements;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.misc.utils.ColorUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.misc.utils.KeyboardUtils;
import com.valneZa.epaper.misc.utils.ScreenUtils;
import com.valneZa.epaper.ui.navigators.MenuNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginBar_MembersInjector implements MembersInjector<LoginBar> {
  // One provider per LoginBar field. The same order is repeated in the constructor, create and
  // injectMembers, so a new dependency has to be added in all four places.
  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<KeyboardUtils> keyboardUtilsProvider;

  private final Provider<MenuNavigator> navigatorProvider;

  private final Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  // Only stores the providers. No get runs here, so constructing the injector builds no
  // dependency, and a null provider shows up only as an exception during injection.
  public LoginBar_MembersInjector(Provider<ColorUtils> colorUtilsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<KeyboardUtils> keyboardUtilsProvider,
      Provider<MenuNavigator> navigatorProvider,
      Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    this.colorUtilsProvider = colorUtilsProvider;
    this.authManagerProvider = authManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.keyboardUtilsProvider = keyboardUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
  }

  // Static entry point with the constructor's parameter order. Every parameter has a distinct
  // type, so a swapped argument fails to compile instead of wiring a field with the wrong object.
  public static MembersInjector<LoginBar> create(Provider<ColorUtils> colorUtilsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<KeyboardUtils> keyboardUtilsProvider,
      Provider<MenuNavigator> navigatorProvider,
      Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    return new LoginBar_MembersInjector(colorUtilsProvider, authManagerProvider, dialogUtilsProvider, screenUtilsProvider, keyboardUtilsProvider, navigatorProvider, firebaseStatisticsManagerProvider, paywallSystemManagerProvider, chromeCustomTabsUtilsProvider);
  }

  @Override
  public void injectMembers(LoginBar instance) {
    // Each value is fetched just before its assignment, top to bottom. If a provider throws, the
    // fields before it are already set and the ones after it stay untouched.
    injectColorUtils(instance, colorUtilsProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectKeyboardUtils(instance, keyboardUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectChromeCustomTabsUtils(instance, chromeCustomTabsUtilsProvider.get());
  }

  // Plain assignment, so the LoginBar field must be visible to code in this package; a null value
  // is written as is, without a check.
  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.colorUtils")
  public static void injectColorUtils(LoginBar instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  // The annotation's string only names the field this setter writes; the assignment below does the
  // work.
  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.authManager")
  public static void injectAuthManager(LoginBar instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.dialogUtils")
  public static void injectDialogUtils(LoginBar instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.screenUtils")
  public static void injectScreenUtils(LoginBar instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.keyboardUtils")
  public static void injectKeyboardUtils(LoginBar instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.navigator")
  public static void injectNavigator(LoginBar instance, MenuNavigator navigator) {
    // The field is named navigator rather than after its type, so the setter follows the field's
    // name.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(LoginBar instance, FirebaseStatisticsManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.paywallSystemManager")
  public static void injectPaywallSystemManager(LoginBar instance, PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.LoginBar.chromeCustomTabsUtils")
  public static void injectChromeCustomTabsUtils(LoginBar instance, ChromeCustomTabsUtils chromeCustomTabsUtils) {
    // injectMembers calls this last, so once chromeCustomTabsUtils is set, the eight fields above
    // already hold their values.
    instance.chromeCustomTabsUtils = chromeCustomTabsUtils;
  }
}
