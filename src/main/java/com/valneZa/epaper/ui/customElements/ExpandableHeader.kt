/*
 * Keeps one expandable group whose header shows the region and whose children are the region rows.
 * Each update swaps the children, and the group is added to the adapter only once.
 */
package com.valneZa.epaper.ui.customElements

import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.epaper.ui.adapters.items.region.ExpandableHeaderItem
import com.valneZa.epaper.ui.adapters.items.region.RegionItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ViewHolder

/** The "Region:" row; expanding it lists the regions. Added to the adapter with the first regions. */
class ExpandableHeader(regionProvider: RegionProvider,
                       private val adapter: MainGroupAdapter<ViewHolder>) {

    private val headerItem = ExpandableHeaderItem(regionProvider)
    private val group = ExpandableGroup(headerItem)
    private var regionItems = listOf<RegionItem>()
    private var isAdded = false

    fun addOrUpdateRegionElements(regions: List<RegionModel>) {
        // Old rows are removed before the new ones are built, so repeated updates never stack
        // duplicates in the group.
        regionItems.forEach { group.remove(it) }
        regionItems = regions.map { RegionItem(it) }
        group.addAll(regionItems)
        // The flag puts the group into the adapter on the first call only; later calls just
        // replace its children.
        if (!isAdded) {
            isAdded = true
            adapter.add(group)
        }
        headerItem.notifyChanged()
    }

    /** After a region switch: collapses the list and shows the new region in the title. */
    fun updateExpandableHeader() {
        // onToggleExpanded flips the state, so toggling only when expanded always ends collapsed.
        if (group.isExpanded) group.onToggleExpanded()
        headerItem.notifyChanged()
    }
}
