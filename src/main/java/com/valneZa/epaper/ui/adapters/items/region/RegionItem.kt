/*
 * Groupie row for one region that shows its name, plus a selected mark when the region's default
 * flag is set.
 */
package com.valneZa.epaper.ui.adapters.items.region

import android.view.View
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.h24.epaper.databinding.ItemRegionBinding
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

open class RegionItem(var region: RegionModel) : Item() {

    /**
     * Every RegionItem gets the same id from its layout, so ids do not tell regions apart.
     */
    override fun getId() = layout.toLong()

    override fun bind(viewHolder: ViewHolder, position: Int) {
        val binding = ItemRegionBinding.bind(viewHolder.itemView)
        binding.irName.text = region.regionName
        binding.irSelectedImageView.visibility = if (region.default) View.VISIBLE else View.GONE
    }

    override fun getLayout() = R.layout.item_region
}
