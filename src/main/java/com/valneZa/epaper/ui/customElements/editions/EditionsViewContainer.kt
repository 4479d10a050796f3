/*
 * Owns the list of edition rows kept in one Section and keeps it in step with download, network,
 * deletion and login events. Every change to the list goes through showRows, which also hands the
 * current editions and the single loader listener to the download manager. Download, network and
 * delete callbacks are posted through handlerUtils before rows are touched, while the login
 * callback runs at once. Listeners registered in init and showRows stay registered until
 * editionsViewContainerDestroyed removes them.
 */
package com.valneZa.epaper.ui.customElements.editions

import android.app.Activity
import android.content.Intent
import ch.tcs.android.di.scope.ActivityScope
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.EditionDocDeleteManager
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.domain.editions.EditionsLoaderListener
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingLimitsGuard
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.DateFormatUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.PurchaseActivity
import com.valneZa.epaper.ui.activities.RegisterActivity
import com.valneZa.epaper.ui.adapters.items.edition.EditionItem
import com.valneZa.epaper.ui.adapters.items.edition.EditionItemListener
import com.valneZa.epaper.ui.navigators.EditionNavigator
import com.xwray.groupie.Section
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The editions rows of the main, archive and demo lists: one per edition, with the opened
 * supplements below their edition. Row buttons download, open, cancel or buy; statuses are read
 * again when a download reports, the network or the login changes, or editions are deleted.
 */
@ActivityScope
class EditionsViewContainer @Inject constructor(
    private val activity: Activity,
    private val editionsDownloadManager: EditionsDownloadManager,
    private val editionDocDeleteManager: EditionDocDeleteManager,
    private val networkChangeReceiver: NetworkChangeReceiver,
    private val refinedEditionsWrapper: RefinedEditionsWrapper,
    private val authManager: AuthManager,
    private val dialogUtils: DialogUtils,
    private val dateFormatUtils: DateFormatUtils,
    firebaseStatisticsManager: FirebaseStatisticsManager,
    private val handlerUtils: BaseHandlerUtils,
    private val editionNavigator: EditionNavigator,
    private val editionsLoadingLimitsGuard: EditionsLoadingLimitsGuard
) : EditionItemListener {

    /**
     * Cleared and refilled as a whole on every showRows; a single row changes only through
     * notifyChanged.
     */
    val editionsSection = Section()

    /**
     * Same items in the same order as editionsSection; every lookup by editionId and every status
     * refresh runs on this list.
     */
    private var rows = listOf<EditionItem>()

    private val loaderListener = object : EditionsLoaderListener {
        // The rows are repainted first and the format-error dialog follows; both run on the
        // handler, in that order.
        override fun onEditionModelLoadingError(editionId: String) = handlerUtils.post {
            refreshRows(editionId)
            dialogUtils.showDialogWithOkButton(null, activity.getString(R.string.WrongAPIResponseFormat))
        }

        override fun editionStatusChanged(editionId: String) = handlerUtils.post { refreshRows(editionId) }

        override fun onNoDocAvailable(editionId: String) = handlerUtils.post {
            refreshRows(editionId)
            // The edition is looked up after the repaint. If its row is gone by then, for example
            // after a collapse, no purchase dialog appears.
            val edition = rows.firstOrNull { it.edition.editionId == editionId }?.edition ?: return@post
            // The builder may return null, and then nothing is shown; the positive action opens
            // the purchase page for this edition.
            dialogUtils.dialogBuilderTwoButtons(null, activity.getString(R.string.BuyAlert), true,
                { editionNavigator.openPurchasePageModel(edition) }, true)?.show()
        }

        // The page model is ignored here; a finished load only repaints the edition's rows.
        override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) =
            handlerUtils.post { refreshRows(refinedEdition.editionId) }
    }

    /**
     * Network changes re-read every row's status, because the event names no single edition.
     */
    private val networkListener: (Boolean) -> Unit = { handlerUtils.post { updateEditions() } }

    /**
     * The deleted ids passed in are ignored; all rows are re-read instead.
     */
    private val deleteListener: (List<String>) -> Unit = { handlerUtils.post { updateEditions() } }

    private val userStatusChangeListener = object : UserStatusChangeListener {
        // Not posted, so updateEditions runs on whatever thread AuthManager calls this from.
        override fun onUserStateChanged(newStatus: UserStatus) = updateEditions()
    }

    /**
     * Registering during construction keeps this instance referenced by the three sources until
     * editionsViewContainerDestroyed.
     */
    init {
        networkChangeReceiver.addNetworkStateListener(networkListener)
        editionDocDeleteManager.addEditionDocsDeleteListener(deleteListener)
        authManager.addLoginStateChangeListener(userStatusChangeListener)
    }

    /**
     * A null list counts as empty and clears the rows. Each edition gets a fresh EditionItem with
     * this container as its button listener.
     */
    fun onEditionsLoaded(list: List<RefinedLightEdition>?) {
        showRows(list.orEmpty().map { EditionItem(it, this) })
    }

    private fun showRows(items: List<EditionItem>) {
        rows = items
        // Runs on every list change, so the download manager always holds the current editions
        // together with the same loaderListener.
        editionsDownloadManager.setEditionsListenerWithItems(rows.map { it.edition }, loaderListener)
        editionsSection.clear()
        editionsSection.addAll(rows)
    }

    /**
     * Only repaints and does not re-read status. An id with no shown row does nothing, and every
     * matching row is notified.
     */
    private fun refreshRows(editionId: String) = rows.filter { it.edition.editionId == editionId }.forEach {
        it.notifyChanged()
    }

    /**
     * Empties the rows and gives the download manager an empty list; the network, delete and login
     * listeners stay registered.
     */
    fun reset() = showRows(emptyList())

    /**
     * Re-reads each row's status through refinedEditionsWrapper before repainting it; with no
     * rows, nothing happens.
     */
    fun updateEditions() = rows.forEach {
        refinedEditionsWrapper.updateEditionStatus(it.edition)
        it.notifyChanged()
    }

    /**
     * Undoes the registrations made by init and showRows and leaves the rows themselves in place.
     */
    fun editionsViewContainerDestroyed() {
        editionsDownloadManager.removeEditionsListener(loaderListener)
        networkChangeReceiver.removeNetworkStateListener(networkListener)
        editionDocDeleteManager.removeEditionDocsDeleteListener(deleteListener)
        authManager.removeLoginStateListeners(userStatusChangeListener)
    }

    /** A bought edition is downloaded, and the navigator's listeners are told. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other requests, cancelled purchases and results without an edition id are ignored.
        if (requestCode != MainActivity.PURCHASE_ACTIVITY_REQUEST || resultCode != Activity.RESULT_OK) return
        val editionId = data?.getStringExtra(PurchaseActivity.DOWNLOAD_EDITION_ITEM) ?: return
        // Statuses are re-read first, so the check below sees the state after the purchase. Only a
        // shown edition that is then NOT_LOADED starts a download.
        updateEditions()
        rows.firstOrNull { it.edition.editionId == editionId }?.edition?.let {
            if (it.editionStatus == RefinedEditionStatus.NOT_LOADED) editionsLoadingLimitsGuard.downloadEdition(it)
        }
        // Runs even when the bought edition is not among the rows.
        editionNavigator.onEditionPurchased(editionId)
        // A missing extra counts as false, so registration opens only when the purchase screen
        // asked for it.
        if (data.getBooleanExtra(PurchaseActivity.SHOULD_OPEN_REGISTRATION_SCREEN, false))
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
    }

    /** The row of the first edition published on the date's day, else 0. */
    fun getSelectedPositionForDate(date: Date): Int {
        // Both sides use the same pattern, so the match is by calendar day and ignores the time.
        // If rows fall on days A, B, C and the date is on B, the result is 1; with no match, -1 is
        // raised to 0.
        val day = SimpleDateFormat(DateFormatUtils.ORIGINAL_TS_DATE, Locale.US).format(date)
        return rows.indexOfFirst {
            dateFormatUtils.formatInputDate(it.edition.publicationDate, DateFormatUtils.ORIGINAL_TS_DATE) == day
        }.coerceAtLeast(0)
    }

    /**
     * The details page is opened through handlerUtils once the cached page model arrives.
     */
    private fun openEdition(edition: RefinedLightEdition) =
        editionsDownloadManager.loadCachedPageModel(edition, true) { pageModel ->
            handlerUtils.post { editionNavigator.openDetailsPageModel(pageModel, edition, null, null) }
        }

    override fun onActionButtonClick(edition: RefinedLightEdition) {
        // Statuses not listed here do nothing when tapped.
        when (edition.editionStatus) {
            RefinedEditionStatus.NOT_LOADED -> editionsLoadingLimitsGuard.downloadEdition(edition)
            RefinedEditionStatus.BUY -> editionNavigator.openPurchasePageModel(edition)
            RefinedEditionStatus.LOADED, RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN -> openEdition(edition)
        }
    }

    /**
     * Opens regardless of status, unlike the action button.
     */
    override fun onOpenButtonClick(edition: RefinedLightEdition) = openEdition(edition)

    /**
     * Nothing is repainted here; the row changes only through a listener callback or
     * updateEditions.
     */
    override fun onCancelButtonClick(edition: RefinedLightEdition) = editionsDownloadManager.cancelDownload(edition)

    /** Shows the supplement's edition below its own; a shown one stays. */
    override fun onSupplementExpandClick(pair: SupplementPair) {
        // Nothing happens for a pair without an edition, for a supplement that is already shown,
        // or when its parent is not in the list.
        val supplement = pair.refinedEdition ?: return
        if (rows.any { it.edition.editionId == supplement.editionId }) return
        val parent = rows.indexOfFirst { it.edition.editionId == supplement.parentEditionId }
        if (parent < 0) return
        // The status is read before insertion, so the new row is right on its first draw. It goes
        // directly after its parent: a parent at 2 puts the supplement at 3 and shifts later rows
        // down.
        refinedEditionsWrapper.updateEditionStatus(supplement)
        showRows(rows.toMutableList().apply { add(parent + 1, EditionItem(supplement, this@EditionsViewContainer)) })
    }

    /**
     * Removes every row with this id and re-registers the shorter list; collapsing an edition that
     * is not shown rebuilds the same list.
     */
    override fun onSupplementCollapseClick(edition: RefinedLightEdition) =
        showRows(rows.filter { it.edition.editionId != edition.editionId })
}
