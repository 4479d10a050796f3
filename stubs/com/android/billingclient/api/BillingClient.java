// Stand-in for Google Play Billing (com.android.billingclient:billing, SkuDetails API): a client
// that always answers unpaid. It connects at once, gives product details for exactly the SKUs asked
// for (no price: there is no store), finds no purchases, and ends every purchase flow as cancelled
// by the user. Only a test's own call, addPurchaseForTest, adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {
  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;

    private BillingResponseCode() {
    }
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private SkuType() {
    }
  }

  /** Purchases added by tests, per application, with their SKU type. */
  private static final Map<Context, List<Object[]>> TEST_PURCHASES = new WeakHashMap<>();
  /** Connected clients, per application, told of a purchase a test adds. */
  private static final Map<Context, List<BillingClient>> CLIENTS = new WeakHashMap<>();

  private final Context appContext;
  private final PurchasesUpdatedListener listener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private boolean ready;

  private BillingClient(Context appContext, PurchasesUpdatedListener listener) {
    this.appContext = appContext;
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
      listener = purchasesUpdatedListener;
      return this;
    }

    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("A purchases listener is required");
      }
      return new BillingClient(context.getApplicationContext(), listener);
    }
  }

  /** Setup finishes with OK, reported on the main thread. */
  public void startConnection(BillingClientStateListener stateListener) {
    synchronized (CLIENTS) {
      ready = true;
      clientsOf(appContext).add(this);
    }
    // Setup here always succeeds and onBillingServiceDisconnected is never called, whereas the
    // Play Billing library can report a failed setup or a lost connection.
    mainHandler.post(() -> stateListener.onBillingSetupFinished(
        new BillingResult(BillingResponseCode.OK, "")));
  }

  public void endConnection() {
    synchronized (CLIENTS) {
      ready = false;
      clientsOf(appContext).remove(this);
    }
  }

  public boolean isReady() {
    synchronized (CLIENTS) {
      return ready;
    }
  }

  public void querySkuDetailsAsync(SkuDetailsParams params,
      SkuDetailsResponseListener responseListener) {
    if (!isReady()) {
      mainHandler.post(() -> responseListener.onSkuDetailsResponse(
          new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null));
      return;
    }
    List<SkuDetails> details = new ArrayList<>();
    try {
      for (String sku : params.getSkusList()) {
        details.add(new SkuDetails(
            new JSONObject().put("productId", sku).put("type", params.getSkuType())
                .toString()));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    mainHandler.post(() -> responseListener.onSkuDetailsResponse(
        new BillingResult(BillingResponseCode.OK, ""), details));
  }

  /** The purchases of the given SKU type that tests added for this application. */
  public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
    if (!isReady()) {
      mainHandler.post(() -> responseListener.onQueryPurchasesResponse(
          new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"),
          Collections.emptyList()));
      return;
    }
    List<Purchase> purchases = new ArrayList<>();
    synchronized (TEST_PURCHASES) {
      List<Object[]> added = TEST_PURCHASES.get(appContext);
      if (added != null) {
        for (Object[] entry : added) {
          if (entry[0].equals(skuType)) {
            purchases.add((Purchase) entry[1]);
          }
        }
      }
    }
    mainHandler.post(() -> responseListener.onQueryPurchasesResponse(
        new BillingResult(BillingResponseCode.OK, ""), purchases));
  }

  /** The flow starts and then ends as cancelled by the user: nothing is bought. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!isReady()) {
      return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }
    mainHandler.post(() -> listener.onPurchasesUpdated(BillingResponseCode.USER_CANCELED, null));
    return new BillingResult(BillingResponseCode.OK, "");
  }

  /**
   * For tests only: adds a purchase of the given SKU type for the application of context, and
   * tells its connected clients of it as a completed purchase.
   */
  public static void addPurchaseForTest(Context context, String skuType, Purchase purchase) {
    Context app = context.getApplicationContext();
    synchronized (TEST_PURCHASES) {
      List<Object[]> added = TEST_PURCHASES.get(app);
      if (added == null) {
        added = new ArrayList<>();
        TEST_PURCHASES.put(app, added);
      }
      added.add(new Object[] {skuType, purchase});
    }
    List<BillingClient> clients;
    synchronized (CLIENTS) {
      clients = new ArrayList<>(clientsOf(app));
    }
    for (BillingClient client : clients) {
      client.mainHandler.post(() -> client.listener.onPurchasesUpdated(
          BillingResponseCode.OK, Collections.singletonList(purchase)));
    }
  }

  private static List<BillingClient> clientsOf(Context app) {
    List<BillingClient> clients = CLIENTS.get(app);
    if (clients == null) {
      clients = new ArrayList<>();
      CLIENTS.put(app, clients);
    }
    return clients;
  }
}
