// Stand-in for Google Play Billing (com.android.billingclient:billing, SkuDetails API): what a
// purchase flow is started for.
package com.android.billingclient.api;

public final class BillingFlowParams {
  private final SkuDetails skuDetails;

  private BillingFlowParams(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public SkuDetails getSkuDetails() {
    return skuDetails;
  }

  public static final class Builder {
    private SkuDetails skuDetails;

    private Builder() {
    }

    public Builder setSkuDetails(SkuDetails details) {
      skuDetails = details;
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails);
    }
  }
}
