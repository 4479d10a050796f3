/*
 * Built-in values for the BAZ target: a Swiss German locale, BAZ as both short and full name, and
 * no pushes.
 */
package com.valneZa.epaper.config.targets.values

import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.misc.preferences.CustomPreferences
import java.util.Locale

class BAZTargetValues(customPreferences: CustomPreferences) : TargetHardcodedValues(customPreferences) {
    override fun getLocale(): Locale = Locale("de", "CH")
    override fun getShortAppName() = "BAZ"
    override fun getNewsPaperName() = "BAZ"
    override fun isAppCanReceivePushes() = false
    /**
     * The contact and paywall values are empty, so any real ones for this target come from remote
     * config.
     */
    override fun getContactEmailAddress() = ContactSupportParameters("", null, null, null)
    override val paywallSecret = ""
    override val paywallKey = ""
    override val campaignId = ""
    override val servicesId = ""
}
