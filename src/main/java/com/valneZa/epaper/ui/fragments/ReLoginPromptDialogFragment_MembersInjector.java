/*
 * Fills the paywall manager and custom-tab helper fields of a ReLoginPromptDialogFragment from two
 * providers. injectMembers asks both providers and passes the values to public static setters that
 * assign the fields directly. Providers are stored rather than values, so every injection asks
 * them again.
 */
package com.valneZa.epaper.ui.fragments;

import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReLoginPromptDialogFragment_MembersInjector implements MembersInjector<ReLoginPromptDialogFragment> {
  // One provider per injected field, in the same order as the constructor, create and
  // injectMembers.
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public ReLoginPromptDialogFragment_MembersInjector(Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
  }

  public static MembersInjector<ReLoginPromptDialogFragment> create(Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    return new ReLoginPromptDialogFragment_MembersInjector(paywallSystemManagerProvider, chromeCustomTabsUtilsProvider);
  }

  @Override
  public void injectMembers(ReLoginPromptDialogFragment instance) {
    // Paywall manager first, then the custom-tab helper. Each provider is asked on every call, so
    // a recreated fragment is filled again.
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectChromeCustomTabsUtils(instance, chromeCustomTabsUtilsProvider.get());
  }

  // Public static setters let a single field be set without building providers.
  @InjectedFieldSignature("com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment.paywallSystemManager")
  public static void injectPaywallSystemManager(ReLoginPromptDialogFragment instance, PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment.chromeCustomTabsUtils")
  public static void injectChromeCustomTabsUtils(ReLoginPromptDialogFragment instance, ChromeCustomTabsUtils chromeCustomTabsUtils) {
    // Assigns the lateinit property's field; until then, using chromeCustomTabsUtils from the
    // positive button would throw.
    instance.chromeCustomTabsUtils = chromeCustomTabsUtils;
  }
}
