/*
 * Opens the edition that a dynamic link points to. loadEditionById shows a progress dialog, asks
 * EditionsLoadManager for the editions of the link's region and date, and makes the first result
 * the current edition. Depending on that edition's status, the controller opens the details screen
 * from a cached page model, sends the user to the purchase page, or starts a download whose
 * listener later opens the details or shows a dialog. currentLightEdition is the shared state that
 * the listener and purchase callbacks check, so only events for the chosen edition act; onDestroy
 * detaches both listeners.
 */
package com.valneZa.epaper.domain.dynamiclinks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ch.valneza.epaper.bz.R
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.editions.EditionLoadMangerListener
import com.valneZa.epaper.domain.editions.EditionsLoadManager
import com.valneZa.epaper.domain.editions.EditionsLoaderListener
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.navigators.EditionNavigator
import java.util.Date
import javax.inject.Inject

@ActivityScope
class SingleEditionLoadingController @Inject constructor(
        private val activity: Activity,
        private val editionsLoadManager: EditionsLoadManager,
        private val editionNavigator: EditionNavigator,
        private val refinedEditionsWrapper: RefinedEditionsWrapper,
        private val editionsLoader: EditionsDownloadManager,
        private val dialogUtils: DialogUtils
) {

    /**
     * Set only by setCurrentEdition; callbacks compare edition ids against it and ignore events
     * for any other edition.
     */
    var currentLightEdition: RefinedLightEdition? = null
    /**
     * Set at the start of loadEditionById; its page and articleId are passed on when the details
     * screen opens.
     */
    var dynamicLinkEdition: DynamicLinkEdition? = null

    private fun downloadEdition(refinedEdition: RefinedLightEdition) {
        // The listener is bound to this edition before the download starts, so its callbacks
        // reach editionsLoaderListener, also for a download that is already running.
        editionsLoader.setEditionsListenerWithItems(listOf(refinedEdition), editionsLoaderListener)
        // No new download starts for an edition that is already loading or queued; the listener
        // bound above still receives that download's result.
        if (refinedEdition.editionStatus != RefinedEditionStatus.LOADING && refinedEdition.editionStatus != RefinedEditionStatus.LOADING_QUEUED) {
            editionsLoader.downloadEdition(refinedEdition)
        }
    }

    private val editionsLoaderListener = object : EditionsLoaderListener {
        // Unlike the other callbacks, this one does not compare the id with the current edition,
        // so any load error hides the progress and shows the error dialog.
        override fun onEditionModelLoadingError(editionId: String) {
            L.d("SELC edition Loading error $editionId ")
            dialogUtils.hideProgressDialog()
            dialogUtils.showDialogWithOkButton(null, activity.getString(R.string.WrongAPIResponseFormat))

        }

        override fun editionStatusChanged(editionId: String) {
        }

        override fun onNoDocAvailable(editionId: String) {
            L.d("SELC no doc available for edition $editionId ")
            if (editionId == currentLightEdition?.editionId) {
                dialogUtils.hideProgressDialog()
                // Confirming this dialog opens the purchase page for whatever edition is current
                // at that moment.
                dialogUtils.dialogBuilderTwoButtons(null, activity.getString(R.string.BuyAlert), true, {
                    currentLightEdition?.let { editionNavigator.openPurchasePageModel(it) }
                }, true)?.show()
            }
        }

        override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) {
            if (refinedEdition.editionId != this@SingleEditionLoadingController.currentLightEdition?.editionId) {
                return
            }
            L.d("SELC edition Content loaded ${refinedEdition.editionId} ")
            // Opening the details is posted to the main looper, so the navigation runs on the UI
            // thread whichever thread delivered this callback.
            Handler(Looper.getMainLooper()).post {
                openEditionDetails(pageModel, refinedEdition)
            }
        }
    }


    /**
     * Invoked by the navigator after a purchase. It refreshes the current edition's status and
     * opens the edition only if the status is now LOADED; other statuses leave things as they are.
     */
    private val purchaseListener = { editionId: String ->
        if (editionId == currentLightEdition?.editionId) {
            currentLightEdition?.let { refinedEdition ->
                refinedEditionsWrapper.updateEditionStatus(refinedEdition)
                if (refinedEdition.editionStatus == RefinedEditionStatus.LOADED) {
                    loadPageModelForEdition(refinedEdition)
                }
            }
        }
    }

    /**
     * Only index 0 is used, so with three editions the other two are ignored. A null or empty list
     * just hides the progress dialog. A status not covered by any branch reaches only the log
     * line.
     */
    private fun handleLoadedEdition(latestEditions: List<RefinedLightEdition>?) {
        if (latestEditions.isNullOrEmpty()) {
            dialogUtils.hideProgressDialog()
        } else {
            val refinedLightEdition = latestEditions[0]
            setCurrentEdition(refinedLightEdition)
            L.d("SELC current edition is ${refinedLightEdition.editionId} ${refinedLightEdition.editionStatus} ")
            // LOADING_POSSIBLE_TO_OPEN counts as openable here, so its cached page model is used
            // without waiting for the download to finish.
            if (refinedLightEdition.editionStatus == RefinedEditionStatus.LOADED || refinedLightEdition.editionStatus == RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN) {
                loadPageModelForEdition(refinedLightEdition)
                return
            } else if (refinedLightEdition.editionStatus == RefinedEditionStatus.BUY) {
                dialogUtils.hideProgressDialog()
                editionNavigator.openPurchasePageModel(refinedLightEdition)
            } else if (refinedLightEdition.editionStatus == RefinedEditionStatus.NOT_LOADED || refinedLightEdition.editionStatus == RefinedEditionStatus.LOADING
                    || refinedLightEdition.editionStatus == RefinedEditionStatus.LOADING_QUEUED) {
                downloadEdition(refinedLightEdition)
            }
            L.d("refinedLightEdition $refinedLightEdition")
        }


    }

    /**
     * The loader's callback result goes straight to openEditionDetails, which hides the progress
     * dialog before navigating.
     */
    private fun loadPageModelForEdition(refinedLightEdition: RefinedLightEdition) {
        L.d("SELC load page model for ${refinedLightEdition.editionId}")
        editionsLoader.loadCachedPageModel(refinedLightEdition, true) { pageModel ->
            openEditionDetails(pageModel, refinedLightEdition)
        }
    }

    private fun openEditionDetails(currentPageModel: PagesModel?, refinedLightEdition: RefinedLightEdition) {
        L.d("SELC open details for ${refinedLightEdition.editionId}")
        dialogUtils.hideProgressDialog()
        editionNavigator.openDetailsPageModel(currentPageModel, refinedLightEdition, dynamicLinkEdition?.page, dynamicLinkEdition?.articleId)
    }

    private fun setCurrentEdition(refinedLightEdition: RefinedLightEdition) {
        currentLightEdition = refinedLightEdition
        // The purchase listener is registered whenever an edition becomes current and is removed
        // in onDestroy.
        editionNavigator.addEditionPurchasedListener(purchaseListener)
    }

    fun loadEditionById(dynamicLinkEdition: DynamicLinkEdition) {
        this.dynamicLinkEdition = dynamicLinkEdition
        dialogUtils.showProgressDialog(false)
        L.d("SELC Load edition by Id ")
        // The listener is passed to init before loadFindEditions runs, because the results come
        // back only through it.
        editionsLoadManager.init(object : EditionLoadMangerListener {
            override fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {
                super.onEditionsLoaded(latestEditions, isCached)
                L.d("SELC editions loaded ${latestEditions?.size} ")
                handleLoadedEdition(latestEditions)
            }

            override fun onRegionsLoaded(regions: MutableList<RegionModel>) {
                super.onRegionsLoaded(regions)
            }
        })
        editionsLoadManager.loadFindEditions(dynamicLinkEdition.regionId, dynamicLinkEdition.date, 1)
    }

    /**
     * Removes both listeners so that later download or purchase events no longer reach this
     * activity-scoped controller.
     */
    fun onDestroy() {
        editionsLoader.removeEditionsListener(editionsLoaderListener)
        editionNavigator.removeEditionPurchasedListener(purchaseListener)
    }

    /**
     * regionId and date select the edition; page and articleId are optional and are only forwarded
     * to openDetailsPageModel.
     */
    data class DynamicLinkEdition(
            val regionId: String,
            val date: Date,
            var page: String? = null,
            var articleId: String? = null
    )
}
