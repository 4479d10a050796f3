// Stand-in for Google Play Billing (com.android.billingclient:billing, SkuDetails API): the
// purchase updates listener, in the form its implementer in the code declares (a response code and
// the purchases, null when there are none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
