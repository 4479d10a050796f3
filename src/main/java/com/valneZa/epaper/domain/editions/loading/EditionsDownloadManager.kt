/*
 * Keeps, for each listener, the editions it shows, and routes every EditionDocManager event for an
 * edition id to the listeners holding that id. Every end of a load, success or failure, goes
 * through finish. finish removes the edition from EditionsLoadingController and starts the next
 * one it hands back, so the queue moves on. downloadEdition adds an edition to the controller only
 * when it is neither loading nor queued.
 */
package com.valneZa.epaper.domain.editions.loading

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.editions.EditionDocManager
import com.valneZa.epaper.domain.editions.EditionStatusManager
import com.valneZa.epaper.domain.editions.EditionsLoaderListener
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts, queues and cancels the downloads of editions. The editions bound to a listener get
 * their status and progress set before the listener hears of a change to them; file loading is
 * reported from the loading thread.
 */
@Singleton
class EditionsDownloadManager @Inject constructor(
    private val editionDocManager: EditionDocManager,
    private val editionStatusManager: EditionStatusManager,
    private val editionsLoadingController: EditionsLoadingController,
    private val authManager: AuthManager
) {

    /**
     * ConcurrentHashMap lets listeners be added or removed while notify iterates from the loading
     * thread, without a ConcurrentModificationException.
     */
    private val listeners = ConcurrentHashMap<EditionsLoaderListener, List<RefinedLightEdition>>()

    init {
        editionDocManager.addEditionDocsLoadingListener(object : EditionDocManager.EditionDocsLoadingListener {
            // Progress becomes a percentage by integer division: 3 of 12 gives 25, 5 of 12 gives
            // 41.
            override fun onLoadingProgressUpdate(editionId: String, currentProgr: Int, maxProgr: Int) =
                notify(editionId, currentProgr * 100 / maxProgr) { it.editionStatusChanged(editionId) }

            override fun onEditionFilesLoadingError(editionId: String) = finish(editionId) { it.editionStatusChanged(editionId) }
            override fun onNoDocAvailable(editionId: String) = finish(editionId) { it.onNoDocAvailable(editionId) }
            override fun onEditionModelLoadingError(editionId: String) = finish(editionId) { it.onEditionModelLoadingError(editionId) }
            override fun onLoadingCancelled(editionId: String) = finish(editionId) { it.editionStatusChanged(editionId) }
            override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) =
                finish(refinedEdition.editionId) { it.onEditionLoaded(pageModel, refinedEdition) }
        })
    }

    /**
     * Replaces any earlier items of the same listener. These RefinedLightEdition objects are the
     * ones notify updates, so the listener sees new status on its own items.
     */
    fun setEditionsListenerWithItems(items: List<RefinedLightEdition>, listener: EditionsLoaderListener) {
        listeners[listener] = items
    }

    fun removeEditionsListener(listener: EditionsLoaderListener) {
        listeners.remove(listener)
    }

    /** Nothing is loaded of an edition the user has no access to; it is only told BUY. */
    fun downloadEdition(edition: RefinedLightEdition) {
        val id = edition.editionId
        // Any access at all, or access to this edition's product, is enough.
        val hasAccess = authManager.isUserHaveAnyAccess() || authManager.isUserHaveAccessToEdition(edition.productId)
        if (hasAccess && !editionsLoadingController.isLoading(id) && !editionsLoadingController.isQueued(id)) {
            edition.progress = 0
            // When add returns false nothing starts here; finish starts only the edition that
            // remove hands back.
            if (editionsLoadingController.add(edition)) editionDocManager.loadEditionDocs(edition)
        }
        // Listeners are told even when nothing starts, e.g. without access, so they refresh the
        // status.
        notify(id) { it.editionStatusChanged(id) }
    }

    /** Stops the download, or takes the edition out of the queue; what it loaded is deleted. */
    fun cancelDownload(edition: RefinedLightEdition) {
        // When cancelForId returns false, the edition is removed from the controller here and
        // listeners are told. When it returns true, nothing more is done here.
        if (!editionDocManager.cancelForId(edition.editionId)) finish(edition.editionId) { it.editionStatusChanged(edition.editionId) }
    }

    /** The number of editions loading or waiting. */
    fun loadingCount() = editionsLoadingController.loadingCount()

    /** [loadIfMissing]: from the backend when none is kept. */
    fun loadCachedPageModel(edition: RefinedLightEdition, loadIfMissing: Boolean, callback: (PagesModel?) -> Unit) =
        editionDocManager.loadPageModel(edition.editionId, loadIfMissing, callback)

    private fun finish(editionId: String, call: (EditionsLoaderListener) -> Unit) {
        // Removing first frees the slot and yields the next edition before listeners hear of the
        // end.
        val next = editionsLoadingController.remove(editionId)
        notify(editionId, call = call)
        next?.let {
            editionDocManager.loadEditionDocs(it)
            notify(it.editionId) { listener -> listener.editionStatusChanged(it.editionId) }
        }
    }

    /**
     * A listener is called once, after all its editions with this id are updated, and not at all
     * when it holds none; progress changes only when a value is given.
     */
    private fun notify(editionId: String, progress: Int? = null, call: (EditionsLoaderListener) -> Unit) {
        listeners.forEach { (listener, items) ->
            val bound = items.filter { it.editionId == editionId }
            if (bound.isEmpty()) return@forEach
            bound.forEach { edition ->
                progress?.let { edition.progress = it }
                edition.editionStatus = editionStatusManager.getEditionStatus(edition)
            }
            call(listener)
        }
    }
}
