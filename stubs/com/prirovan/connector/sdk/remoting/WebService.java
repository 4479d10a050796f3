// Stand-in for the C1 connector SDK: its web service. The stand-in knows no in-app offers, so
// every store's offer list is empty.
package com.prirovan.connector.sdk.remoting;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;
import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOffer;

import java.util.ArrayList;

public class WebService {
	public void getAvailableInAppOffers(String storeId, String appId,
										WebServiceCallback<C1ConnectorGetInAppOffersResponse> callback) {
		C1ConnectorGetInAppOffersResponse response = new C1ConnectorGetInAppOffersResponse();
		response.setOffers(new ArrayList<C1ConnectorInAppOffer>());
		callback.onSuccess(ApiResponseStatus.OK, response);
	}
}
