// Stand-in for the C1 connector SDK: a signed-in session, its user and the user's master data.
package com.prirovan.connector.sdk.datamodel;

public class Session {
	private final String id;
	private final User user;
	private final Masterdata masterdata;

	public Session(String id, User user, Masterdata masterdata) {
		this.id = id;
		this.user = user;
		this.masterdata = masterdata;
	}

	public String getId() {
		return id;
	}

	public User getUser() {
		return user;
	}

	public Masterdata getMasterdata() {
		return masterdata;
	}
}
