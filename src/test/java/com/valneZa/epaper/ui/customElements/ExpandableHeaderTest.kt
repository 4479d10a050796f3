/*
 * Drives an ExpandableHeader against a real MainGroupAdapter under Robolectric and checks the
 * adapter's row count and the bound title after each step. The test feeds region lists to the
 * header, binds and clicks the header row, replaces the regions while the header is expanded, and
 * finally switches the default region. The same ViewHolder is reused for rebinding.
 */
package com.valneZa.epaper.ui.customElements

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.xwray.groupie.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpandableHeaderTest {

    @Test
    fun headerListsTheRegionsWhenExpandedAndCollapsesOnRegionSwitch() {
        val app = RuntimeEnvironment.getApplication()
        // A real provider over a private preferences file, so the header reads the same regions
        // and default region that the test sets.
        val regionProvider = RegionProvider(CustomPreferences(app.getSharedPreferences("custom", Context.MODE_PRIVATE)))
        val adapter = MainGroupAdapter<ViewHolder>()
        val header = ExpandableHeader(regionProvider, adapter)
        // Before any regions are given, the header adds nothing to the adapter.
        assertEquals(0, adapter.itemCount)

        // With two regions and South as default, one collapsed header row appears, and its title
        // names the default region rather than the first one.
        regionProvider.regions = listOf(RegionModel("1", "North"), RegionModel("2", "South", default = true))
        header.addOrUpdateRegionElements(regionProvider.regions)
        assertEquals(1, adapter.itemCount)

        // The row is inflated into a bare FrameLayout parent. The holder is kept so it can be
        // rebound after the last switch.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Region: South", holder.itemView.findViewById<TextView>(R.id.irhTitle).text.toString())
        // Clicking the icon expands the header: 1 header row plus 2 region rows gives 3.
        holder.itemView.findViewById<ImageView>(R.id.irhIcon).performClick()
        assertEquals(3, adapter.itemCount)

        // Updating while expanded replaces the region rows: with one region, 1 + 1 = 2.
        header.addOrUpdateRegionElements(listOf(RegionModel("3", "West")))
        assertEquals(2, adapter.itemCount)

        regionProvider.regions = listOf(RegionModel("3", "West"))
        regionProvider.updateDefaultRegion("3")
        // Once West is the only region and the default, refreshing collapses the header back to a
        // single row, and the title follows the new default.
        header.updateExpandableHeader()
        assertEquals(1, adapter.itemCount)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Region: West", holder.itemView.findViewById<TextView>(R.id.irhTitle).text.toString())
    }
}
