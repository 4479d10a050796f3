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
 * The main list: the regions, then the demo date, then the latest editions of the current region.
 * A cached result comes as page 0 and the network's as page 1. It reloads after a login change and
 * when the app comes back from the background, re-checking the downloaded editions then.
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

    private var listener: LoadingStatusListener? = null
    private var loadedPage = 0

    private val managerListener = object : EditionLoadMangerListener {
        override fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {
            listener?.onLoadingFinished(loadedPage++, latestEditions.orEmpty())
        }

        override fun onRegionsLoaded(regions: MutableList<RegionModel>) {
            listener?.onRegionsLoaded(regions)
        }
    }

    private val userStatusChangeListener = object : UserStatusChangeListener {
        override fun onUserStateChanged(newStatus: UserStatus) = loadContent()
    }

    private val activityStateListener = object : ActivityStateListener {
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

    init {
        editionsLoadManager.init(managerListener)
        authManager.addLoginStateChangeListener(userStatusChangeListener)
        applicationStateController.addActivityStateListener(activityStateListener)
    }

    fun setLoadingStatusListener(listener: LoadingStatusListener) {
        this.listener = listener
    }

    fun loadContent() {
        editionsLoadManager.cancelEditionsRequest()
        loadedPage = 0
        listener?.onLoadingStarted(loadedPage)
        editionsLoadManager.loadRegions {
            demoEditionProvider.loadDemoEditions {
                editionsLoadManager.loadEditionForCurrentRegion(Date(), MAIN_SCREEN_DAY_COUNT, false)
            }
        }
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
