// Stand-in for the C1 connector SDK (com.prirovan.connector.sdk): the error of the connector's
// stored settings.
package com.prirovan.connector.sdk.exception;

public class PreferencesException extends Exception {
	public PreferencesException(String message) {
		super(message);
	}
}
