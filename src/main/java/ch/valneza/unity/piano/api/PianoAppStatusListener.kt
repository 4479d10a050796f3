/*
 * Lets the host app report dark mode, while the client id and entitlement parameters default to
 * null.
 */
package ch.valneza.unity.piano.api

import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

interface PianoAppStatusListener {
    fun isDarkModeEnabled(): Boolean
    fun getGAClientId(): String? { return null }
    fun provideEntitlementLoadingParameters(): EntitlementLoadingParameters? { return null }
}
