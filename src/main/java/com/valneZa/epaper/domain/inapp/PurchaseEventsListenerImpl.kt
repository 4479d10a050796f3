/*
 * Fans out each completed purchase reported by InAppManager to every registered listener, in
 * registration order.
 */
package com.valneZa.epaper.domain.inapp

import android.app.Activity
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes each completed purchase on to every registered listener.
 */
@Singleton
class PurchaseEventsListenerImpl @Inject constructor() : InAppManager.OnInAppPurchaseEventsListener {

	/**
	 * Listeners stay for the life of this object, and adding one twice makes it hear every event
	 * twice.
	 */
	private val listeners = mutableListOf<InAppManager.OnInAppPurchaseEventsListener>()

	fun addPurchaseStatusListener(listener: InAppManager.OnInAppPurchaseEventsListener) {
		listeners.add(listener)
	}

	override fun onProductPurchaseEvent(activity: Activity?, purchase: Purchase) {
		// Iterates a copy, so a listener added during dispatch hears only later events.
		listeners.toList().forEach { it.onProductPurchaseEvent(activity, purchase) }
	}

	override fun onSubscriptionEvent(activity: Activity?, purchase: Purchase) {
		listeners.toList().forEach { it.onSubscriptionEvent(activity, purchase) }
	}
}
