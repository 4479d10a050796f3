/*
 * Subclasses bind one file each and add named getters over these. Reads go straight to
 * SharedPreferences with no cache, and apply updates memory at once while saving to disk in the
 * background.
 */
package com.valneZa.epaper.misc.preferences

import android.content.SharedPreferences

/**
 * Typed reads and writes on one SharedPreferences file; values keep across app starts.
 */
open class BasePreference(protected val preference: SharedPreferences) {

    fun getBoolean(key: String, default: Boolean): Boolean = preference.getBoolean(key, default)

    fun saveBoolean(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int = preference.getInt(key, default)

    fun saveInt(key: String, value: Int) {
        preference.edit().putInt(key, value).apply()
    }

    fun getString(key: String, default: String?): String? = preference.getString(key, default)

    /**
     * A null value removes the key, so the next read returns the caller's default.
     */
    fun saveString(key: String, value: String?) {
        preference.edit().putString(key, value).apply()
    }
}
