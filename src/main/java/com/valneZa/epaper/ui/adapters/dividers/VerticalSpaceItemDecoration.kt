/*
 * Sets each item's left and right offsets from its adapter position.
 */
package com.valneZa.epaper.ui.adapters.dividers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal strip: the big spacing before the first and after the last item, the
 * small one on each side of the others.
 */
class VerticalSpaceItemDecoration(private val bigSpacingPx: Int, private val smallSpacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example with three items, big 16 and small 4: item 0 gets 16 and 4, item 1 gets 4 and 4,
        // item 2 gets 4 and 16. A single item gets 16 on both sides.
        outRect.left = if (position == 0) bigSpacingPx else smallSpacingPx
        outRect.right = if (position == state.itemCount - 1) bigSpacingPx else smallSpacingPx
    }
}
