/*
 * Decides whether the entitlement token should be reloaded. It compares the expiry (seconds,
 * scaled to milliseconds) with PianoDateUtils.currentTrueTime and checks how long ago the last
 * load happened.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.model.entitlement.Entitlement
import java.util.concurrent.TimeUnit

object PianoEntitlementUtils {
    fun isEntitlementTokenExpired(
        entitlement: Entitlement?,
        lastEntitlementLoadingTime: Long
    ): Boolean {
        // A null entitlement is never reported as expired.
        if (entitlement == null) return false

        val entitlementExp = (entitlement.expTimeLong * 1000 - PianoDateUtils.currentTrueTime)

        PianoLogger.d("Token Time in minutes from last loading ${minutesSinceLoading(lastEntitlementLoadingTime)} timeToExpire $entitlementExp")

        // A load time of zero means no recorded load, so the token counts as expired.
        if (lastEntitlementLoadingTime == 0L) {
            return true
        }

        // Both conditions are needed: expiring within 2 minutes and loaded over 10 minutes ago.
        // Expiring in 90 s after a load 11 minutes ago gives true. After 5 minutes it gives false.
        // toMinutes truncates, so 10 min 59 s counts as 10.
        return entitlementExp < TimeUnit.MINUTES.toMillis(2)
                && minutesSinceLoading(lastEntitlementLoadingTime) > 10
    }

    private fun minutesSinceLoading(latestLoadTime: Long) = TimeUnit.MILLISECONDS.toMinutes(
        PianoDateUtils.currentTrueTime - latestLoadTime
    )
}
