/*
 * disableScrollEvent works once: it blocks interception only until the current gesture ends.
 */
package com.valneZa.epaper.misc.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The story pager. While a gallery in the article takes a gesture, the pager does not swipe
 * until that gesture ends.
 */
class ArticleDetailsViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollEventDisabled = false

    fun disableScrollEvent() {
        scrollEventDisabled = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While blocked, the ViewPager logic is skipped entirely, so the gesture stays with the
        // child.
        val intercept = !scrollEventDisabled && super.onInterceptTouchEvent(ev)
        // The reset comes after the answer is computed, so the final lift or cancel event is not
        // intercepted either.
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            scrollEventDisabled = false
        }
        return intercept
    }
}
