/*
 * Each target subclass supplies a locale, names, push support, a support contact and paywall
 * values, all fixed in code; callers see only this abstract type.
 */
package com.valneZa.epaper.config.targets

import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.misc.preferences.CustomPreferences
import java.util.Locale

/**
 * The values built into the app for one newspaper (target). Remote config values, where they
 * exist, win over these; AppModule picks the target.
 */
abstract class TargetHardcodedValues(protected val customPreferences: CustomPreferences) {

    /**
     * FRENCH is shared here, but the shown targets all return a Swiss German locale instead.
     */
    companion object {
        val FRENCH: Locale = Locale.FRENCH
    }

    abstract fun getLocale(): Locale

    abstract fun getShortAppName(): String

    abstract fun getNewsPaperName(): String

    abstract fun isAppCanReceivePushes(): Boolean

    /**
     * Returns the fallback contact; TargetConstants uses it only when remote config has no
     * contactEmail.
     */
    abstract fun getContactEmailAddress(): ContactSupportParameters

    // Paywall fallbacks for remote config AndroidPaywallSecret, AndroidPaywallKey,
    // PaywallCampaignID and PaywallAppID; the secret is kept encrypted.
    abstract val paywallSecret: String

    abstract val paywallKey: String

    abstract val campaignId: String

    abstract val servicesId: String
}
