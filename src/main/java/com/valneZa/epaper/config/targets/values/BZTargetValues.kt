/*
 * Built-in values for the BZ target, with a Swiss German locale and BZ as both short and full
 * name.
 */
package com.valneZa.epaper.config.targets.values

import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.misc.preferences.CustomPreferences
import java.util.Locale

/**
 * The target of this build (app id ch.valneza.epaper.bz).
 */
class BZTargetValues(customPreferences: CustomPreferences) : TargetHardcodedValues(customPreferences) {

    override fun getLocale(): Locale = Locale("de", "CH")

    override fun getShortAppName() = "BZ"

    override fun getNewsPaperName() = "BZ"

    /**
     * This is the only target shown that returns true, so TargetConstants.isAppCanReceivePushes is
     * true only under this target.
     */
    override fun isAppCanReceivePushes() = true

    /**
     * A set support address with null extras, used only when remote config has no contactEmail.
     */
    override fun getContactEmailAddress() = ContactSupportParameters("support@bz.epaper.example", null, null, null)

    // No paywall value is built in: the remote config supplies them.
    override val paywallSecret = ""

    override val paywallKey = ""

    override val campaignId = ""

    override val servicesId = ""
}
