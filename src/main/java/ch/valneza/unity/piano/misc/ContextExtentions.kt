/*
 * Context extensions that report display facts: orientation, width and the landscape check all
 * come from the default display's pixel size, while tablet detection uses the configuration's
 * smallest width in dp.
 */
package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

private fun getDisplaySize(context: Context?): Point? {
    if (context == null) {
        return null
    }
    val size = Point()
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay
    // Without a WindowManager the point stays 0 by 0, so callers get a zero size rather than null.
    display?.getSize(size)
    return size
}

fun Context.convertDpToPixels(dp: Int): Int {
    // Scales by densityDpi over the 160 dpi baseline and truncates, so 10 dp at 480 dpi gives 30
    // px.
    return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.getScreenOrientation(): Int {
    // The rotation alone cannot tell, as a device's natural orientation may be landscape; the
    // display size already follows the rotation.
    val size = getDisplaySize(this)!!
    return if (size.x > size.y) {
        Configuration.ORIENTATION_LANDSCAPE
    } else {
        Configuration.ORIENTATION_PORTRAIT
    }
}

fun Context?.getScreenWidth(): Int {
    if (this == null) {
        return 0
    }
    val size = getDisplaySize(this) ?: return 0
    return size.x
}

fun Context.isLandscapeOrientation(): Boolean {
    return getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE
}

fun Context.isTablet(): Boolean {
    return this.resources.configuration.smallestScreenWidthDp >= 600
}
