/*
 * Small conversions: file text, byte counts to readable sizes, nullable floats to ints and
 * booleans to view visibility.
 */
package com.valneZa.epaper.misc.extensions

import android.view.View
import java.io.File
import java.util.Locale

fun File.getSourceAsString(): String = readText()

/**
 * For example 1536 gives "1.5 KB" and 5 gives "5 B".
 */
fun Long.getHumanReadableFileSize(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var size = this.toDouble() / 1024
    var unit = 0
    // The loop stops at TB, so 2^52 bytes give "4096.0 TB"; Locale.US below keeps the decimal
    // point on any device locale.
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", size, units[unit])
}

/**
 * Null gives 0.
 */
fun Float?.toIntSafe(): Int = this?.toInt() ?: 0

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
