/*
 * Connects to the billing service when constructed and, once setup succeeds, reads the owned
 * subscriptions and editions; purchases completed later arrive through onPurchasesUpdated.
 * Subscription lists go through InAppBillingProcessing, whose non-null result means a pass exists.
 * Edition ids are stored in EditionPassChecker, and newly owned ones are reported to
 * statusListener. Every completed purchase is also handed to PurchaseEventsListenerImpl with the
 * activity current at that moment. A purchase flow looks up store details first and opens only if
 * an activity is current when they arrive.
 */
package com.valneZa.epaper.domain.inapp

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Talks to the billing service: reads the owned purchases, runs purchase flows and passes on what
 * the service reports. Subscription purchases feed MonthlyPassChecker, edition purchases
 * EditionPassChecker.
 */
@Singleton
class InAppManager @Inject constructor(
	monthlyPassChecker: MonthlyPassChecker,
	private val editionPassChecker: EditionPassChecker,
	private val aboProductsManager: AboProductsManager,
	private val inAppBillingProcessing: InAppBillingProcessing,
	private val purchaseEventsListener: PurchaseEventsListenerImpl,
	private val activityContextProvider: ActivityContextProvider
) : PurchasesUpdatedListener {

	/**
	 * Told just before a subscription purchase flow is requested, even if the flow then never
	 * opens.
	 */
	interface SubscriptionFlowListener {
		fun onUserStartSubscriptionTransaction()
	}

	/**
	 * The activity is whichever one ActivityContextProvider reports as current when the purchase
	 * arrives, and it may be null.
	 */
	interface OnInAppPurchaseEventsListener {
		fun onProductPurchaseEvent(activity: Activity?, purchase: Purchase)
		fun onSubscriptionEvent(activity: Activity?, purchase: Purchase)
	}

	/** Told of subscriptions and bought editions; SubscriptionsManager sets it. */
	var statusListener: SubscriptionsManager.SubscriptionStatusChanged? = null

	/** Null until the billing service has answered. */
	var isMonthlySubscriptionAvailable: Boolean? = null
		private set

	/**
	 * A set, so registering the same listener twice still notifies it once.
	 */
	private val flowListeners = mutableSetOf<SubscriptionFlowListener>()
	/**
	 * Must stay declared above the init block, because Kotlin runs initializers in order and init
	 * would otherwise find no client. Passing this as the listener routes completed purchases to
	 * onPurchasesUpdated.
	 */
	private val billingClient = BillingClient.newBuilder(EPApplication.get()).setListener(this).build()

	init {
		billingClient.startConnection(object : BillingClientStateListener {
			override fun onBillingSetupFinished(billingResult: BillingResult) {
				// Only a successful setup triggers the first purchase read; otherwise nothing is
				// read until updatePurchases is called directly.
				if (billingResult.responseCode == BillingResponseCode.OK) updatePurchases()
			}

			override fun onBillingServiceDisconnected() {}
		})
	}

	fun updatePurchases() {
		billingClient.queryPurchasesAsync(SkuType.SUBS) { result, purchases ->
			if (result.responseCode == BillingResponseCode.OK) onSubscriptions(purchases)
		}
		billingClient.queryPurchasesAsync(SkuType.INAPP) { result, purchases ->
			if (result.responseCode == BillingResponseCode.OK) {
				val known = editionPassChecker.getBoughtProducts()
				val owned = purchases.flatMap { it.skus }
				// The stored set is replaced by what the service owns now, so an edition no longer
				// owned drops out, and only ids absent before are announced. For example, stored
				// {a, b} and owned [b, c] store {b, c} and announce c alone.
				editionPassChecker.saveBoughtProducts(owned)
				owned.filter { it !in known }.forEach { statusListener?.onUserReceivedAccessToEdition(it) }
			}
		}
	}

	private fun onSubscriptions(purchases: List<Purchase>) {
		val pass = inAppBillingProcessing.processSubscriptions(purchases)
		// Written on every report, so a read that finds no pass turns an earlier true into false.
		isMonthlySubscriptionAvailable = pass != null
		if (pass != null) statusListener?.onUserSubscriptionPresent() else statusListener?.onUserSubscriptionRemoved()
	}

	/** A purchase that completed: subscriptions by their store product, editions by any other. */
	override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
		if (responseCode != BillingResponseCode.OK || purchases == null) return
		val activity = activityContextProvider.currentActivity
		// While no subscription product is known, every purchase takes the edition path.
		val subscriptionId = aboProductsManager.subscriptionProduct?.productId
		purchases.forEach { purchase ->
			if (subscriptionId != null && subscriptionId in purchase.skus) {
				onSubscriptions(listOf(purchase))
				purchaseEventsListener.onSubscriptionEvent(activity, purchase)
			} else {
				// Adds to the stored ids instead of replacing them; duplicates vanish in the set
				// kept by saveBoughtProducts, but every id is announced again even if it was
				// stored before.
				editionPassChecker.saveBoughtProducts(editionPassChecker.getBoughtProducts() + purchase.skus)
				purchase.skus.forEach { statusListener?.onUserReceivedAccessToEdition(it) }
				purchaseEventsListener.onProductPurchaseEvent(activity, purchase)
			}
		}
	}

	fun startSubscription() {
		val productId = aboProductsManager.subscriptionProduct?.productId ?: return
		// Iterates a copy, so a listener may remove itself from inside its callback.
		ArrayList(flowListeners).forEach { it.onUserStartSubscriptionTransaction() }
		launchPurchase(productId, SkuType.SUBS)
	}

	/**
	 * Looks up the store product, then starts the store's purchase flow on the current activity.
	 */
	fun launchPurchase(productId: String, skuType: String) {
		val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(skuType).build()
		billingClient.querySkuDetailsAsync(params) { result, details ->
			val activity = activityContextProvider.currentActivity
			val skuDetails = details?.firstOrNull()
			// The activity is read when the details arrive, not when the purchase was requested;
			// with no activity, no details or a failed query, the request ends silently and only
			// the first returned product is used.
			if (result.responseCode == BillingResponseCode.OK && skuDetails != null && activity != null) {
				billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
			}
		}
	}

	fun addSubscriptionFlowListeners(listener: SubscriptionFlowListener) {
		flowListeners.add(listener)
	}

	fun removeSubscriptionFlowListeners(listener: SubscriptionFlowListener) {
		flowListeners.remove(listener)
	}
}
