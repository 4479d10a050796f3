/*
 * A footer row that adds itself to the given MainGroupAdapter when editions load and can remove
 * itself again. isAddedToAdapter stops repeated calls from adding it twice or removing it when it
 * is absent. On bind it labels its archive and contacts buttons and sends their taps to optional
 * listeners.
 */
package com.valneZa.epaper.ui.adapters.items.edition

import ch.valneza.epaper.bz.R
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.h24.epaper.databinding.ItemEditionsOverviewFooterBinding
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OverviewFooterItem(private val adapter: MainGroupAdapter<ViewHolder>)
    : Item() {

    /**
     * Tracks only adds and removes made through this item.
     */
    private var isAddedToAdapter: Boolean = false

    override fun getLayout() = R.layout.item_editions_overview_footer

    var contactClickListener: (() -> Unit)? = null

    var archiveClickListener: (() -> Unit)? = null

    private fun addFooterIfNeeded() =
        if (!isAddedToAdapter) {
            isAddedToAdapter = true
            adapter.add(this)
        } else {}


    fun hideFooter() =
        if (isAddedToAdapter) {
            adapter.remove(this)
            isAddedToAdapter = false
        } else {}


    /**
     * Safe to call on every load; after the first add, further calls do nothing until hideFooter
     * runs.
     */
    fun onEditionsLoaded() = addFooterIfNeeded()


    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.ViewHolder,
                      position: Int) {
        val binding = ItemEditionsOverviewFooterBinding.bind(viewHolder.itemView)
        with(binding) {
            with(ieofArchiveButtonContainer) {
                // Labels come from the bound view's context, since the item holds no Context of
                // its own.
                bbsTextView.setText(viewHolder.containerView.context.getString(R.string.FindInArchive))
                // A null listener means the tap is ignored; the listener is read at tap time.
                root.setOnClickListener { archiveClickListener?.invoke()  }

            }
            with(ieofContactsScreenButtonContainer) {
                bbsTextView.setText(viewHolder.containerView.context.getString(R.string.Contacts))
                root.setOnClickListener { contactClickListener?.invoke() }
            }
        }

    }
}
