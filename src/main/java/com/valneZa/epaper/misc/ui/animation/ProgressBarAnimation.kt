/*
 * The view system calls applyTransformation on each frame with an interpolated time from 0 to 1,
 * and the progress is set to the matching point between the two values.
 */
package com.valneZa.epaper.misc.ui.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Moves the progress bar's value from `from` to `to`.
 */
class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float
) : Animation() {

    /**
     * True from the first frame until the animation ends or is cancelled.
     */
    val isActive: Boolean
        get() = hasStarted() && !hasEnded()

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Example: from 20 to 80 at time 0.5 gives 50; toInt drops any fraction.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
