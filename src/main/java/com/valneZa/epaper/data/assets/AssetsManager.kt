/*
 * Loads a named asset as text in one read.
 */
package com.valneZa.epaper.data.assets

import android.content.Context
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads files shipped in the app's assets.
 */
@Singleton
class AssetsManager @Inject constructor(private val context: Context) {

    /**
     * A missing asset gives null.
     */
    fun getAssetAsString(fileName: String): String? = try {
        // use closes the stream even when reading throws; the whole file is read into memory as
        // UTF-8, and only an IOException is turned into null.
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
