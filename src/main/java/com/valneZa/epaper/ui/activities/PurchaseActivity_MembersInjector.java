/*
 * Completes a PurchaseActivity after Android has created it by setting its eight injected fields
 * and the inherited android injector. injectMembers asks each provider for one value and hands it
 * to a static setter. The order is date formatting, subscriptions, in-app purchases, intents, menu
 * navigation, in-app open status, auth and paywall system. The setters are public and static, so a
 * single field can also be replaced without running the whole sequence.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.analytics.InAppOpenStatus;
import com.valneZa.epaper.domain.inapp.InAppManager;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager;
import com.valneZa.epaper.misc.utils.DateFormatUtils;
import com.valneZa.epaper.misc.utils.IntentUtils;
import com.valneZa.epaper.ui.navigators.MenuNavigator;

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
public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  // Backs the androidInjector field declared by the base activity, not by PurchaseActivity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  private final Provider<InAppOpenStatus> inAppOpenStatusProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  // Stores nine providers without resolving any, so building this injector creates no objects.
  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<MenuNavigator> menuNavigatorProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
    this.inAppOpenStatusProvider = inAppOpenStatusProvider;
    this.authManagerProvider = authManagerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  // Static form of the constructor with identical argument order; callers receive it as a
  // MembersInjector.
  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<MenuNavigator> menuNavigatorProvider,
      Provider<InAppOpenStatus> inAppOpenStatusProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PurchaseActivity_MembersInjector(androidInjectorProvider, dateFormatUtilsProvider, subscriptionsManagerProvider, inAppManagerProvider, intentUtilsProvider, menuNavigatorProvider, inAppOpenStatusProvider, authManagerProvider, paywallSystemManagerProvider);
  }

  // All nine providers are queried anew on each call, so injecting the same activity twice may
  // swap in new instances from unscoped bindings. If one throws, fields set before it keep their
  // values and the rest stay unset.
  @Override
  public void injectMembers(PurchaseActivity instance) {
    // Handled by the base class's injector, so the inherited field is set the same way for every
    // activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDateFormatUtils(instance, dateFormatUtilsProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectMenuNavigator(instance, menuNavigatorProvider.get());
    injectInAppOpenStatus(instance, inAppOpenStatusProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
  }

  // Direct field write with no null check. The annotation records which field it targets, and that
  // field has to be reachable from this package.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.dateFormatUtils")
  public static void injectDateFormatUtils(PurchaseActivity instance, DateFormatUtils dateFormatUtils) {
    instance.dateFormatUtils = dateFormatUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.subscriptionsManager")
  public static void injectSubscriptionsManager(PurchaseActivity instance, SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  // Only stores the manager; nothing here starts a connection or a purchase query.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.inAppManager")
  public static void injectInAppManager(PurchaseActivity instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }

  // Shares its type with ArchiveActivity's intentUtils field, but each injector asks its own
  // provider.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.intentUtils")
  public static void injectIntentUtils(PurchaseActivity instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.menuNavigator")
  public static void injectMenuNavigator(PurchaseActivity instance, MenuNavigator menuNavigator) {
    instance.menuNavigator = menuNavigator;
  }

  // The value is stored as is; nothing here reads or changes the status.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.inAppOpenStatus")
  public static void injectInAppOpenStatus(PurchaseActivity instance, InAppOpenStatus inAppOpenStatus) {
    instance.inAppOpenStatus = inAppOpenStatus;
  }

  // Auth and paywall system managers come last in the sequence, so an exception earlier leaves
  // both of them unset.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.authManager")
  public static void injectAuthManager(PurchaseActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  // Plain assignment, replacing any earlier value the activity held.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PurchaseActivity.paywallSystemManager")
  public static void injectPaywallSystemManager(PurchaseActivity instance, PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }
}
