/*
 * Region header row whose arrow icon expands and collapses a Groupie ExpandableGroup. Groupie
 * passes the group in through setExpandableGroup, bind caches the view holder and position, and a
 * tap on the icon toggles the group and rebinds so the arrow flips. setExpandableGroup must run
 * before bind or toggle, because both read the lateinit group.
 */
package com.valneZa.epaper.ui.adapters.items.region

import android.view.View
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.h24.epaper.databinding.ItemRegionHeaderBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class ExpandableHeaderItem(regionProvider: RegionProvider) : HeaderItem(regionProvider, null, null), ExpandableItem {

    private lateinit var viewHolder: ViewHolder
    private lateinit var expandableGroup: ExpandableGroup


    private var currentPosition: Int = 0

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    /**
     * Rebinds with the cached holder and position so the arrow shows the new state, and it throws
     * if called before the first bind, since viewHolder is lateinit.
     */
    fun toggle() {
        expandableGroup.onToggleExpanded()
        bind(viewHolder, currentPosition)
    }

    override fun bind(viewHolder: ViewHolder, position: Int) {
        super.bind(viewHolder, position)
        val binding = ItemRegionHeaderBinding.bind(viewHolder.itemView)
        currentPosition = position
        this.viewHolder = viewHolder
        bindViewHolder(binding)
    }

    private fun bindViewHolder(binding: ItemRegionHeaderBinding) {
        val icon = binding.irhIcon
        icon.visibility = View.VISIBLE
        bindIcon(binding)
        icon.setOnClickListener {
            toggle()
        }
    }

    private fun bindIcon(binding: ItemRegionHeaderBinding) {
        val icon = binding.irhIcon
        icon.visibility = View.VISIBLE

        icon.setImageResource(
            if (expandableGroup.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
    }
}
