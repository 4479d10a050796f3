/*
 * Builds the supplement views of one edition row: a stacked, initially hidden thumbnail and a
 * clickable text item for each supplement that is a child of this edition. addSupplements clears
 * both containers, adds the views with growing top margins and then, once layout has run, shows
 * the thumbnails only if they fit beside the first text item. Clicks on either view and on the
 * close button go to the listener. bind(context) must be called before any other method, because
 * every one of them reads the lateinit context.
 */
package com.valneZa.epaper.ui.customElements.editions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair
import com.valneZa.epaper.misc.extensions.android.getScreenWidth
import com.valneZa.epaper.misc.extensions.model.getName
import com.valneZa.epaper.misc.extensions.widget.getSubViews
import com.valneZa.epaper.misc.extensions.widget.loadImageWithPlaceHolder
import com.valneZa.epaper.ui.adapters.items.edition.EditionItemListener
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import com.valneZa.h24.epaper.databinding.SupplementItemBinding
import com.valneZa.h24.epaper.databinding.SupplementThumbBinding
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EditionItemSupplementsController(private val listener: EditionItemListener, val edition: RefinedLightEdition) {

    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Read from the dimension resource on each access and truncated to whole pixels.
     */
    private val supplementThumbWidth: Int
        get() = context.resources.getDimension(R.dimen.supplement_image_width).toInt()

    private fun setSupplementsThumbsVisibility(binding: ItemEdtionBinding, isOffline: Boolean) {
        // With no items added there is nothing to measure, so the thumbnails keep the GONE state
        // they were inflated with.
        if (binding.ieSupplementsItemsContainer.childCount > 0) {
            val firstView = binding.ieSupplementsItemsContainer.getChildAt(0)
            // Thumbnails are shown only once the item width is known and there is room for them
            firstView.post {
                val firstViewWidth = firstView.width
                val screenWidth = context.getScreenWidth()
                // Free space is the screen width minus the first item's width, plus the
                // translation dimension. For example, a 1080 screen, a 900 item and a 40
                // translation give 220, so a 200 wide thumbnail is shown.
                val widthDifference = screenWidth - firstViewWidth + context.resources.getDimension(R.dimen.edition_thumb_translation)
                if (supplementThumbWidth <= widthDifference) {
                    for (v: View in binding.ieSupplementsImagesContainer.getSubViews()) {
                        v.visibility = View.VISIBLE
                        // The offline overlay is shown only when the row is offline and is hidden
                        // otherwise.
                        SupplementThumbBinding.bind(v).stOfflineOverlayView.visibility = if (isOffline) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    private fun setViewTopOffset(supplementItem: View, topOffset: Float) {
        // The cast needs the view to carry FrameLayout parameters; any other type throws
        // ClassCastException.
        val params = supplementItem.layoutParams as FrameLayout.LayoutParams
        params.topMargin = topOffset.toInt()
        supplementItem.layoutParams = params
    }

    fun addSupplementImage(topOffset: Float, binding: ItemEdtionBinding, suppRefEdition: SupplementPair) {
        val supplementItemBinding = SupplementThumbBinding.inflate(LayoutInflater.from(context), binding.ieSupplementsImagesContainer, false)
        // Hidden until setSupplementsThumbsVisibility decides, after layout, whether there is
        // room.
        supplementItemBinding.root.visibility = View.GONE
        setViewTopOffset(supplementItemBinding.root, topOffset)
        binding.ieSupplementsImagesContainer.addView(supplementItemBinding.root)
        supplementItemBinding.root.setOnClickListener { listener.onSupplementExpandClick(suppRefEdition) }
        // The image is loaded from the refined edition's pdfURL, which may be null here.
        supplementItemBinding.stImageView.loadImageWithPlaceHolder(suppRefEdition.refinedEdition?.pdfURL)
    }

    fun addSupplementItem(topOffset: Float, binding: ItemEdtionBinding, suppRefEdition: SupplementPair) {
        val supplementItemBinding = SupplementItemBinding.inflate(LayoutInflater.from(context), binding.ieSupplementsItemsContainer, false)
        supplementItemBinding.root.setOnClickListener { listener.onSupplementExpandClick(suppRefEdition) }
        setViewTopOffset(supplementItemBinding.root, topOffset)
        binding.ieSupplementsItemsContainer.addView(supplementItemBinding.root)
    }

    fun addSupplements(viewHolder: ViewHolder, isOffline: Boolean) {
        var topThumbOffset = 0.0f
        var topItemOffset = 0.0f
        val binding = ItemEdtionBinding.bind(viewHolder.itemView)
        // Both containers are cleared first so that binding a reused row again does not add
        // duplicate views.
        binding.ieSupplementsImagesContainer.removeAllViews()
        binding.ieSupplementsItemsContainer.removeAllViews()
        for (supplement: SupplementPair in edition.supplements) {
            // Supplements without a refined edition are skipped and take up no offset.
            val refinedSuppRefEdition = supplement.refinedEdition ?: continue
            if (refinedSuppRefEdition.editionId != edition.editionId && refinedSuppRefEdition.parentEditionId == edition.editionId) {
                addSupplementImage(topThumbOffset, binding, supplement)
                addSupplementItem(topItemOffset, binding, supplement)
                // Thumbnails advance by half the image height, so they overlap, while text items
                // advance by a full text height. With an image height of 120 the thumbnail offsets
                // are 0, 60, 120.
                topThumbOffset += context.resources.getDimension(R.dimen.supplement_image_height) / 2
                topItemOffset += context.resources.getDimension(R.dimen.supplement_item_text_height)
            }
        }
        setSupplementsThumbsVisibility(binding, isOffline)
    }

    fun bind(context: Context) {
        this.context = context
    }

    fun setSupplementViews(binding: ItemEdtionBinding) {
        // The collapse click hands the whole edition, not a single supplement, to the listener.
        binding.ieCloseSupplementButton.setOnClickListener { listener.onSupplementCollapseClick(edition) }
        if (edition.supplements.isNotEmpty()) {
            // The label comes from the first supplement in the list, without the parent check that
            // addSupplements applies.
            val s = edition.supplements.first().supplement
            binding.ieSupplementName.text = s.getName(context)
        }
    }


}
