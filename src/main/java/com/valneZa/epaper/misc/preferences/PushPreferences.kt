/*
 * Holds one string in its own qualified preferences file, read and written through BasePreference.
 */
package com.valneZa.epaper.misc.preferences

import android.content.SharedPreferences
import com.valneZa.epaper.di.qualifiers.PushTokenPreference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The push token last registered with the backend; "" until one is.
 */
@Singleton
class PushPreferences @Inject constructor(@PushTokenPreference preference: SharedPreferences) :
    BasePreference(preference) {

    /**
     * Assigning writes at once; reading comes straight from storage, and a missing key gives "".
     */
    var lastRegisteredPushToken: String
        get() = getString(LAST_REGISTERED_PUSH_TOKEN, "") ?: ""
        set(value) = saveString(LAST_REGISTERED_PUSH_TOKEN, value)

    companion object {
        private const val LAST_REGISTERED_PUSH_TOKEN = "last_registered_push_token"
    }
}
