/*
 * Groupie row that shows the current region as "Region: " followed by the region name in bold, or
 * by an empty name when there is no current region. It also shows an optional icon whose drawable
 * and click listener come from the constructor, and with no iconResId the icon stays hidden.
 */
package com.valneZa.epaper.ui.adapters.items.region

import android.view.View
import androidx.annotation.DrawableRes
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.misc.extensions.widget.setLastPartBoldText
import com.valneZa.h24.epaper.databinding.ItemRegionHeaderBinding
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

open class HeaderItem(
    private val regionProvider: RegionProvider,
    @DrawableRes private val iconResId: Int? = null,
    private val onIconClickListener : View.OnClickListener? = null
) : Item() {


    /**
     * The id comes from the layout resource, so every header item, expandable or not, has the same
     * id.
     */
    override fun getId() = layout.toLong()

    override fun bind(viewHolder: ViewHolder, position: Int) {
        val ctx = viewHolder.containerView.context
        val binding = ItemRegionHeaderBinding.bind(viewHolder.itemView)

        binding.irhTitle.setLastPartBoldText(ctx.getString(R.string.Region) + ": ", regionProvider.getCurrentRegion()?.regionName ?: "")

        val icon = binding.irhIcon
        // The icon is hidden first because a recycled view may still show it from an earlier bind.
        icon.visibility = View.GONE

        iconResId?.let {
            icon.visibility = View.VISIBLE
            icon.setImageResource(it)
            icon.setOnClickListener(onIconClickListener)
        }
    }

    override fun getLayout() = R.layout.item_region_header
}
