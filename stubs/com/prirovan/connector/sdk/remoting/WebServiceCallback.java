// Stand-in for the C1 connector SDK: receives the answer of a connector call.
package com.prirovan.connector.sdk.remoting;

public interface WebServiceCallback<T> {
	void onSuccess(ApiResponseStatus status, T response);

	void onCancel();

	void onFailure(Exception e);
}
