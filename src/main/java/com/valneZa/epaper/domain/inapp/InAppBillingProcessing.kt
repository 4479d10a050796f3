/*
 * Hands MonthlyPassChecker the newest purchase. For example, purchaseTime values of 100 and 250
 * select the 250 purchase, and equal times keep the first in the list, since maxByOrNull keeps the
 * first maximum; an empty list passes null.
 */
package com.valneZa.epaper.domain.inapp

import com.android.billingclient.api.Purchase
import com.valneZa.epaper.domain.inapp.billing.InAppBillingLicenceKeyProvider
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppBillingProcessing @Inject constructor(
	private val inAppBillingLicenceKeyProvider: InAppBillingLicenceKeyProvider,
	private val monthlyPassChecker: MonthlyPassChecker
) {

	/**
	 * Keeps the newest of the reported subscription purchases as the monthly pass (none clears
	 * it) and returns it.
	 */
	fun processSubscriptions(purchases: List<Purchase>): Purchase? =
		purchases.maxByOrNull { it.purchaseTime }.also { monthlyPassChecker.setPurchase(it) }
}
