package com.prirovan.connector.sdk.model.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRefreshStoreProductResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebService;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;
import com.prirovan.connector.sdk.remoting.WebServiceException;
import com.prirovan.connector.sdk.util.ModelPrinter;
import com.prirovan.connector.sdk.web.NetworkSecurity;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Internal class to retrieve, refresh and cache C1 available InApp Offers.
 */
public class C1ConnectorInAppOfferProvider implements PurchasesUpdatedListener {
	private Context context;
	private BillingClient billingClient;
	private SharedPreferences preferences;
	private List<C1ConnectorInAppOffer> inAppOffers;
	private WebService webService;
	private C1ConnectorSettings settings;
	private WebServiceCallback<C1ConnectorRefreshedInAppOffers> refreshCallback;

	private List<BillingOperation> pendingOperations = new ArrayList<>();

	private final Object billingLock = new Object();
	private final Object offersLock = new Object();

	interface BillingOperation {
		void onBillingReady();
		void onBillingError(int errorCode);
	}


	public C1ConnectorInAppOfferProvider(Context context,
										 WebService webService,
										 C1ConnectorSettings settings) {
		this.context = context;
		this.webService = webService;
		this.settings = settings;
		preferences = context.getSharedPreferences("com.prirovan.connector.sdk.inAppOffers", Context.MODE_PRIVATE);
	}

	/**
	 * Dropping the client makes the next runWhenBillingReady call build a new client and
	 * reconnect; each queued operation gets errorCode and the queue is cleared. Callers hold
	 * billingLock.
	 */
	private void dropClientAndFailPendingOperations(int errorCode) {
		if (billingClient != null) {
			billingClient.endConnection();
			billingClient = null;
		}
		for (BillingOperation op: pendingOperations) {
			op.onBillingError(errorCode);
		}
		pendingOperations.clear();
	}

	/**
	 * Runs the operation once Play billing is connected. The first call creates the client and
	 * queues the operation until setup finishes. While the client is connected the operation runs
	 * at once on the caller's thread. Otherwise it waits in the queue. All of this happens under
	 * billingLock so the queue and client change together.
	 */
	private void runWhenBillingReady(BillingOperation operation) {
		synchronized (billingLock) {
			if (billingClient == null) {
				pendingOperations.add(operation);

				// The provider itself is registered as the purchases listener, so purchase updates
				// arrive in onPurchasesUpdated.
				billingClient = BillingClient.newBuilder(context).setListener(this).build();

				billingClient.startConnection(new BillingClientStateListener() {
					@Override
					public void onBillingSetupFinished(BillingResult billingResult) {
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							synchronized (billingLock) {
								// playstore billing setup success, run queued operations
								for (BillingOperation op: pendingOperations) {
									op.onBillingReady();
								}
								pendingOperations.clear();
							}
						} else {
							synchronized (billingLock) {
								// setup failed: fail the queued operations with the setup's code
								dropClientAndFailPendingOperations(billingResult.getResponseCode());
							}
						}
					}
					@Override
					public void onBillingServiceDisconnected() {
						synchronized (billingLock) {
							// run queued operations with error code: reportBillingError turns a
							// lost connection into a 503.
							dropClientAndFailPendingOperations(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
							C1Logger.info("In app billing service disconnected/not available");
						}
					}
				});
			}
			else if (billingClient.isReady()) {
				operation.onBillingReady();
			}
			else {
				// queue operation until playstore billing is available
				pendingOperations.add(operation);
			}
		}
	}

	private JsonAdapter<List<C1ConnectorInAppOffer>> createOfferAdapter() {
		Moshi moshi = new Moshi.Builder().build();
		Type type = Types.newParameterizedType(List.class, C1ConnectorInAppOffer.class);
		return moshi.adapter(type);
	}

	private List<String> extractSkus(final C1ConnectorGetInAppOffersResponse response) {
		List<String> skus = new ArrayList<>();
		for (C1ConnectorInAppOffer offer: response.getOffers()) {
			skus.add(offer.getIdentifier());
		}
		return skus;
	}

	/**
	 * Maps billing codes to callback failures. SERVICE_DISCONNECTED becomes 503 and DEVELOPER_ERROR becomes 400. Any
	 * other code gives a plain Exception carrying the code.
	 */
	private <T> void reportBillingError(final WebServiceCallback<T> callback, int responseCode) {
		switch (responseCode) {
			case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
				callback.onFailure(new WebServiceException(503, "Service unavailable! Response failed with BillingResponse code: " + responseCode));
				break;

			case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
				callback.onFailure(new WebServiceException(400, "Wrong parameters! Response failed with BillingResponse code: " + responseCode));
				break;

			default:
				callback.onFailure(new Exception("Response failed with BillingResponse code: " + responseCode));
		}
	}

	/**
	 * Check if retrieved offers did change compared to cached.
	 * @param offers the newly retrieved offers.
	 * @return true if offers are different than cached in-app offers JSON, false if not.
	 */
	private boolean offersDidChange(List<C1ConnectorInAppOffer> offers) {
		String cachedOffersHash = preferences.getString("c1_connector_in_app_offers_md5_hash", "");

		String newHash = NetworkSecurity.generateMD5(createOfferAdapter().toJson(offers));

		// A change also overwrites the stored value, so a second identical list reports false.
		if (cachedOffersHash.equals(newHash)) {
			return false;
		} else {
			storeString("c1_connector_in_app_offers_md5_hash", newHash);
			return true;
		}
	}

	/**
	 * Looks up subscription SKUs for every offer in the response and attaches the results to the
	 * current offer list. The refresh callback gets success even when no SKU matched.
	 */
	private void querySkuDetails(final C1ConnectorGetInAppOffersResponse response,
								 final C1ConnectorProductSyncTrigger trigger) {

		runWhenBillingReady(new BillingOperation() {
			@Override
			public void onBillingReady() {
				SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder()
						.setSkusList(extractSkus(response))
						.setType(BillingClient.SkuType.SUBS);

				billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							// Map StoreProduct details
							if (C1Logger.debugLogsEnabled) {
								C1Logger.debug("querySkuDetailsAsync() products " + skuDetailsList.size());
							}

							synchronized (offersLock) {
								// Offers with no matching SkuDetails keep whatever store product
								// they had before.
								for (C1ConnectorInAppOffer offer: inAppOffers) {
									for (SkuDetails skuDetail: skuDetailsList) {
										if (skuDetail.getSku().equals(offer.getIdentifier())) {
											offer.setStoreProduct(skuDetail);
											// On duplicate SKUs the first matching SkuDetails
											// wins.
											break;
										}
									}
								}
							}

							if (refreshCallback != null) {
								refreshCallback.onSuccess(ApiResponseStatus.OK, new C1ConnectorRefreshedInAppOffers(response, trigger));
							}
						} else {
							C1Logger.error("querySkuDetailsAsync() error retrieving store products");

							if (refreshCallback != null) {
								reportBillingError(refreshCallback, billingResult.getResponseCode());
							}
						}
					}
				});
			}

			@Override
			public void onBillingError(int errorCode) {
				if (refreshCallback != null) {
					reportBillingError(refreshCallback, errorCode);
				}
			}
		});
	}

	/**
	 * Reads the offers from preferences only when nothing is in memory, so a list set by a refresh
	 * is never replaced. Empty or unparsable JSON leaves the list null.
	 */
	private void loadCachedOffers() {
		synchronized (offersLock) {
			if (inAppOffers != null) {
				// data already loaded
				return;
			}

			JsonAdapter<List<C1ConnectorInAppOffer>> adapter = createOfferAdapter();

			String cachedJson = preferences.getString("c1_connector_in_app_offers", null);

			C1Logger.info("retrieve InAppOffers JSON: " + cachedJson);

			if (!TextUtils.isEmpty(cachedJson)) {
				try {
					inAppOffers = adapter.fromJson(cachedJson);
				} catch (IOException e) {
					inAppOffers = null;
					e.printStackTrace();
				}
			}
		}
	}

	private void storeString(String key, String data) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, data);
		editor.apply();
	}

	/**
	 * Get cached offer by id
	 * @param offerId id of stored C1ConnectorInAppOffer
	 * @return C1ConnectorInAppOffer, null if cache empty or offerId does not exist
	 */
	@Nullable
	public C1ConnectorInAppOffer getInAppOffer(@NonNull String offerId) {
		// Linear search; with duplicate identifiers the first offer is returned.
		synchronized (offersLock) {
			if (inAppOffers != null) {
				for (C1ConnectorInAppOffer offer : inAppOffers) {
					if (offer.getIdentifier().equals(offerId)) {
						return offer;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Get SkuDetails associated with StoreProduct for given identifier. If not available or not yet
	 * cached this will return null.
	 * You can use 'refreshStoreProduct()' to trigger retrieval.
	 *
	 * @param productId product identifier to return SkuDetails for
	 * @return SkuDetails or null
	 */
	@Nullable
	public SkuDetails getStoreProduct(String productId) {
		synchronized (offersLock) {
			// getInAppOffer takes offersLock again; Java monitors are reentrant, so this nesting
			// does not deadlock.
			C1ConnectorInAppOffer inAppOffer = getInAppOffer(productId);

			if (inAppOffer != null && inAppOffer.getStoreProduct() != null) {
				return inAppOffer.getStoreProduct();
			}

			return null;
		}
	}

	public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
		C1Logger.info("received onPurchasesUpdated() with code: " + responseCode
				+ " #purchases: " + (purchases == null ? 0 : purchases.size()));
	}

	/**
	 * Trigger a retrieval
	 */
	public void refreshInAppOffers(final C1ConnectorProductSyncTrigger trigger) {
		// Fetches the offer list from the web service, then queries Play for its SKUs. All
		// outcomes go to refreshCallback, which may be null.
		webService.getAvailableInAppOffers(settings.getStoreId(), settings.getAppId(),
				new WebServiceCallback<C1ConnectorGetInAppOffersResponse>() {
					@Override
					public void onSuccess(ApiResponseStatus apiResponseStatus, final C1ConnectorGetInAppOffersResponse response) {
						C1Logger.info("refreshInAppOffers(): retrieved product list");

						// check if retrieved products are different than cached
						boolean changed = offersDidChange(response.getOffers());
						// Set before querySkuDetails, which passes this response to the callback.
						response.setInAppOffersDidChange(changed);

						synchronized (offersLock) {
							inAppOffers = response.getOffers();
							storeString("c1_connector_in_app_offers", createOfferAdapter().toJson(inAppOffers));
						}

						// retrieve SkuDetails for particular product ids from PlayStore
						querySkuDetails(response, trigger);
					}

					@Override
					public void onCancel() {
						if (refreshCallback != null) {
							refreshCallback.onCancel();
						}
					}

					@Override
					public void onFailure(Exception e) {
						// The lock covers both the cache load and the null check, so both see the
						// same list.
						synchronized (offersLock) {
							// retrieve cached products
							loadCachedOffers();

							if (refreshCallback != null) {
								if (inAppOffers != null) {
									// product refresh failed but we have cached products
									C1ConnectorGetInAppOffersResponse fakeResponse = new C1ConnectorGetInAppOffersResponse();
									fakeResponse.setOffers(inAppOffers);
									fakeResponse.setInAppOffersDidChange(false);
									refreshCallback.onSuccess(ApiResponseStatus.OK, new C1ConnectorRefreshedInAppOffers(fakeResponse, trigger, true));
								} else {
									refreshCallback.onFailure(e);
								}
							}
						}
					}
				});
	}

	/**
	 * Trigger a PlayStore retrieval for given SKU
	 *
	 * @param identifier offer id to load Skus from PlayStore
	 * @param listener callback that receives event when Sku details were retrieved.
	 */
	public void refreshStoreProduct(final String identifier, final WebServiceCallback<C1ConnectorRefreshStoreProductResponse> listener) {
		// Queries a single subscription SKU and stores it on the offer with the same identifier.
		runWhenBillingReady(new BillingOperation() {
			@Override
			public void onBillingReady() {
				SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder()
						.setSkusList(Collections.singletonList(identifier))
						.setType(BillingClient.SkuType.SUBS);

				billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
							// Map StoreProduct details
							if (C1Logger.debugLogsEnabled) {
								C1Logger.debug("querySkuDetailsAsync() products " + (skuDetailsList == null ? 0 : skuDetailsList.size()));
							}

							// we are expecting to get only one result as we have queried only for one sku
							SkuDetails skuDetails = skuDetailsList != null && !skuDetailsList.isEmpty() ? skuDetailsList.get(0) : null;
							if (skuDetails != null) {
								synchronized (offersLock) {
									// search if for given sku exists an offer we can store this product in
									boolean foundOffer = false;
									// no offers are known before a refresh or cache load
									for (C1ConnectorInAppOffer offer : inAppOffers != null ? inAppOffers : Collections.<C1ConnectorInAppOffer>emptyList()) {
										if (offer.getIdentifier().equals(identifier)) {
											offer.setStoreProduct(skuDetails);
											foundOffer = true;

											C1Logger.debug("refreshStoreProduct(): assigned skuDetails for: " + offer.getIdentifier());
											break;
										}
									}

									// The SkuDetails is not kept anywhere in this case, yet the
									// listener below still receives OK.
									if (!foundOffer) {
										// no offer found for given product, we could use a fake offer
										// to also provide such products
										C1Logger.error("refreshStoreProduct(): found no offer to store StoreProduct in...");
									}

									if (listener != null) {
										C1ConnectorRefreshStoreProductResponse response = new C1ConnectorRefreshStoreProductResponse(ApiResponseStatus.OK);
										listener.onSuccess(ApiResponseStatus.OK, response);
									}
								}
							} else {
								C1Logger.error("querySkuDetailsAsync() error received empty list");

								if (listener != null) {
									// An empty result is reported as ERROR, which
									// reportBillingError turns into a plain Exception.
									reportBillingError(listener, BillingClient.BillingResponseCode.ERROR);
								}
							}
						} else {
							C1Logger.error("querySkuDetailsAsync() error retrieving store products");

							if (listener != null) {
								reportBillingError(listener, billingResult.getResponseCode());
							}
						}
					}
				});
			}

			@Override
			public void onBillingError(int errorCode) {
				if (listener != null) {
					reportBillingError(listener, errorCode);
				}
			}
		});
	}

	public void setOnRefreshInAppOffersListener(WebServiceCallback<C1ConnectorRefreshedInAppOffers> callback) {
		// Stored before the refresh because the refresh reports its results only through this
		// callback.
		refreshCallback = callback;

		// automatically trigger product refresh on startup
		if (settings.getInAppOfferSyncTrigger() == C1ConnectorProductSyncTrigger.START) {
			refreshInAppOffers(C1ConnectorProductSyncTrigger.START);
		}
	}

	@Override
	public String toString() {
		return ModelPrinter.printCompleteObject(this);
	}
}
