// Stand-in for the C1 connector SDK: the answer to a refresh of one store product.
package com.prirovan.connector.sdk.datamodel.responses;

import com.prirovan.connector.sdk.remoting.ApiResponseStatus;

public class C1ConnectorRefreshStoreProductResponse {
	private final ApiResponseStatus status;

	public C1ConnectorRefreshStoreProductResponse(ApiResponseStatus status) {
		this.status = status;
	}
}
