/*
 * Builds a read-only text report from six injected paywall and login objects when the activity is
 * created. paywallInfo gathers labelled values into an ordered list of pairs, and onCreate turns
 * that list into one block of text. The report is computed once and is not refreshed while the
 * screen stays open.
 */
package com.valneZa.epaper.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.misc.extensions.domain.getPaywallUserId
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.h24.epaper.databinding.ActivityPaywallInfoBinding
import javax.inject.Inject

/** Shows the paywall and Piano state, one "name: value" line each, as the support mail reports it. */
class PaywallInfoActivity : ViewBindingBaseActivity<ActivityPaywallInfoBinding>() {

    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var paywallSDKManager: PaywallSDKManager
    @Inject lateinit var customPreferences: CustomPreferences
    @Inject lateinit var oidcLoginController: OIDCLoginController
    @Inject lateinit var pianoEntitlementController: PianoEntitlementController
    @Inject lateinit var paywallSystemManager: PaywallSystemManager

    override val bindingInflater: (LayoutInflater) -> ActivityPaywallInfoBinding
        get() = ActivityPaywallInfoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null values print as an empty value, so a missing session gives "C1 session: " and not
        // "null". Pairs are separated by a blank line. Without a binding nothing is shown.
        binding?.apiInfoTextView?.text = paywallInfo().joinToString("\n\n") { "${it.first}: ${it.second ?: ""}" }
    }

    /**
     * Entries appear on screen in this order. The Settings entry lists only the labels of flags
     * that are on, joined by ", " in the order written. With only IGR (C1) and Piano IGR set it
     * reads "IGR (C1), Piano IGR", and with none set it is empty.
     */
    private fun paywallInfo(): List<Pair<String, String?>> {
        // Fetched once, so both event entries below read the same logger.
        val events = Piano.providePianoEventsLogger()
        return listOf(
            "Paywall provider" to if (paywallSystemManager.isC1PaywallOverlayActive) "C1" else "Piano",
            "Login provider" to when {
                // OIDC is checked first, so with both the OIDC login and the OneLog preference set
                // the line reads "OIDC"; with neither set it reads "C1".
                paywallSystemManager.isOIDCLogin -> "OIDC"
                customPreferences.isOIDCOneLog -> "OneLog"
                else -> "C1"
            },
            "Logged in" to authManager.isUserLoggedIn().toString(),
            "C1 session" to authManager.getSessionId(),
            "C1 tracking" to paywallSDKManager.getTrackingId(),
            "C1 user" to authManager.getPaywallUserId(),
            "C1 type" to if (customPreferences.isPaywallIGR) "IGR" else "Production",
            "OIDC user" to oidcLoginController.oidcUserData?.email,
            "Entitlements token" to pianoEntitlementController.entitlementString,
            "Piano ID token" to oidcLoginController.oidcRefreshToken?.idToken,
            "Piano refresh token" to oidcLoginController.oidcRefreshToken?.refreshToken,
            "Piano events" to events.log,
            "Piano sync" to events.lastPianoPurchaseTrackLog,
            "Piano type" to when {
                // Staging wins over IGR when both flags are set.
                customPreferences.isPianoStaging -> "staging"
                customPreferences.isPianoIGR -> "igr"
                else -> "prod"
            },
            "Settings" to listOfNotNull(
                "IGR (C1)".takeIf { customPreferences.isPaywallIGR },
                "Piano Staging".takeIf { customPreferences.isPianoStaging },
                "Piano IGR".takeIf { customPreferences.isPianoIGR },
                "OIDC Staging".takeIf { customPreferences.isOIDCStaging },
                "OIDC OneLog".takeIf { customPreferences.isOIDCOneLog },
                "Force Piano Login".takeIf { customPreferences.isPianoForceLogin },
                "Force Piano Overlays".takeIf { customPreferences.isPianoForceOverlays }
            ).joinToString(", ")
        )
    }
}
