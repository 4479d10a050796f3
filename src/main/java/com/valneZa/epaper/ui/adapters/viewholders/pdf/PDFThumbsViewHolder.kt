/*
 * One page thumbnail in a strip. onBind resizes the cell from the page's aspect ratio and posts
 * the load of the local thumbnail image. It then styles the page label and overlay depending on
 * whether this position is the current page. Taps on the image or on the whole cell pass the
 * zero-based position to the optional listener.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.model.EditionFallbackAspectRatio
import com.valneZa.epaper.data.models.local.ThumbsModel
import com.valneZa.epaper.misc.extensions.android.inflater
import com.valneZa.epaper.misc.extensions.widget.loadLocalImage
import com.valneZa.epaper.ui.adapters.viewholders.BaseViewBindingRecyclerViewHolder
import com.valneZa.h24.epaper.databinding.ItemThumbBinding

class PDFThumbsViewHolder(
    private val context: Context,
    parent: ViewGroup,
    private var clickItemListener: ((Int) -> Unit)? = null
) :
    BaseViewBindingRecyclerViewHolder<ThumbsModel, ItemThumbBinding>(
        ItemThumbBinding.inflate(context.inflater(), parent, false)
    ) {

    /**
     * Positions are zero-based and labels are one-based, so position 0 is labelled page 1.
     */
    private fun getCurrentPageNumber(currentPosition: Int) = currentPosition + 1
    private val thumbHeight = context.resources.getDimension(R.dimen.thumb_height)

    private fun displayPDFForPosition(thumbsModel: ThumbsModel, position: Int) =
        binding.apply {
            // Deferred with post, so the image load and its listener are set on a later turn of
            // the UI thread, after onBind returns.
            itPDFImageView.post {
                itPDFImageView.loadLocalImage(thumbsModel.thumbPath)
                itPDFImageView.setOnClickListener {
                    onItemClicked(position)
                }
            }
        }

    private fun onItemClicked(position: Int) {
        clickItemListener?.invoke(position)

    }

    private fun setCurrentPageText(currentPosition: Int) = binding.apply {
        itPageNumberTexView.text = context.getString(R.string.PageNumber).format(
            getCurrentPageNumber(currentPosition)
        )
        itPageNumberTexView.typeface = ResourcesCompat.getFont(context, R.font.sspro_bold)
        itPageNumberTexView.setTextColor(ContextCompat.getColor(context, R.color.base_color))
    }

    private fun updateViewWidthIfNeeded(
        thumbsModel: ThumbsModel,
    ) {
        // Ratios outside the configured min and max are ignored and the width is kept. Otherwise a
        // height of 200 and a ratio of 1.4 give a width of 142 after truncation.
        thumbsModel.imageAspectRatio?.let { newAspectRatio ->
            if (newAspectRatio < EditionFallbackAspectRatio.MIN_POSSIBLE_ASPECT_RATIO || newAspectRatio > EditionFallbackAspectRatio.MAX_POSSIBLE_ASPECT_RATIO) return

            itemView.layoutParams.run {
                val newWidth = (thumbHeight / newAspectRatio).toInt()
                if (newWidth != width) {
                    width = newWidth
                }

            }
        }
    }

    fun onBind(position: Int, thumbsModel: ThumbsModel) {
        updateViewWidthIfNeeded(thumbsModel)
        displayPDFForPosition(thumbsModel, position)
        // currentPageNumber is compared with the zero-based position directly, so it is treated as
        // zero-based here.
        when (position) {
            thumbsModel.currentPageNumber -> {
                setCurrentPageText(position)
            }

            else -> {
                binding.itPageNumberTexView.text = getCurrentPageNumber(position).toString()
                binding.itPageNumberTexView.setTextColor(
                    ContextCompat.getColor(context, R.color.grey_73)
                )
                binding.itPageNumberTexView.typeface =
                    ResourcesCompat.getFont(context, R.font.sspro_regular)
            }
        }
        // The current page gets a bordered background, and every other page is dimmed by a
        // semi-transparent dark overlay.
        when (thumbsModel.currentPageNumber == position) {
            true -> {

                binding.itPDFSemiTransparentOverlay.setBackgroundResource(R.drawable.default_color_borders)
            }

            else -> {
                binding.itPDFSemiTransparentOverlay.setBackgroundColor(Color.parseColor("#80000000"))
            }
        }
        // The root listener repeats the image's listener, so taps outside the image also select
        // the page.
        binding.root.setOnClickListener {
            onItemClicked(position)
        }
    }
}
