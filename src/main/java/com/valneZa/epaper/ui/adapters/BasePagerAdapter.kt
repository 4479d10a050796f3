/*
 * Keeps a map from position to live holder, so callers can find a holder by position or by its
 * root view. Subclasses supply a holder for each position. The pager receives the holder's root
 * view as its page object, so a subclass's isViewFromObject must compare views.
 */
package com.valneZa.epaper.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.valneZa.epaper.ui.adapters.viewholders.BasePagerViewHolder

/**
 * A pager whose pages are view holders: instantiateItem adds the holder's view and returns it,
 * destroyItem detaches the holder. Live holders can be found by position or by view.
 */
abstract class BasePagerAdapter<M, B : ViewBinding> : PagerAdapter() {

    private val holders = mutableMapOf<Int, BasePagerViewHolder<M, B>>()

    abstract fun provideViewHolderForPosition(position: Int): BasePagerViewHolder<M, B>

    abstract fun getTypeForPosition(position: Int): Int

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = provideViewHolderForPosition(position)
        // A holder newly built for a position replaces any older entry at that position.
        holders[position] = holder
        container.addView(holder.binding.root)
        return holder.binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // The holder is detached and forgotten only if its root is the view being removed. A newer
        // holder that has since taken the position is kept.
        holders[position]?.takeIf { it.binding.root === `object` }?.let {
            it.onDetach()
            holders.remove(position)
        }
    }

    fun getViewHolderByView(view: View): BasePagerViewHolder<M, B>? = holders.values.firstOrNull { it.binding.root === view }

    fun getViewHolderAtPosition(position: Int): BasePagerViewHolder<M, B>? = holders[position]

    fun liveViewHolders(): List<BasePagerViewHolder<M, B>> = holders.values.toList()

    /**
     * Calls onDestroy on every live holder and empties the map. It does not remove their views
     * from any container.
     */
    fun destroyAllViews() {
        holders.values.forEach { it.onDestroy() }
        holders.clear()
    }
}
