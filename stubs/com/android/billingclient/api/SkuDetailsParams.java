// Stand-in for Google Play Billing (com.android.billingclient:billing, SkuDetails API): the SKUs
// and type of a product details query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
  private final List<String> skus;
  private final String skuType;

  private SkuDetailsParams(List<String> skus, String skuType) {
    this.skus = skus;
    this.skuType = skuType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public List<String> getSkusList() {
    return skus;
  }

  public String getSkuType() {
    return skuType;
  }

  public static final class Builder {
    private List<String> skus = new ArrayList<>();
    private String skuType;

    private Builder() {
    }

    public Builder setSkusList(List<String> skusList) {
      skus = new ArrayList<>(skusList);
      return this;
    }

    public Builder setType(String type) {
      skuType = type;
      return this;
    }

    /**
     * build accepts an unset type, where Play Billing's builder throws IllegalArgumentException.
     */
    public SkuDetailsParams build() {
      return new SkuDetailsParams(skus, skuType);
    }
  }
}
