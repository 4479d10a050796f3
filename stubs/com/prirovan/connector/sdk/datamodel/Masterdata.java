// Stand-in for the C1 connector SDK: the personal data of a session's user.
package com.prirovan.connector.sdk.datamodel;

public class Masterdata {
	public final String first_name;
	public final String last_name;

	public Masterdata(String first_name, String last_name) {
		this.first_name = first_name;
		this.last_name = last_name;
	}
}
