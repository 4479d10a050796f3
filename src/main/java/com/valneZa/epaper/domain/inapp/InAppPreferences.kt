/*
 * Stores a flag in the purchase preferences for each purchase, marking that the purchase has been
 * synchronized.
 */
package com.valneZa.epaper.domain.inapp

import android.content.SharedPreferences

import com.valneZa.epaper.di.qualifiers.PurchasePreference
import com.valneZa.epaper.misc.preferences.BasePreference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class InAppPreferences @Inject constructor
    (@PurchasePreference preference: SharedPreferences) : BasePreference(preference) {

    // The key joins the product id and the time, so "pass" with 1700 becomes "pass1700", and a
    // null time appends "null". Keys that were never set read as false.
    public fun isPurchaseSynchronized(productId: String, purchaseTime: Long?)
            : Boolean = getBoolean(productId + purchaseTime, false)

    public fun synchronizedPurchase(productId: String, purchaseTime: Long?) {
        saveBoolean(productId + purchaseTime, true)
    }
}
