/*
 * Keeps OIDC tokens, the entitlement and user flags in the private preferences file piano_oidc,
 * one key per value.
 */
package ch.valneza.unity.piano.data.local

import android.app.Application
import android.content.Context

class OIDCPreferences(application: Application) {
    private val preferences = application.getSharedPreferences("piano_oidc", Context.MODE_PRIVATE)

    /**
     * Empty string when nothing is stored. The non-null default means the !! always sees a value.
     */
    val refreshTokenResponse: String
        get() = preferences.getString(REFRESH_TOKEN_RESPONSE, "")!!

    val refreshToken: String
        get() = preferences.getString(REFRESH_TOKEN, "")!!

    /**
     * apply changes the in-memory values at once and writes the file later, so a get right after a
     * set sees the new value.
     */
    fun setRefreshTokenResponse(value: String) = preferences.edit().putString(REFRESH_TOKEN_RESPONSE, value).apply()

    fun setRefreshToken(value: String) = preferences.edit().putString(REFRESH_TOKEN, value).apply()

    fun setC1UserMigrated(value: Boolean) = preferences.edit().putBoolean(C1_USER_MIGRATED, value).apply()

    fun setLastUserEmail(value: String) = preferences.edit().putString(LAST_USER_EMAIL, value).apply()

    fun getEntitlement(): String = preferences.getString(ENTITLEMENT, "")!!

    fun setEntitlement(value: String) = preferences.edit().putString(ENTITLEMENT, value).apply()

    private companion object {
        // Renaming a key leaves values stored under the old name unread.
        const val REFRESH_TOKEN_RESPONSE = "refreshTokenResponse"
        const val REFRESH_TOKEN = "refreshToken"
        const val C1_USER_MIGRATED = "c1UserMigrated"
        const val LAST_USER_EMAIL = "lastUserEmail"
        const val ENTITLEMENT = "entitlement"
    }
}
