/*
 * Works out an edition's status by checking several sources in a fixed order, where the first
 * match wins: the loading queue, a running load, access rights, downloaded files, then the
 * network. initialize only passes on to DownloadedEditionsManager.initialize.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingController
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager
import com.valneZa.epaper.misc.utils.FileUtils
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the status (RefinedEditionStatus) of an edition. An edition the user has no access to is
 * BUY, downloaded or not.
 */
@Singleton
class EditionStatusManager @Inject constructor(
    private val fileUtils: FileUtils,
    private val networkUtils: NetworkUtils,
    private val downloadedEditionsManager: DownloadedEditionsManager,
    private val editionLoadingStatus: EditionLoadingStatus,
    private val editionsLoadingController: EditionsLoadingController,
    private val authManager: AuthManager
) {

    fun initialize() = downloadedEditionsManager.initialize()

    fun getEditionStatus(edition: RefinedLightEdition): Int {
        val id = edition.editionId
        return when {
            // Loading states are checked before access, so an edition that is queued or loading
            // never shows BUY.
            editionsLoadingController.isQueued(id) -> RefinedEditionStatus.LOADING_QUEUED
            editionsLoadingController.isLoading(id) ->
                if (editionLoadingStatus.isPossibleToOpen(id)) RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN else RefinedEditionStatus.LOADING
            // BUY needs both checks to fail. A user with any access at all, even without this
            // product, skips it.
            !authManager.isUserHaveAnyAccess() && !authManager.isUserHaveAccessToEdition(edition.productId) -> RefinedEditionStatus.BUY
            // LOADED needs both the downloaded record and the files in cache. If either is
            // missing, the status falls through to OFFLINE or NOT_LOADED.
            downloadedEditionsManager.isDownloaded(id) && fileUtils.isEditionInCache(id) -> RefinedEditionStatus.LOADED
            !networkUtils.isNetworkAvailable() -> RefinedEditionStatus.OFFLINE
            else -> RefinedEditionStatus.NOT_LOADED
        }
    }
}
