// Stand-in for the C1 connector SDK: the session manager's entity; only its session states.
package com.prirovan.connector.sdk.model.entity;

public class ManagerEntity {
	public enum SessionState {
		ACTIVE,
		TERMINATED
	}
}
