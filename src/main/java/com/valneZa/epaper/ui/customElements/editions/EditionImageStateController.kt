/*
 * Drives the visuals of one edition's list item. It decides whether the demo badge and the offline
 * cancel overlay show. It also hands the item's loading progress bar to an
 * EditionItemAnmationHandler, which it registers as the edition's progress listener when
 * constructed. Progress updates reach a bar only after setupCurrentViewHolder has attached a
 * holder. unbindViewHolder acts only when given that same holder, so a holder already rebound
 * elsewhere is left alone.
 */
package com.valneZa.epaper.ui.customElements.editions

import android.view.View
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EditionImageStateController(var edition: RefinedLightEdition) {

    /**
     * Created once per controller, so the same instance receives every progress callback and
     * whichever progress bar is currently attached.
     */
    private val editionItemAnmationHandler = EditionItemAnmationHandler(edition)
    var currentViewHolder: ViewHolder? = null

    init {
        edition.progressChangeListener = editionItemAnmationHandler
    }

    fun setDemoImageContainerVisibility(binding: ItemEdtionBinding, isOfflineTextVisible: Boolean) {
        // Hidden during any of the three loading states and while the offline text shows, so the
        // badge appears only for a demo edition outside those states.
        val visibility = if (edition.isDemoEdition &&
            edition.editionStatus != RefinedEditionStatus.LOADING &&
            edition.editionStatus != RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN &&
            edition.editionStatus != RefinedEditionStatus.LOADING_QUEUED &&
            !isOfflineTextVisible
        ) View.VISIBLE else View.GONE

        binding.ieDemoImageContainer.visibility = visibility
    }

    fun setImageLoadingControlsVisibility(binding: ItemEdtionBinding, isOfflineTextVisible: Boolean) {
        // Offline text showing gives the dark overlay and a visible cancel container; otherwise
        // the light overlay and no cancel container.
        val backgroundRes = if (isOfflineTextVisible)
            R.color.transparent_black_B3 else R.color.white_transparency
        val visibility = if (isOfflineTextVisible) View.VISIBLE else View.GONE

        binding.ieCancelContainer.visibility = visibility
        binding.ieOfflineOverlayView.setBackgroundResource(backgroundRes)
        setDemoImageContainerVisibility(binding, isOfflineTextVisible)
    }

    fun setupCurrentViewHolder(viewHolder: ViewHolder) {
        currentViewHolder = viewHolder
        val binding = ItemEdtionBinding.bind(viewHolder.itemView)

        editionItemAnmationHandler.progressBar = binding.ieLoadingProgressBar
        // Seeds the bar immediately instead of waiting for the next change callback; e.g. progress
        // 30 gives 1000 - 300 = 700.
        binding.ieLoadingProgressBar.progress = editionItemAnmationHandler.convertProgress(edition.progress)
    }

    fun unbindViewHolder(viewHolder: ViewHolder) {
        // Only the holder last passed to setupCurrentViewHolder is torn down. Clearing progressBar
        // afterwards stops queued callbacks from writing to a recycled view.
        if (viewHolder == currentViewHolder) {
            currentViewHolder!!.let {
                val binding = ItemEdtionBinding.bind(it.itemView)

                editionItemAnmationHandler.cancelAnimation()
                binding.ieLoadingProgressBar.visibility = View.GONE
            }
            currentViewHolder = null
            editionItemAnmationHandler.progressBar = null

        }
    }
}
