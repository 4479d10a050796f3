/*
 * Shows a mixed list in which each ThumbTitleModel becomes a title row and any other item becomes
 * a thumbnail row. Each item is cast when bound, so every item must be a ThumbTitleModel or a
 * ThumbsModel. Only thumbnail rows receive the click callback.
 */
package com.valneZa.epaper.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valneZa.epaper.data.models.local.ThumbTitleModel
import com.valneZa.epaper.data.models.local.ThumbsModel
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFThumbTitleViewHolder
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFThumbsViewHolder

/** Page thumbnails or department titles of the thumbnail strip; a thumbnail tap gives its position. */
class PDFThumbsAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The position serves as the item id. This only has an effect when stable ids are switched on.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Example: a list of title, thumb, thumb gives types 1, 0, 0.
     */
    override fun getItemViewType(position: Int) = if (items[position] is ThumbTitleModel) TITLE else THUMB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TITLE) PDFThumbTitleViewHolder(context, parent) else PDFThumbsViewHolder(context, parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PDFThumbTitleViewHolder -> holder.onBind(position, items[position] as ThumbTitleModel)
            is PDFThumbsViewHolder -> holder.onBind(position, items[position] as ThumbsModel)
        }
    }

    private companion object {
        const val THUMB = 0
        const val TITLE = 1
    }
}
