/*
 * Parses with Locale.US patterns and formats in the target's current locale; formatInputDate never
 * throws, while the two parseOriginalTS methods do.
 */
package com.valneZa.epaper.misc.utils

import com.valneZa.epaper.config.targets.TargetConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the backend's dates and formats them for display. Backend timestamps are ORIGINAL_TS
 * (e.g. "2024-01-15T05:30:00"); dates in links are ORIGINAL_TS_DATE (e.g. "2024-01-15").
 */
class DateFormatUtils @Inject constructor(private val targetConstants: TargetConstants) {

    companion object {
        const val ORIGINAL_TS = "yyyy-MM-dd'T'HH:mm:ss"
        const val ORIGINAL_TS_DATE = "yyyy-MM-dd"
        const val DD_MM_YYYY = "dd.MM.yyyy"
    }

    /**
     * Null when the value does not match the format.
     */
    fun parseFormatSafe(value: String, format: String): Date? {
        return try {
            // A new formatter on each call means no SimpleDateFormat is shared between threads.
            // With leniency off, "2024-13-01" gives null instead of rolling over into the next
            // year. An invalid format pattern also throws inside the try, so it gives null too.
            SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Throws ParseException when the value is not a backend timestamp.
     */
    fun parseOriginalTS(value: String): Date = SimpleDateFormat(ORIGINAL_TS, Locale.US).parse(value)!!

    /**
     * The day of a backend date; a full timestamp gives its day at midnight. Throws ParseException
     * when the value does not start with a date.
     */
    fun parseOriginalTSDate(value: String): Date = SimpleDateFormat(ORIGINAL_TS_DATE, Locale.US).parse(value)!!

    /**
     * A backend date in outPattern; "" when it is null or cannot be read.
     */
    fun formatInputDate(date: String?, outPattern: String): String {
        // Only the first ten characters are read, so "2024-01-15T05:30:00" is parsed as
        // "2024-01-15" and, with DD_MM_YYYY, becomes "15.01.2024". Null or unreadable input
        // returns "" early.
        val parsed = date?.let { parseFormatSafe(it.take(ORIGINAL_TS_DATE.length), ORIGINAL_TS_DATE) } ?: return ""
        return SimpleDateFormat(outPattern, targetConstants.currentLocale).format(parsed)
    }

    fun formatPurchaseScreenDate(pubDate: String?): String = formatInputDate(pubDate, DD_MM_YYYY)
}
