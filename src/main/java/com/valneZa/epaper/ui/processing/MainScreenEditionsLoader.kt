/*
 * Drives the main screen's edition list through EditionsLoadManager and reports to an optional
 * LoadingStatusListener. It registers with the load manager, the auth manager and the app-state
 * controller as soon as it is built, and onDestroy removes all three. loadContent starts over and
 * loadNextPage appends. isLoading keeps them from stacking page requests and is cleared only in
 * the manager's callback.
 */
package com.valneZa.epaper.ui.processing

import ch.tcs.android.misc.controllers.ApplicationStateController
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.editions.DemoEditionProvider
import com.valneZa.epaper.domain.editions.EditionLoadMangerListener
import com.valneZa.epaper.domain.editions.EditionsLoadManager
import com.valneZa.epaper.domain.editions.status.EditionsRefreshManager
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import java.util.Date

/**
 * The main list: the regions, then the demo date, then the latest editions of the current region,
 * a page at a time; loadNextPage adds the next page to the list (loaded page 0 is the first). It
 * reloads after a login change and when the app comes back from the background, re-checking the
 * downloaded editions then.
 */
class MainScreenEditionsLoader(
    private val editionsLoadManager: EditionsLoadManager,
    private val authManager: AuthManager,
    private val demoEditionProvider: DemoEditionProvider,
    private val editionsRefreshManager: EditionsRefreshManager,
    private val applicationStateController: ApplicationStateController
) {

    interface LoadingStatusListener {
        fun onLoadingStarted(loadedPage: Int)
        fun onLoadingFinished(loadedPage: Int, refinedEditionsList: List<RefinedLightEdition>)
        fun onRegionsLoaded(regionsList: List<RegionModel>)
    }

    /**
     * Null until set and again after onDestroy; events that arrive meanwhile are dropped, not
     * queued.
     */
    private var listener: LoadingStatusListener? = null
    private var isLoading = false

    /** The loaded pages by number (counted from 1 as the server does), from the last loadContent on. */
    private val pages = sortedMapOf<Int, List<RefinedLightEdition>>()

    private val managerListener = object : EditionLoadMangerListener {
        override fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {
            // Cleared even when the result is null, so a failed page does not block further loads.
            isLoading = false
            // Sorted keys keep the list in page order whatever order the results arrive in, and a
            // repeated page number replaces the older entry. Example: with pages 1 and 2 stored,
            // the listener gets 1 and both pages joined; with none stored, it gets 0 and an empty
            // list.
            if (latestEditions != null) pages[editionsLoadManager.loadedPage] = latestEditions
            // A page that failed is asked for again by the next loadNextPage.
            listener?.onLoadingFinished((pages.keys.lastOrNull() ?: 1) - 1, pages.values.flatten())
        }

        override fun onRegionsLoaded(regions: MutableList<RegionModel>) {
            listener?.onRegionsLoaded(regions)
        }
    }

    private val userStatusChangeListener = object : UserStatusChangeListener {
        override fun onUserStateChanged(newStatus: UserStatus) = loadContent()
    }

    private val activityStateListener = object : ActivityStateListener {
        // Only a resume after a seen pause reloads; a resume with no pause before it does nothing.
        private var wasPaused = false

        override fun onApplicationPause() {
            wasPaused = true
        }

        override fun onApplicationResume() {
            if (!wasPaused) return
            wasPaused = false
            editionsRefreshManager.refreshDownloadedEditions()
            loadContent()
        }
    }

    /**
     * Registration happens on construction, so every instance must reach onDestroy or it stays
     * registered.
     */
    init {
        editionsLoadManager.init(managerListener)
        authManager.addLoginStateChangeListener(userStatusChangeListener)
        applicationStateController.addActivityStateListener(activityStateListener)
    }

    fun setLoadingStatusListener(listener: LoadingStatusListener) {
        this.listener = listener
    }

    fun loadContent() {
        // Runs even while a load is under way. The old request is cancelled, the pages are emptied
        // and isLoading is set, so loadNextPage stays blocked until the manager's next result
        // arrives.
        editionsLoadManager.cancelEditionsRequest()
        pages.clear()
        isLoading = true
        listener?.onLoadingStarted(0)
        editionsLoadManager.loadRegions {
            demoEditionProvider.loadDemoEditions {
                editionsLoadManager.loadEditionForCurrentRegion(Date(), MAIN_SCREEN_DAY_COUNT, false)
            }
        }
    }

    /** The next page of the current region, when the last one has more after it and none is loading. */
    fun loadNextPage() {
        if (isLoading || !editionsLoadManager.hasMorePages) return
        isLoading = true
        // Example: with pages 1 and 2 stored, page 3 is asked for and 2 is reported; with none
        // stored, page 1 is asked for and 0 is reported.
        val next = (pages.keys.lastOrNull() ?: 0) + 1
        listener?.onLoadingStarted(next - 1)
        editionsLoadManager.loadEditionForCurrentRegion(Date(), MAIN_SCREEN_DAY_COUNT, false, next)
    }

    fun onRegionChanged(region: RegionModel) = loadContent()

    fun onDestroy() {
        listener = null
        authManager.removeLoginStateListeners(userStatusChangeListener)
        applicationStateController.removeActivityStateListener(activityStateListener)
        editionsLoadManager.cancelLoading()
    }

    companion object {
        private const val MAIN_SCREEN_DAY_COUNT = 30
    }
}
