// Stand-in for the C1 connector SDK: the user of a session.
package com.prirovan.connector.sdk.datamodel;

public class User {
	public final String id;
	public final String login;

	public User(String id, String login) {
		this.id = id;
		this.login = login;
	}
}
