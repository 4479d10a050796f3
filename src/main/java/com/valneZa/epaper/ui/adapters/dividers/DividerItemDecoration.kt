/*
 * Draws a divider below each attached child of the list except the last one.
 */
package com.valneZa.epaper.ui.adapters.dividers

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Draws the drawable under every row but the last, across the list's padded width. */
class DividerItemDecoration(context: Context, @DrawableRes drawable: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null if the drawable can't be loaded. In that case onDrawOver draws nothing.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, drawable)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops one short of the last attached child. With zero or one child the loop does not
        // run.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // Starts just below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            d.setBounds(left, top, right, top + d.intrinsicHeight)
            d.draw(c)
        }
    }
}
