// Stand-in for the C1 connector SDK: the settings of its log files.
package com.prirovan.connector.sdk.model;

public class C1LogSettings {
	private final boolean enabled;
	private final int maximumLogFiles;
	private final int maximumLogFileAgeDays;

	public C1LogSettings(boolean enabled, int maximumLogFiles, int maximumLogFileAgeDays) {
		this.enabled = enabled;
		this.maximumLogFiles = maximumLogFiles;
		this.maximumLogFileAgeDays = maximumLogFileAgeDays;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getMaximumLogFiles() {
		return maximumLogFiles;
	}

	public int getMaximumLogFileAgeDays() {
		return maximumLogFileAgeDays;
	}
}
