/*
 * Supplies InAppBillingProcessing to Dagger from two stored providers, the licence key provider
 * and MonthlyPassChecker. get() asks both on each call and passes them, in constructor order, to
 * newInstance, and create() wraps given providers in a new factory.
 */
package com.valneZa.epaper.domain.inapp;

import com.valneZa.epaper.domain.inapp.billing.InAppBillingLicenceKeyProvider;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppBillingProcessing_Factory implements Factory<InAppBillingProcessing> {
  /**
   * The name repeats Provider because the injected type's own name ends in Provider.
   */
  private final Provider<InAppBillingLicenceKeyProvider> inAppBillingLicenceKeyProviderProvider;
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  public InAppBillingProcessing_Factory(Provider<InAppBillingLicenceKeyProvider> inAppBillingLicenceKeyProviderProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    this.inAppBillingLicenceKeyProviderProvider = inAppBillingLicenceKeyProviderProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
  }

  @Override
  public InAppBillingProcessing get() {
    // The MonthlyPassChecker handed over here is the one processSubscriptions updates with each
    // newest purchase.
    return newInstance(inAppBillingLicenceKeyProviderProvider.get(), monthlyPassCheckerProvider.get());
  }

  public static InAppBillingProcessing_Factory create(Provider<InAppBillingLicenceKeyProvider> inAppBillingLicenceKeyProviderProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    return new InAppBillingProcessing_Factory(inAppBillingLicenceKeyProviderProvider, monthlyPassCheckerProvider);
  }

  public static InAppBillingProcessing newInstance(InAppBillingLicenceKeyProvider inAppBillingLicenceKeyProvider, MonthlyPassChecker monthlyPassChecker) {
    return new InAppBillingProcessing(inAppBillingLicenceKeyProvider, monthlyPassChecker);
  }
}
