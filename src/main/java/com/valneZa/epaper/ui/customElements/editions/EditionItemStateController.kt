/*
 * Drives how one edition row in a list looks, based on that edition's status, size, update time
 * and supplements. viewHolderBound stores the holder and its context first, because the steps that
 * follow read them. It then sets the image ratio, starts loading the image, and sets the
 * background and the action button. After that it applies the loading and offline overlays and the
 * supplements. A supplements listener set up at construction redraws into whichever holder is
 * currently bound, and unbindViewHolder detaches only the holder that is still current.
 */
package com.valneZa.epaper.ui.customElements.editions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ch.valneza.epaper.bz.R

import com.valneZa.epaper.config.model.EditionFallbackAspectRatio
import com.valneZa.epaper.config.model.RefinedEditionStatus.BUY
import com.valneZa.epaper.config.model.RefinedEditionStatus.LOADED
import com.valneZa.epaper.config.model.RefinedEditionStatus.LOADING
import com.valneZa.epaper.config.model.RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN
import com.valneZa.epaper.config.model.RefinedEditionStatus.LOADING_QUEUED
import com.valneZa.epaper.config.model.RefinedEditionStatus.NOT_LOADED
import com.valneZa.epaper.config.model.RefinedEditionStatus.OFFLINE
import com.valneZa.epaper.data.models.interfaces.ValueChangeListener
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair
import com.valneZa.epaper.misc.extensions.toVisibility
import com.valneZa.epaper.misc.extensions.android.getColorCompat
import com.valneZa.epaper.misc.extensions.android.tint
import com.valneZa.epaper.misc.extensions.model.isSupplement
import com.valneZa.epaper.misc.extensions.widget.directBitmapLoading
import com.valneZa.epaper.misc.extensions.widget.resetDirectBitmapLoading
import com.valneZa.epaper.misc.extensions.widget.setLastPartBoldText
import com.valneZa.epaper.ui.adapters.items.edition.EditionItemListener
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * One instance per edition row; it outlives individual ViewHolders, which are attached through
 * viewHolderBound and detached through unbindViewHolder.
 */
class EditionItemStateController(var edition : RefinedLightEdition,
                                 listener : EditionItemListener,
                                 private val imageStateController : EditionImageStateController) {

    /**
     * Assigned from the bound item view in viewHolderBound; reading it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context : Context

    var supplementsController : EditionItemSupplementsController

    init {
        supplementsController = EditionItemSupplementsController(listener, edition)
        // Supplement updates redraw at once only while a holder is bound; with none bound the
        // update is dropped here and the supplements are added again on the next bind.
        edition.setSupplementsChangeListener(object : ValueChangeListener<List<SupplementPair>> {
            override fun onValueChanged(value: List<SupplementPair>) {
                currentViewHolder?.run {
                    supplementsController.addSupplements(this, ifOfflineStatus)
                }
            }
        })
    }

    // Falls back to the default ratio when the edition's ratio is missing or out of range
    private val aspectRatio : Float
        get() {
            val customAspectValue = edition.previewAspectRatio
            if (customAspectValue != null) {
                val ratio = customAspectValue.toFloat()
                // Both bounds are inclusive, so a ratio exactly equal to MIN_POSSIBLE_ASPECT_RATIO
                // or MAX_POSSIBLE_ASPECT_RATIO is kept.
                if (ratio >= EditionFallbackAspectRatio.MIN_POSSIBLE_ASPECT_RATIO &&
                    ratio <= EditionFallbackAspectRatio.MAX_POSSIBLE_ASPECT_RATIO) {
                    return customAspectValue.toFloat()
                }
            }
            return DEFAULT_ASPECT_RATIO_VALUE
        }

    /**
     * Reads editionStatus on every access, so it follows status changes made to the edition
     * between binds.
     */
    private val ifOfflineStatus: Boolean
        get() = edition.editionStatus == OFFLINE

    private fun setActionButtonBaseOnStatus(status : Int, binding : ItemEdtionBinding) {
        updateOfflineModeItems(binding)
        // Only the three loading statuses show the cancel container and the loading progress bar;
        // every other status hides both.
        val loadingVisibility = status == LOADING || status == LOADING_POSSIBLE_TO_OPEN || status == LOADING_QUEUED
        setupLoadingViewState(binding, loadingVisibility.toVisibility())
        // INVISIBLE rather than GONE keeps the open button's space in the layout for every status
        // except LOADING_POSSIBLE_TO_OPEN.
        binding.ieOpenButtonContainer.visibility = if(status != LOADING_POSSIBLE_TO_OPEN) View.INVISIBLE else View.VISIBLE
        // OFFLINE returns before the typeface is set, so the offline button keeps whatever font
        // the view already had.
        if(status == OFFLINE) {
            return
        } else if(status == NOT_LOADED || status == BUY) {
            binding.ieActionButton.bwrButtonTextView.typeface = ResourcesCompat.getFont(context,
                R.font.sspro_bold)
        } else {
            binding.ieActionButton.bwrButtonTextView.typeface = ResourcesCompat.getFont(context,
                R.font.sspro_regular)
        }
    }

    private fun setButtonStyle(
            @ColorRes colorId: Int, @StringRes title: Int,
            imageId: Int?, binding : ItemEdtionBinding) {

        // mutate() gives this view its own drawable state, so changing the stroke does not recolor
        // other views that share the same background resource.
        val background = binding.ieActionButton.root.background.mutate() as GradientDrawable
        val color = ContextCompat.getColor(context, colorId)
        // A null imageId hides the whole image container; otherwise the icon is shown, the
        // progress bar is hidden and the icon is tinted with the same color as the text and
        // stroke.
        if (imageId != null) {
            val actionButton = binding.ieActionButton
            actionButton.bwrImagesContainer.visibility = View.VISIBLE
            actionButton.bwrButtonIcon.visibility = View.VISIBLE
            actionButton.bwrProgressBar.visibility = View.GONE
            val icon = ResourcesCompat.getDrawable(context.resources, imageId, null)
            icon?.run {
                tint(this, color)
            }
            actionButton.bwrButtonIcon.setImageDrawable(icon)
        } else {
            binding.ieActionButton.bwrImagesContainer.visibility = View.GONE
        }

        binding.ieActionButton.bwrButtonTextView.setText(title)
        background.setStroke(context.resources.getDimensionPixelSize(R.dimen.stroke_width), color)
        binding.ieActionButton.bwrButtonTextView.setTextColor(color)
        binding.ieActionButton.root.background = background
    }

    /**
     * Statuses matching none of the branches leave the button as it was.
     */
    private fun setButtonsStyle(status: Int, binding : ItemEdtionBinding) {
        val isLoading = status == LOADING_POSSIBLE_TO_OPEN || status == LOADING
        val loadingQueued = status == LOADING_QUEUED
        if (isLoading || loadingQueued) {
            // LOADING_QUEUED shows the Queued title, while LOADING and LOADING_POSSIBLE_TO_OPEN
            // show Download.
            val loadingQueuedTitle = if (loadingQueued) R.string.Queued else R.string.Download
            setButtonStyle(R.color.gray_5c, loadingQueuedTitle, null, binding)
            // setButtonStyle has just hidden the image container because no image was passed; it
            // is shown again here with the progress bar in place of the icon, so this must run
            // after that call.
            val actionButton = binding.ieActionButton
            actionButton.bwrProgressBar.visibility = View.VISIBLE
            actionButton.bwrButtonIcon.visibility = View.GONE
            actionButton.bwrImagesContainer.visibility = View.VISIBLE
        } else if (status == OFFLINE) {
            setButtonStyle(R.color.orange, R.string.Offline, R.drawable.ic_report_problem_white_18dp, binding)
        } else if (status == NOT_LOADED) {
            setButtonStyle(R.color.base_color, R.string.Download, null, binding)
        } else if (status == LOADED) {
            setButtonStyle(R.color.green_light, R.string.Downloaded, R.drawable.ic_done_white_24dp, binding)
        } else if (status == BUY) {
            setButtonStyle(R.color.base_color, R.string.Purchase, null, binding)
        }
    }

    private fun setEditionDate(binding : ItemEdtionBinding) {
        // The first space-separated part is the date and the rest is the time, each part with a
        // leading space: "A B C" gives date "A" and time " B C". A null updatedTime leaves the
        // view unchanged.
        val edDateArray = edition.updatedTime?.split(" ")
        val edDateString: String? = edDateArray?.get(0)
        var edTimeString = ""
        edDateArray?.forEachIndexed { index, s ->
            if (index != 0) edTimeString += " $s"
        }
        edDateString?.run {
            binding.ieEditionUpdateTime.setLastPartBoldText(edDateString, edTimeString)
        }
    }

    private fun setEditionImageSize(binding: ItemEdtionBinding) {
        // "H,1:r" makes ConstraintLayout derive the height from the width as width times r, so a
        // width of 200 px with r = 1.5 gives 300 px.
        val calculatedRatio = "H,1:${aspectRatio}"
        // Comparing first skips cloning and reapplying a ConstraintSet on rebinds where the ratio
        // has not changed.
        if ((binding.ieEditionImageContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio !=
            calculatedRatio) {
            val constraintLayout = binding.root
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.setDimensionRatio(binding.ieEditionImageContainer.id, calculatedRatio)
            set.applyTo(constraintLayout)
        }
    }

    private fun setupBackgroundColor(viewHolder : ViewHolder) {
        // Supplements get their own background color; regular editions stay transparent.
        val backgroundColor = if (edition.isSupplement().not())
            R.color.transparent else R.color.supplement_background_color
        viewHolder.itemView.setBackgroundColor(context.getColorCompat(backgroundColor))
    }

    private fun setupControlsVisibility(binding : ItemEdtionBinding) {
        if(edition.isSupplement())  {
            binding.ieCloseSupplementButton.visibility = View.VISIBLE
            binding.ieSupplementName.visibility = View.VISIBLE
            binding.ieEditionUpdateTime.visibility = View.GONE
            // INVISIBLE keeps the action button's space, so supplement rows keep the same layout
            // as edition rows.
            binding.ieActionButton.root.visibility = View.INVISIBLE
        } else {
            binding.ieEditionUpdateTime.visibility = View.VISIBLE
            binding.ieActionButton.root.visibility = View.VISIBLE
            binding.ieCloseSupplementButton.visibility = View.GONE
            binding.ieSupplementName.visibility = View.GONE
        }
    }

    private fun setupLoadingViewState(binding : ItemEdtionBinding, visibilityStatus : Int) {
        binding.ieCancelContainer.visibility = visibilityStatus
        binding.ieLoadingProgressBar.visibility = visibilityStatus
    }

    private fun updateOfflineModeItems(binding: ItemEdtionBinding) {
        // Offline shows an alert with an OK button, hides the image loading controls and shows the
        // overlay. Otherwise the cancel text depends on whether the edition is queued or loading,
        // the button reads Cancel, and the demo image container is hidden.
        if (ifOfflineStatus) {
            binding.ieCancelContainerTextView.text = context.getString(R.string.OfflineAlert)
            binding.ieCancelContainerButton.text = context.getString(R.string.OK)
            imageStateController.setImageLoadingControlsVisibility(binding, false)
            binding.ieOfflineOverlayView.visibility = View.VISIBLE
        } else {
            if (edition.editionStatus == LOADING_QUEUED){
                binding.ieCancelContainerTextView.text = context.getString(R.string.Edition_Queued_Text)
            } else {
                binding.ieCancelContainerTextView.text = context.getString(R.string.Edition_Loading_Text)
            }
            binding.ieCancelContainerButton.text = context.getString(R.string.Cancel)
            imageStateController.setDemoImageContainerVisibility(binding, false)
            binding.ieOfflineOverlayView.visibility = View.GONE
        }
    }

    /**
     * The holder currently showing this edition, or null while unbound; the supplements listener
     * draws only into this holder.
     */
    var currentViewHolder : ViewHolder? = null

    fun unbindViewHolder(viewHolder: ViewHolder) {
        // Ignores holders other than the current one, so an unbind for a holder that has since
        // been replaced does not reset the current holder's image loading.
        if (viewHolder != currentViewHolder) return
        val binding = ItemEdtionBinding.bind(currentViewHolder!!.itemView)
        binding.ieEditionImageView.resetDirectBitmapLoading()
        currentViewHolder = null
    }

    fun viewHolderBound(viewHolder: ViewHolder) {
        val binding = ItemEdtionBinding.bind(viewHolder.itemView)
        setupControlsVisibility(binding)

        currentViewHolder = viewHolder
        // Must be set before the steps below, since supplementsController.bind,
        // setupBackgroundColor and the button helpers read it.
        context = viewHolder.itemView.context

        supplementsController.bind(context)
        setEditionImageSize(binding)
        binding.ieEditionImageView.directBitmapLoading(edition.pdfURL)
        setupBackgroundColor(viewHolder)
        // Supplement rows skip the date and button styling, and get their supplement views set up
        // instead.
        if (edition.isSupplement().not()) {
            setEditionDate(binding)
            setButtonsStyle(edition.editionStatus, binding)
        } else {
            supplementsController.setSupplementViews(binding)
        }

        // Runs after setButtonsStyle, so the loading overlay, the offline overlay and the button
        // font are applied on top of the button style for the same status.
        setActionButtonBaseOnStatus(edition.editionStatus, binding)
        supplementsController.addSupplements(viewHolder, ifOfflineStatus)
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO_VALUE = 1.4830971f
    }
}
