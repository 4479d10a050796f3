// Stand-in for the C1 connector SDK: its logger, writing to the Android log.
package com.prirovan.connector.sdk.logging;

import android.util.Log;

public class C1Logger {
	private static final String TAG = "C1Connector";

	public static boolean debugLogsEnabled = false;

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void debug(String message) {
		if (debugLogsEnabled) {
			Log.d(TAG, message);
		}
	}

	public static void error(String message) {
		Log.e(TAG, message);
	}
}
