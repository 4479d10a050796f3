/*
 * Title cell stretched to span a run of page thumbnails. onBind sets the title and recomputes the
 * per-thumbnail width from the model's aspect ratio. It writes that width back into the model and
 * sizes the cell to cover all the thumbnails plus the gaps between them. A selected model gets the
 * bold font and the others the regular one.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.model.EditionFallbackAspectRatio
import com.valneZa.epaper.data.models.local.ThumbTitleModel
import com.valneZa.epaper.data.models.local.ThumbsModel
import com.valneZa.epaper.misc.extensions.android.inflater
import com.valneZa.epaper.ui.adapters.viewholders.BaseViewBindingRecyclerViewHolder
import com.valneZa.h24.epaper.databinding.ItemThumbTitleBinding

class PDFThumbTitleViewHolder(private val context: Context, parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<ThumbsModel, ItemThumbTitleBinding>(
        ItemThumbTitleBinding.inflate(context.inflater(),parent,false)
    ) {

    private val thumbSmallSpacing = context.resources.getDimension(R.dimen.thumb_small_spacing)
    private val thumbHeight = context.resources.getDimension(R.dimen.thumb_height)

    /**
     * Starts at the default item width and keeps the last accepted aspect-ratio width across binds
     * of this holder, because a model with no ratio or an out-of-range ratio leaves it unchanged.
     */
    private var thumbWidth = context.resources.getDimension(R.dimen.thumb_item_width)

    private fun updateViewWidthIfNeeded(
        thumbsModel: ThumbTitleModel,
    ) {
        thumbsModel.imageAspectRatio?.let { newAspectRatio ->
            if (newAspectRatio < EditionFallbackAspectRatio.MIN_POSSIBLE_ASPECT_RATIO || newAspectRatio > EditionFallbackAspectRatio.MAX_POSSIBLE_ASPECT_RATIO) return

            itemView.layoutParams.run {
                // Width is height divided by the ratio: a height of 200 and a ratio of 0.8 give
                // 250.
                thumbWidth = (thumbHeight / newAspectRatio)
            }
        }
    }

    fun onBind(position: Int, thumbsModel: ThumbTitleModel) = binding.apply {
        ittHeaderTextView.text = thumbsModel.title
        updateViewWidthIfNeeded(thumbsModel)
        itemView.layoutParams.run {
            thumbsModel.itemWidth = thumbWidth
            // There are (count - 1) gaps, each twice the small spacing. For example, thumbWidth
            // 100, three elements and spacing 4 give 300 + 2 * 2 * 4 = 316.
            width = ((thumbWidth * thumbsModel.countOfElements).toInt() + (thumbsModel.countOfElements - 1) * 2 * thumbSmallSpacing).toInt()
            itemView.layoutParams = this
        }
        if (thumbsModel.isSelected) {
            ittHeaderTextView.typeface = ResourcesCompat.getFont(context, R.font.sspro_bold)
        } else {
            ittHeaderTextView.typeface = ResourcesCompat.getFont(context, R.font.sspro_regular)
        }

    }
}
