/*
 * Prepares URL strings for download requests; trimming runs before the replace, so " a b " becomes
 * "a%20b" and not "%20a%20b%20".
 */
package com.valneZa.epaper.misc.utils

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class URLUtils @Inject constructor(private val context: Context) {

    /**
     * The URL as a download can request it: trimmed, with spaces encoded. Signed query parameters
     * are kept as they are.
     */
    fun formatURLString(url: String): String = url.trim().replace(" ", "%20")
}
