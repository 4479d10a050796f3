/*
 * Reports the display width in pixels from the system Resources, read again on every access.
 */
package com.valneZa.epaper.misc.utils

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenUtils @Inject constructor() {

    val screenWidthInPx: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
