package ch.valneza.loggeroverlay.internal

import android.graphics.Color

/**
 * How the overlay draws its log text.
 */
class AlviOptions(
    val backgroundColor: Int = Color.argb(0xCC, 0, 0, 0),
    val textSize: Float = 10f,
    val textColor: Int = Color.WHITE,
    val scrollToBottomAutomatically: Boolean = true
)
