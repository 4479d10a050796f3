/*
 * Base of pager pages. It holds the context and the view binding whose root BasePagerAdapter adds
 * to the pager, and leaves binding, detaching and destroying to subclasses.
 */
package com.valneZa.epaper.ui.adapters.viewholders

import android.content.Context
import androidx.viewbinding.ViewBinding

/** One page of a BasePagerAdapter, bound to a model of type M. */
abstract class BasePagerViewHolder<M, B : ViewBinding>(val context: Context, val binding: B) {

    abstract fun onBind(position: Int, model: M)

    /** The page left the pager. */
    abstract fun onDetach()

    /**
     * Called by BasePagerAdapter.destroyAllViews for every live holder, whereas onDetach runs for
     * a single page from destroyItem.
     */
    abstract fun onDestroy()
}
