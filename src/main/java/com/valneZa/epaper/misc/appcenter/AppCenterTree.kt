/*
 * Forwards every Timber line to Logcat at the priority Timber gives.
 */
package com.valneZa.epaper.misc.appcenter

import android.util.Log
import timber.log.Timber

/**
 * The Timber tree of the app: writes the lines logged through L and Timber to the device log.
 */
class AppCenterTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber has already appended the stack trace of t to message.
        Log.println(priority, tag ?: TAG, message)
    }

    companion object {
        /**
         * Used when Timber passes no tag, as a plain Tree does unless one is set with Timber.tag.
         */
        private const val TAG = "EPaper"
    }
}
