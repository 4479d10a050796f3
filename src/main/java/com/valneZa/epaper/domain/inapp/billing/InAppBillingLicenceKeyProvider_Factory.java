/*
 * Builds InAppBillingLicenceKeyProvider from a TargetHardcodedValues provider; each get() resolves
 * that provider and returns a new object.
 */
package com.valneZa.epaper.domain.inapp.billing;

import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppBillingLicenceKeyProvider_Factory implements Factory<InAppBillingLicenceKeyProvider> {
  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  public InAppBillingLicenceKeyProvider_Factory(Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
  }

  @Override
  public InAppBillingLicenceKeyProvider get() {
    // TargetHardcodedValues is resolved before construction, so a failing provider stops get()
    // without producing an object.
    return newInstance(targetHardcodedValuesProvider.get());
  }

  public static InAppBillingLicenceKeyProvider_Factory create(Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    return new InAppBillingLicenceKeyProvider_Factory(targetHardcodedValuesProvider);
  }

  /**
   * For callers that already hold the target values; the provider is bypassed.
   */
  public static InAppBillingLicenceKeyProvider newInstance(TargetHardcodedValues targetHardcodedValues) {
    return new InAppBillingLicenceKeyProvider(targetHardcodedValues);
  }
}
