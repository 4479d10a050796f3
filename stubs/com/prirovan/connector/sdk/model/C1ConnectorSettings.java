// Stand-in for the C1 connector SDK: the settings a connector is made with.
package com.prirovan.connector.sdk.model;

import com.prirovan.connector.sdk.model.product.C1ConnectorProductSyncTrigger;

public class C1ConnectorSettings {
	private String apiBaseUrl;
	private String cipBaseUrl;
	private String clientKey;
	private String clientSecret;
	private String origin;
	private String ip;
	private String storeId;
	private String appId;
	private C1ConnectorProductSyncTrigger inAppOfferSyncTrigger;

	public String getApiBaseUrl() {
		return apiBaseUrl;
	}

	public void setApiBaseUrl(String apiBaseUrl) {
		this.apiBaseUrl = apiBaseUrl;
	}

	public String getCipBaseUrl() {
		return cipBaseUrl;
	}

	public void setCipBaseUrl(String cipBaseUrl) {
		this.cipBaseUrl = cipBaseUrl;
	}

	public String getClientKey() {
		return clientKey;
	}

	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getAppId() {
		return appId;
	}

	public C1ConnectorProductSyncTrigger getInAppOfferSyncTrigger() {
		return inAppOfferSyncTrigger;
	}
}
