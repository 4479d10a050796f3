/*
 * Turns an edition's progress notifications into progress-bar updates on the main thread. Each
 * value is posted to the main looper. If the edition is not in LOADING or
 * LOADING_POSSIBLE_TO_OPEN, the value is written straight to the bar; otherwise it is queued and
 * merged into one animation. While an animation is still running, new values accumulate and a
 * single delayed cancel is scheduled, so a later value can start a fresh animation. The owning
 * controller sets and clears progressBar, and cancelAnimation drops pending posts, the running
 * animation and the queue.
 */
package com.valneZa.epaper.ui.customElements.editions

import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.interfaces.ValueChangeListener
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.ui.animation.ProgressBarAnimation

class EditionItemAnmationHandler(var edition: RefinedLightEdition): ValueChangeListener<Pair<Int, Int>> {

    private val handler = Handler(Looper.getMainLooper())
    private var anim: ProgressBarAnimation? = null
    private var handlerLocal: Handler? = null
    private val animationValues: ArrayList<Pair<Int, Int>> = ArrayList()

    var progressBar: ProgressBar? = null

    private fun fireHandlerToCleanAnimation() {
        // At most one cleanup is pending at a time; it cancels the running animation 800 ms later,
        // so isAnimationActive stops reporting true.
        if (handlerLocal != null) return
        L.d("set handler")
        handlerLocal = Handler().also {
            it.postDelayed({
                L.d("cancel animation anim")
                handlerLocal = null
                anim?.cancel()
            }, 800)
        }
    }

    private fun getValidPair(): Pair<Int, Int> {
        // The only caller adds a value just before this, so the list is not empty here; first()
        // would throw if it were.
        val firstValue = animationValues.first()
        val lastValue = animationValues.last()

        return Pair(firstValue.first, lastValue.second)
    }

    private fun handleValueChanged(value: Pair<Int, Int>, progressBar: ProgressBar) {
        val convertedProgress = convertProgress(value.second)
        if (edition.editionStatus != RefinedEditionStatus.LOADING
            && edition.editionStatus != RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN
        ) {
            // The reference is dropped without cancelling, so a later loading value is not blocked
            // by a stale animation.
            anim = null
            progressBar.progress = convertedProgress
        } else {
            animationValues.add(value)
            if (isAnimationActive()) return

            val validPair = getValidPair()
            animationValues.clear()

            val secondToIntProgress = convertProgress(validPair.second)
            val firstToIntProgress = convertProgress(validPair.first)
            // Starts from the larger converted value and ends at the newest one. E.g. merged pair
            // (20, 50) animates 800 to 500, while (50, 20) gives 800 to 800 with no visible
            // motion.
            val first = if (firstToIntProgress < secondToIntProgress) secondToIntProgress.toFloat()
            else firstToIntProgress.toFloat()

            anim = ProgressBarAnimation(
                progressBar,
                first,
                secondToIntProgress.toFloat()
            ).apply { duration = FILL_UP_ANIMATION_DURATION }
            L.d("change from ${firstToIntProgress} ${secondToIntProgress}")
            progressBar.startAnimation(anim)
        }
    }

    private fun isAnimationActive(): Boolean {
        L.d("check animation ${anim?.hashCode()}")
        anim?.let {
            if (it.isActive) {
                L.d("anim active")
                fireHandlerToCleanAnimation()
                return true
            }
        }
        // No animation is running, so any pending cleanup is discarded and the next active
        // animation can schedule its own.
        handlerLocal?.removeCallbacksAndMessages(null)
        handlerLocal = null

        return false
    }

    fun cancelAnimation() {
        // Removes queued onValueChanged posts, so no stale value reaches the bar after unbinding.
        handler.removeCallbacksAndMessages(null)
        progressBar?.clearAnimation()
        anim?.cancel()
        animationValues.clear()
        anim = null
    }

    override fun onValueChanged(value: Pair<Int, Int>) {
        // Posting keeps all view and queue access on the main thread. progressBar is read when the
        // post runs, so values arriving while no bar is attached are dropped.
        handler.post {
            progressBar?.let { handleValueChanged(value, it) }
        }
    }

    /**
     * Maps progress p to 1000 - 10p, e.g. 0 gives 1000, 45 gives 550 and 100 gives 0.
     */
    fun convertProgress(progress: Int) = (DEFAULT_PROGRESS_VALUE - progress * 10).toInt()

    companion object {
        const val DEFAULT_PROGRESS_VALUE: Float = 1000f
        const val FILL_UP_ANIMATION_DURATION = 500L // ms
    }
}
