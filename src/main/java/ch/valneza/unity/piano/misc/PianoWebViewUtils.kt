/*
 * Builds the extra HTTP headers for Piano web views from the entitlement and OIDC login
 * controllers.
 */
package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

class PianoWebViewUtils(
    private val pianoEntitlementController: PianoEntitlementController,
    private val oidcLoginController: OIDCLoginController,
) {
    /** The entitlement token and the OIDC id token, each only when there is one. */
    fun getPianoWebViewHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        pianoEntitlementController.entitlementString?.let { headers["X-Entitlement-Token"] = it }
        // The id token, not the refresh token, is sent as the bearer. With neither value present,
        // the map is empty.
        oidcLoginController.oidcRefreshToken?.idToken?.let { headers["Authorization"] = "Bearer $it" }
        return headers
    }
}
