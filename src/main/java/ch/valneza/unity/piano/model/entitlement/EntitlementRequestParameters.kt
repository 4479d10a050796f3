/*
 * Body of the anonymous in-app entitlement request; every flag travels as a string.
 */
package ch.valneza.unity.piano.model.entitlement

data class EntitlementRequestParameters(
    val serviceId: String,
    val deviceId: String,
    val hasSubscription: String,
    val adFree: String,
    val ePaper: String,
    val platform: String,
    val receipt: String,
)
