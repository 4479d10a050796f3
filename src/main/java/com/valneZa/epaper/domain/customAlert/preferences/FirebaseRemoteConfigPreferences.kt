/*
 * Stores one string per alert key, and treats an alert as shown when the stored string equals its
 * current title and message joined by a newline.
 */
package com.valneZa.epaper.domain.customAlert.preferences

import android.content.SharedPreferences
import com.valneZa.epaper.di.qualifiers.FirebaseAlertAppPreference
import com.valneZa.epaper.domain.customAlert.model.FirebaseKeyMessageAlert
import com.valneZa.epaper.misc.preferences.BasePreference
import javax.inject.Inject

/**
 * The custom alerts already shown: under each alert's key, the text it had. A new text under the
 * same key is a new message.
 */
class FirebaseRemoteConfigPreferences @Inject constructor(@FirebaseAlertAppPreference preferences: SharedPreferences) :
    BasePreference(preferences) {

    /**
     * A null key returns true, so such an alert always counts as shown. An unsaved key's default
     * of null never equals the text.
     */
    fun isAlertShown(alert: FirebaseKeyMessageAlert): Boolean =
        alert.key?.let { getString(it, null) == text(alert) } ?: true

    fun setAlertShown(alert: FirebaseKeyMessageAlert) {
        alert.key?.let { saveString(it, text(alert)) }
    }

    /**
     * A null title or message appears as the literal "null"; for example, a null title with
     * message "Hi" gives "null\nHi".
     */
    private fun text(alert: FirebaseKeyMessageAlert) =
        "${alert.firebaseConfigMessage?.title}\n${alert.firebaseConfigMessage?.message}"
}
