/*
 * Combines remote config values with the chosen target's built-in values into what the app reads.
 * Each property reads its source anew on every access, so remote config changes show on the next
 * read. Names, locale and push support come only from the target, and web links come only from
 * remote config. The support contact prefers remote config.
 */
package com.valneZa.epaper.config.targets

import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The target's values as the app uses them. Web URLs come from remote config; one that is not
 * configured is empty.
 */
@Singleton
class TargetConstants @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val targetHardcodedValues: TargetHardcodedValues
) {

    companion object {
        // RelativeGoogleAppURL is relative to this address.
        const val GOOGLE_PLAY_BASE_URL = "https://play.google.com/store/apps/"
    }

    val isAppCanReceivePushes: Boolean
        get() = targetHardcodedValues.isAppCanReceivePushes()

    /**
     * Declared nullable, but the target's getNewsPaperName returns a non-null String, so this is
     * never null.
     */
    val currentNewsPaperName: String?
        get() = targetHardcodedValues.getNewsPaperName()

    val currentLocale: Locale
        get() = targetHardcodedValues.getLocale()

    val myAccountURL: String
        get() = firebaseConfigValuesProvider.myAccountLink ?: ""

    val newsAppGooglePlayURL: String
        get() {
            // Null and empty both give an empty string, not the bare store address; otherwise the
            // relative part is appended with no separator added.
            val relativeURL = firebaseConfigValuesProvider.relativeGoogleAppURL
            return if (relativeURL.isNullOrEmpty()) "" else GOOGLE_PLAY_BASE_URL + relativeURL
        }

    val registerURL: String
        get() = firebaseConfigValuesProvider.registerUrl ?: ""

    val FAQURL: String
        get() = firebaseConfigValuesProvider.faqUrl ?: ""

    val termsConditionsUrl: String
        get() = firebaseConfigValuesProvider.termsConditionsUrl ?: ""

    val privacyPolicyUrl: String
        get() = firebaseConfigValuesProvider.privacyPolicyUrl ?: ""

    /**
     * Unlike the URLs, a missing value stays null instead of becoming empty.
     */
    val minimumArchiveDate: String?
        get() = firebaseConfigValuesProvider.minimumArchiveDate

    /**
     * The remote config support address wins; the target's address covers a missing one.
     */
    fun getContactEmailAddress(): ContactSupportParameters =
        firebaseConfigValuesProvider.contactEmail ?: targetHardcodedValues.getContactEmailAddress()
}
