// Stand-in for the C1 connector SDK: the in-app offers of a store.
package com.prirovan.connector.sdk.datamodel.responses;

import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOffer;

import java.util.List;

public class C1ConnectorGetInAppOffersResponse {
	private List<C1ConnectorInAppOffer> offers;
	private boolean inAppOffersDidChange;

	public List<C1ConnectorInAppOffer> getOffers() {
		return offers;
	}

	public void setOffers(List<C1ConnectorInAppOffer> offers) {
		this.offers = offers;
	}

	public void setInAppOffersDidChange(boolean inAppOffersDidChange) {
		this.inAppOffersDidChange = inAppOffersDidChange;
	}
}
