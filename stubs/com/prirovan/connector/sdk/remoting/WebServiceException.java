// Stand-in for the C1 connector SDK: an error answer of the web service, with its HTTP status.
package com.prirovan.connector.sdk.remoting;

public class WebServiceException extends Exception {
	private final int status;

	public WebServiceException(int status, String message) {
		super(message);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
