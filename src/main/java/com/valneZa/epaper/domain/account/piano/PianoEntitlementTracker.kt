/*
 * Builds EntitlementLoadingParameters from the current login and purchase state and passes them to
 * PianoEntitlementController, either for a normal load or for a sync after a purchase. A logged-in
 * user is sent with a user id, while an anonymous user is sent with the device id and the purchase
 * token as receipt. The subscription flag is sent as the string "yes" or "no".
 */
package com.valneZa.epaper.domain.account.piano

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.inapp.InAppPreferences
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker
import com.valneZa.epaper.misc.device.DeviceInformationHelper

import javax.inject.Inject

class PianoEntitlementTracker @Inject constructor(
    val authManager: AuthManager,
    val oidcLoginController: OIDCLoginController,
    val paywallSystemManager: PaywallSystemManager,
    val deviceInformationHelper: DeviceInformationHelper,
    val monthlyPassChecker: MonthlyPassChecker,
    private val entitlementController: PianoEntitlementController,
    private val inAppPreferences: InAppPreferences,
) {
    fun makeEntitlementCall() {
        // A normal load is skipped while the paywall overlay is active, but
        // syncEntitlementsAfterPurchase has no such check.
        if (paywallSystemManager.isC1PaywallOverlayActive) return

        entitlementController.loadEntitlement(getEntitlementLoadingParameters())
    }

    fun syncEntitlementsAfterPurchase() {
        entitlementController.syncEntitlementsAfterPurchase(getEntitlementLoadingParameters())
    }

    fun getEntitlementLoadingParameters(): EntitlementLoadingParameters =
        if (authManager.isUserLoggedIn() || oidcLoginController.isUserLoggedIn()) {
            // The id source depends on isOIDCLogin, not on which login check passed above, so
            // userId can be null and is passed to c1 as it is.
            val userId = if (paywallSystemManager.isOIDCLogin) {
                oidcLoginController.oidcUserData?.c1UserId
            } else {
                authManager.paywallUser?.userId
            }
            val hasSubs = if (authManager.isUserHaveSubscription()) "yes" else "no"
            // When productId is null, "_" is used as the lookup key.
            val isConsumed = inAppPreferences
                .isPurchaseSynchronized(
                    monthlyPassChecker.productId ?: "_",
                    monthlyPassChecker.passTime
                )

            EntitlementLoadingParameters(
                c1 = userId,
                hasSubscription = hasSubs,
                epaper = "yes",
                isPurchaseSynchronized = isConsumed,
            )
        } else {
            val anonymousUserId = deviceInformationHelper.id()
            val hasSubs = if (authManager.isUserHaveSubscription()) "yes" else "no"
            // The receipt is empty when there is no subscription or when the purchase token is
            // null.
            val hasTokenSynced = if (authManager.isUserHaveSubscription()) {
                monthlyPassChecker.getPurchaseToken ?: ""
            } else ""

            EntitlementLoadingParameters(
                deviceID = anonymousUserId,
                hasSubscription = hasSubs,
                isAnonymousEntitlement = true,
                epaper = "yes",
                receipt = hasTokenSynced,
            )
        }
}
