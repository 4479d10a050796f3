// Stand-in for Google Play Billing (com.android.billingclient:billing, SkuDetails API): a purchase,
// read from its JSON (orderId, packageName, productIds or productId, purchaseTime, purchaseToken,
// autoRenewing) and signature.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers each field from the parsed JSON on every call; getPurchaseToken reads only
 * purchaseToken, where Play Billing's class tries token first, then purchaseToken.
 */
public class Purchase {
  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    originalJson = jsonPurchaseInfo;
    this.signature = signature;
    json = new JSONObject(jsonPurchaseInfo);
  }

  public ArrayList<String> getSkus() {
    ArrayList<String> skus = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    if (ids != null) {
      for (int i = 0; i < ids.length(); i++) {
        skus.add(ids.optString(i));
      }
    } else if (json.has("productId")) {
      skus.add(json.optString("productId"));
    }
    return skus;
  }

  public String getOrderId() {
    return json.optString("orderId");
  }

  public String getPackageName() {
    return json.optString("packageName");
  }

  public long getPurchaseTime() {
    return json.optLong("purchaseTime");
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public boolean isAutoRenewing() {
    return json.optBoolean("autoRenewing");
  }

  public String getSignature() {
    return signature;
  }

  public String getOriginalJson() {
    return originalJson;
  }
}
