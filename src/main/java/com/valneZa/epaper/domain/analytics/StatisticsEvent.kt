/*
 * Collects parameters into one Bundle, which callers read from the bundle field. Each put replaces
 * any earlier value under the same key.
 */
package com.valneZa.epaper.domain.analytics

import android.os.Bundle

/**
 * A Firebase event: its name and its parameters.
 */
class StatisticsEvent(val eventName: String) {
    val bundle = Bundle()

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    /**
     * The event's category, action and label; a null action or label is left out.
     */
    fun addBaseEventParameters(category: String, action: String?, label: String? = null) {
        bundle.putString("category", category)
        action?.let { bundle.putString("action", it) }
        label?.let { bundle.putString("label", it) }
    }

    companion object {
        /** Firebase keeps at most 100 characters of a parameter value. */
        private const val MAX_VALUE_LENGTH = 100

        /**
         * Cuts a value to its first 100 characters and returns shorter values whole. For example,
         * a 130-character title keeps characters 0 to 99.
         */
        fun limitStringSize(value: String): String = value.take(MAX_VALUE_LENGTH)
    }
}
