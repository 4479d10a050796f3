// Stand-in for the C1 connector SDK: the status of a successful answer.
package com.prirovan.connector.sdk.remoting;

public enum ApiResponseStatus {
	OK
}
