// Stand-in for the C1 connector SDK: what makes the in-app offers refresh.
package com.prirovan.connector.sdk.model.product;

public enum C1ConnectorProductSyncTrigger {
	START
}
