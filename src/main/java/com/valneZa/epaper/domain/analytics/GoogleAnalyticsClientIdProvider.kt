/*
 * Returns the first line of an app-private file, or null when the file is absent, reading fails,
 * or that line is empty or missing.
 */
package com.valneZa.epaper.domain.analytics

import android.content.Context

/**
 * The client id Google Analytics keeps in the app's files (gaClientId); null before it made one.
 */
object GoogleAnalyticsClientIdProvider {
    private const val CLIENT_ID_FILE = "gaClientId"

    fun getClientId(context: Context): String? = try {
        context.openFileInput(CLIENT_ID_FILE).bufferedReader().use { it.readLine() }?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
