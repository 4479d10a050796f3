/*
 * Holds inputs for loading entitlements, with subscription, ad-free and e-paper passed as strings
 * defaulting to "no".
 */
package ch.valneza.unity.piano.model.entitlement

data class EntitlementLoadingParameters(
    val c1: String? = null,
    val deviceID: String? = null,
    val hasSubscription: String = "no",
    val adFree: String = "no",
    val epaper: String = "no",
    val receipt: String = "",
    val isAnonymousEntitlement: Boolean? = false,
    val isPurchaseSynchronized: Boolean? = null
)
