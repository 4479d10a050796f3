/*
 * A store purchase to report. orderId may be null, and isDayPass stays null unless given.
 */
package ch.valneza.unity.piano.model.composer

data class PianoPurchaseTrackingModel(
    val productId: String,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val packageName: String,
    val orderId: String?,
    val signature: String,
    val isDayPass: Boolean? = null,
)
