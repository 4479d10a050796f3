/*
 * Both values live in a SharedPreferences file of their own, chosen by the qualifier. The user
 * passes through the converter as a string in each direction, so every read of paywallUser parses
 * the stored text again.
 */
package com.valneZa.epaper.misc.preferences

import android.content.SharedPreferences
import com.valneZa.epaper.data.models.local.PaywallUser
import com.valneZa.epaper.di.qualifiers.PaywallAppPreference
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The paywall session id and the logged-in user (stored as JSON), kept across starts.
 */
@Singleton
class PaywallPreferences @Inject constructor(
    @PaywallAppPreference preference: SharedPreferences,
    private val converter: ObjectToStringConverter
) : BasePreference(preference) {

    /**
     * An absent key and a stored null both read as "".
     */
    val sessionId: String
        get() = getString(SESSION_ID, "") ?: ""

    /**
     * Null when no user is stored or the stored JSON cannot be read.
     */
    val paywallUser: PaywallUser?
        get() = getString(PAYWALL_USER, null)?.let { converter.formString(it, PaywallUser::class.java) }

    fun saveSessionId(id: String) {
        saveString(SESSION_ID, id)
    }

    /**
     * Null removes the stored user (logout).
     */
    fun saveUser(user: PaywallUser?) {
        // A null user reaches saveString as null, which removes the key, so paywallUser then reads
        // null.
        saveString(PAYWALL_USER, user?.let { converter.toString(it, PaywallUser::class.java) })
    }

    companion object {
        private const val SESSION_ID = "session_id"
        private const val PAYWALL_USER = "paywall_user"
    }
}
