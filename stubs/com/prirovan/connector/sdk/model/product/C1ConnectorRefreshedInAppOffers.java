// Stand-in for the C1 connector SDK: the result of an in-app offer refresh, which may come from
// the cache.
package com.prirovan.connector.sdk.model.product;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;

public class C1ConnectorRefreshedInAppOffers {
	private final C1ConnectorGetInAppOffersResponse response;
	private final C1ConnectorProductSyncTrigger trigger;
	private final boolean fromCache;

	public C1ConnectorRefreshedInAppOffers(C1ConnectorGetInAppOffersResponse response, C1ConnectorProductSyncTrigger trigger) {
		this(response, trigger, false);
	}

	public C1ConnectorRefreshedInAppOffers(C1ConnectorGetInAppOffersResponse response, C1ConnectorProductSyncTrigger trigger,
										   boolean fromCache) {
		this.response = response;
		this.trigger = trigger;
		this.fromCache = fromCache;
	}
}
