/*
 * One edition row in a Groupie list, which passes display work to an image controller and a state
 * controller built from the same edition. The state controller also receives the listener and the
 * image controller. Binding hands the view holder to both controllers and wires the click
 * handlers. Unbinding runs the base unbind and then releases the holder from both controllers.
 */
package com.valneZa.epaper.ui.adapters.items.edition

import android.content.Context
import android.view.View
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.misc.ui.groupie.UnbindableItem
import com.valneZa.epaper.ui.customElements.editions.EditionImageStateController
import com.valneZa.epaper.ui.customElements.editions.EditionItemStateController
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

open class EditionItem(var edition: RefinedLightEdition,
                       val listener: EditionItemListener) : UnbindableItem() {

    /**
     * Not assigned in this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Both controllers receive the edition object held at construction, so later reassigning
     * edition does not reach them.
     */
    private val imageStateController = EditionImageStateController(edition)

    private val editionItemStateController = EditionItemStateController(edition,
        listener,
        imageStateController)

    /**
     * editionId becomes the stable row ID, so editions sharing an editionId are treated as the
     * same row.
     */
    override fun getId(): Long = edition.editionId.toLong()

    override fun getLayout(): Int = R.layout.item_edtion

    private fun setOpenClickListener(binding: ItemEdtionBinding) {
        val onClickListener = View.OnClickListener {
            // Status is checked at tap time. For an OFFLINE edition the tap only reveals the
            // image-loading controls, and no action is reported.
            if(edition.editionStatus == RefinedEditionStatus.OFFLINE) {
                imageStateController.setImageLoadingControlsVisibility(binding, true)
            } else {
                listener.onActionButtonClick(edition)
            }
        }

        with(binding) {
            ieActionButton.root.setOnClickListener(onClickListener)
            ieEditionImageView.setOnClickListener(onClickListener)
            // The open control reports a tap whatever the edition's status.
            ieOpenButtonContainer.setOnClickListener { listener.onOpenButtonClick(edition) }
        }
    }


    override fun bind(viewHolder: ViewHolder, position: Int) {
        val binding = ItemEdtionBinding.bind(viewHolder.itemView)
        // The controllers receive the holder before the click handlers that refer to them are set.
        editionItemStateController.viewHolderBound(viewHolder)
        imageStateController.setupCurrentViewHolder(viewHolder)
        with(binding) {
            ieCancelDownloadButtonContainer.setOnClickListener {
                // For an OFFLINE edition, cancel only hides the loading controls. Otherwise it
                // detaches the image controller from this holder and then reports the cancel.
                if(edition.editionStatus == RefinedEditionStatus.OFFLINE) {
                    imageStateController.setImageLoadingControlsVisibility(binding, false)
                } else {
                    imageStateController.unbindViewHolder(viewHolder)
                    listener.onCancelButtonClick(edition)
                }
            }

            setOpenClickListener(binding)
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The base unbind runs first, then both controllers release the holder.
        super.unbind(holder)
        imageStateController.unbindViewHolder(holder)
        editionItemStateController.unbindViewHolder(holder)
    }
}
