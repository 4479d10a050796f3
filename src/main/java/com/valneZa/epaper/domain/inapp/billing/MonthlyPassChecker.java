/*
 * Stores the raw JSON and signature of one subscription purchase in private preferences and
 * rebuilds a Purchase from them on every read, without caching. All other getters derive from that
 * rebuilt purchase. While nothing is stored, each getter returns null, or an empty string for the
 * formatted dates.
 */
package com.valneZa.epaper.domain.inapp.billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.valneZa.epaper.di.qualifiers.PrivateAppPreference;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The monthly subscription purchase the billing service last reported, kept across starts. A pass
 * runs one month from its purchase time.
 */
@Singleton
public class MonthlyPassChecker {
    private static final String PURCHASE_JSON = "monthly_pass_json";
    private static final String PURCHASE_SIGNATURE = "monthly_pass_signature";

    private final SharedPreferences preferences;

    @Inject
    public MonthlyPassChecker(@PrivateAppPreference SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Null clears the stored pass. */
    public void setPurchase(Purchase purchase) {
        // Both keys are written in one edit, so the JSON and signature are saved together; apply
        // saves in the background.
        preferences.edit()
                .putString(PURCHASE_JSON, purchase == null ? null : purchase.getOriginalJson())
                .putString(PURCHASE_SIGNATURE, purchase == null ? null : purchase.getSignature())
                .apply();
    }

    public Purchase getGooglePurchaseObject() {
        String json = preferences.getString(PURCHASE_JSON, null);
        try {
            return json == null ? null : new Purchase(json, preferences.getString(PURCHASE_SIGNATURE, null));
        } catch (Exception e) {
            return null;
        }
    }

    public String getProductId() {
        Purchase purchase = getGooglePurchaseObject();
        // Only the first product id counts, and a purchase with no ids gives null.
        return purchase == null || purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
    }

    public Long getPassTime() {
        Purchase purchase = getGooglePurchaseObject();
        return purchase == null ? null : purchase.getPurchaseTime();
    }

    /** Read by its callers as the property getPurchaseToken. */
    public String getGetPurchaseToken() {
        Purchase purchase = getGooglePurchaseObject();
        return purchase == null ? null : purchase.getPurchaseToken();
    }

    public String getOrderId() {
        Purchase purchase = getGooglePurchaseObject();
        return purchase == null ? null : purchase.getOrderId();
    }

    public Date getExpirationDate() {
        Long passTime = getPassTime();
        if (passTime == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(passTime);
        // Adds one calendar month in the device's default time zone. A purchase on the 31st of a
        // month expires on the last day of a shorter next month.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    public String getStartSubscriptionDateString() {
        Long passTime = getPassTime();
        // Formats with the default locale, which LanguageManager sets to the target's language.
        return passTime == null ? "" : DateFormat.getDateTimeInstance().format(new Date(passTime));
    }

    public String getExpirationDateString() {
        Date date = getExpirationDate();
        return date == null ? "" : DateFormat.getDateTimeInstance().format(date);
    }
}
