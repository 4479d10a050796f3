// Stand-in for the C1 connector SDK: an in-app offer and the store product found for it. The store
// product comes from the store on each refresh and is not cached with the offer.
package com.prirovan.connector.sdk.model.product;

import com.android.billingclient.api.SkuDetails;

public class C1ConnectorInAppOffer {
	private String identifier;
	private transient SkuDetails storeProduct;

	public String getIdentifier() {
		return identifier;
	}

	public SkuDetails getStoreProduct() {
		return storeProduct;
	}

	public void setStoreProduct(SkuDetails storeProduct) {
		this.storeProduct = storeProduct;
	}
}
