/*
 * Stores the latest login, logout, token refresh, overlay and purchase events as text in
 * PianoEventsPreferences. Each kind keeps only its newest entry, usually timestamped. All entries
 * except the purchase one are joined into a single log string.
 */
package ch.valneza.unity.piano.domain.events

import android.os.Build
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import io.piano.android.api.anon.model.TermConversion
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PianoEventsLogger constructor(
    var preferences: PianoEventsPreferences
) {
    /**
     * Non-empty entries are joined in a fixed order (login, refresh, logout, overlay), each
     * followed by '#'. When every entry is empty the result is "".
     */
    val log: String
        get() {
            var logString = ""
            if (preferences.loginState.isNotEmpty()) {
                logString += preferences.loginState + "#"
            }
            if (preferences.refreshToken.isNotEmpty()) {
                logString += preferences.refreshToken + "#"
            }
            if (preferences.logoutState.isNotEmpty()) {
                logString += preferences.logoutState + "#"
            }
            if (preferences.lastOverlayTracking.isNotEmpty()) {
                logString += preferences.lastOverlayTracking + "#"
            }
            return logString
        }

    val lastPianoPurchaseTrackLog: String
        get() = preferences.lastPurchaseTracking

    fun onPianoLogin() {
        preferences.loginState = "Login:${currentTimestamp()};"
    }



    fun onPianoLogout() {
        preferences.logoutState ="Logout:${currentTimestamp()}"
    }

    fun onPianoOverlayShown(templateId: String?, map: Map<String, String>) {
        Timber.d("onPianoOverlayShown OverlayId:$templateId|${currentTimestamp()}|${map}")
        preferences.lastOverlayTracking = "OverlayId:$templateId|${currentTimestamp()}|${map}"
    }

    /**
     * Precedence is success, then code or termConversion, then error. A failure with none of these
     * keeps the previous value and logs it again.
     */
    fun onPianoPurchaseTracked(isSuccess: Boolean, code: Int? = null, termConversion: TermConversion? = null, error: Throwable? = null) {
        if (isSuccess) {
            preferences.lastPurchaseTracking = "success"
        } else if (code != null || termConversion != null) {
            preferences.lastPurchaseTracking ="error | code =$code | termConversion=$termConversion"
        } else if (error != null) {
            preferences.lastPurchaseTracking = "error | exception=${error.javaClass.simpleName} | errorMessage=${error.message}"
        }
        Timber.d("PURCHASE ${preferences.lastPurchaseTracking}")
    }



    fun onPianoTokenRefresh(isSuccess: Boolean) {
        preferences.refreshToken = "Token Refresh: ${if (isSuccess) "success" else "error"} | ${currentTimestamp()}"
    }



    /**
     * From Android N the pattern adds the zone offset (X) for the default zone. Older versions get
     * a pattern without an offset, formatted in GMT.
     */
    private fun createDateFormatter() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
        }

    /**
     * A new formatter is built on each call. Any exception falls back to the raw epoch
     * milliseconds as text.
     */
    private fun currentTimestamp(): String {
        return try {
            createDateFormatter().format(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis().toString()
        }
    }
}
