/*
 * Binds one edition row through a Groupie adapter and rebinds the same holder after each status
 * change. It checks the action button's label, which containers are visible, and which listener
 * method each tap reaches. Calls are recorded by name so their order can be checked at the end.
 */
package com.valneZa.epaper.ui.adapters.items.edition

import android.view.View
import android.widget.FrameLayout
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditionItemTest {

    private val calls = mutableListOf<String>()

    private val listener = object : EditionItemListener {
        override fun onActionButtonClick(edition: RefinedLightEdition) { calls.add("action") }
        override fun onOpenButtonClick(edition: RefinedLightEdition) { calls.add("open") }
        override fun onCancelButtonClick(edition: RefinedLightEdition) { calls.add("cancel") }
        override fun onSupplementExpandClick(pair: SupplementPair) { calls.add("expand") }
        override fun onSupplementCollapseClick(edition: RefinedLightEdition) { calls.add("collapse") }
    }

    @Test
    fun statusSetsTheButtonAndWhatARowTapDoes() {
        val app = RuntimeEnvironment.getApplication()
        // The edition object is shared with the item, so changing its status and rebinding shows
        // the new state.
        val edition = RefinedLightEdition("7", updatedTime = "12.03.2024 06:00")
        val adapter = MainGroupAdapter<ViewHolder>().apply { add(Section(listOf(EditionItem(edition, listener)))) }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        val binding = ItemEdtionBinding.bind(holder.itemView)
        // Sets the status, binds position 0 again and returns the action button's label.
        fun show(status: Int): String {
            edition.editionStatus = status
            adapter.onBindViewHolder(holder, 0)
            return binding.ieActionButton.bwrButtonTextView.text.toString()
        }

        // When not loaded, the cancel controls are hidden and the action button reports an action.
        assertEquals("Download", show(RefinedEditionStatus.NOT_LOADED))
        assertEquals(View.GONE, binding.ieCancelContainer.visibility)
        binding.ieActionButton.root.performClick()

        // While the edition is queued, the cancel controls appear and tapping them reports cancel.
        assertEquals("Queued", show(RefinedEditionStatus.LOADING_QUEUED))
        assertEquals(View.VISIBLE, binding.ieCancelContainer.visibility)
        binding.ieCancelDownloadButtonContainer.performClick()

        // Once the edition can be opened while still loading, the open button shows and reports
        // open. After loading finishes it turns invisible but keeps its space.
        show(RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN)
        assertEquals(View.VISIBLE, binding.ieOpenButtonContainer.visibility)
        binding.ieOpenButtonContainer.performClick()

        assertEquals("Downloaded", show(RefinedEditionStatus.LOADED))
        assertEquals(View.INVISIBLE, binding.ieOpenButtonContainer.visibility)
        assertEquals("Buy", show(RefinedEditionStatus.BUY))

        // In the offline state, a tap on the cover reports nothing to the listener, and the cancel
        // container is visible afterwards.
        assertEquals("Offline", show(RefinedEditionStatus.OFFLINE))
        binding.ieEditionImageView.performClick()
        assertEquals(View.VISIBLE, binding.ieCancelContainer.visibility)

        // Exactly three calls, in the order of the taps that reached the listener.
        assertEquals(listOf("action", "cancel", "open"), calls)
    }
}
