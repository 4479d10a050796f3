/*
 * Implementations receive the activity to start from and the page's Uri.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.net.Uri

/**
 * Opens a page when no custom tab can.
 */
interface CustomTabFallback {
    fun openUri(activity: Activity, uri: Uri)
}
