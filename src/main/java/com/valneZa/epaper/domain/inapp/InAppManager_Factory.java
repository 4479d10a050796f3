/*
 * Builds InAppManager objects from six providers, one per constructor parameter, kept in the same
 * order. get() asks each provider for a value and calls the constructor, so every call yields a
 * new InAppManager and, through its init block, a new billing connection; any reuse must come from
 * whoever holds this factory. newInstance skips the providers and takes the values directly.
 */
package com.valneZa.epaper.domain.inapp;

import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppManager_Factory implements Factory<InAppManager> {
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;
  private final Provider<EditionPassChecker> editionPassCheckerProvider;
  private final Provider<AboProductsManager> aboProductsManagerProvider;
  private final Provider<InAppBillingProcessing> inAppBillingProcessingProvider;
  private final Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider;
  private final Provider<ActivityContextProvider> activityContextProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory never
   * touches billing.
   */
  public InAppManager_Factory(Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<EditionPassChecker> editionPassCheckerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<InAppBillingProcessing> inAppBillingProcessingProvider, Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider, Provider<ActivityContextProvider> activityContextProviderProvider) {
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.editionPassCheckerProvider = editionPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.inAppBillingProcessingProvider = inAppBillingProcessingProvider;
    this.purchaseEventsListenerImplProvider = purchaseEventsListenerImplProvider;
    this.activityContextProviderProvider = activityContextProviderProvider;
  }

  @Override
  public InAppManager get() {
    // Providers are called left to right in constructor order, and one that throws stops the call
    // before any InAppManager exists. The parameter types all differ, so a misordered argument
    // fails to compile instead of wiring the wrong dependency.
    return newInstance(monthlyPassCheckerProvider.get(), editionPassCheckerProvider.get(), aboProductsManagerProvider.get(), inAppBillingProcessingProvider.get(), purchaseEventsListenerImplProvider.get(), activityContextProviderProvider.get());
  }

  /**
   * Returns a fresh factory on each call, since every factory carries its own providers.
   */
  public static InAppManager_Factory create(Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<EditionPassChecker> editionPassCheckerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<InAppBillingProcessing> inAppBillingProcessingProvider, Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider, Provider<ActivityContextProvider> activityContextProviderProvider) {
    return new InAppManager_Factory(monthlyPassCheckerProvider, editionPassCheckerProvider, aboProductsManagerProvider, inAppBillingProcessingProvider, purchaseEventsListenerImplProvider, activityContextProviderProvider);
  }

  /**
   * For callers that already hold the dependencies; it still starts a billing connection, because
   * that happens in InAppManager's init block.
   */
  public static InAppManager newInstance(MonthlyPassChecker monthlyPassChecker, EditionPassChecker editionPassChecker, AboProductsManager aboProductsManager, InAppBillingProcessing inAppBillingProcessing, PurchaseEventsListenerImpl purchaseEventsListenerImpl, ActivityContextProvider activityContextProvider) {
    return new InAppManager(monthlyPassChecker, editionPassChecker, aboProductsManager, inAppBillingProcessing, purchaseEventsListenerImpl, activityContextProvider);
  }
}
