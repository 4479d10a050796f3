/*
 * For each loading edition, tracks a list of page statuses that DownloadModelProvider builds from
 * the page model. startLoading installs the list, onObjectLoaded strikes off each downloaded
 * object type for its page, and finishLoading drops the list. A page is marked loaded once none of
 * its objects remain, and listeners are told on the handler according to the object type.
 * isPossibleToOpen reads the same lists to decide whether an edition may be opened before its load
 * ends.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.PageLoadingStatus
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which files of each loading edition are there yet, page by page. Listeners hear of each loaded
 * file on the main thread.
 */
@Singleton
class EditionLoadingStatus @Inject constructor(
    private val downloadModelProvider: DownloadModelProvider,
    private val baseHandlerUtils: BaseHandlerUtils
) {

    interface EditionLoadingStatusListener {
        fun onPDFPageLoaded(editionId: String, page: Int)
        fun onWebLoadingFinished(editionId: String, page: Int)
        fun onThumbLoaded(editionId: String, page: Int)
    }

    private val statuses = ConcurrentHashMap<String, List<PageLoadingStatus>>()
    private val listeners = CopyOnWriteArrayList<EditionLoadingStatusListener>()

    fun addEditionLoadingStatusListener(listener: EditionLoadingStatusListener) = listeners.addIfAbsent(listener)

    fun removeEditionLoadingStatusListener(listener: EditionLoadingStatusListener) = listeners.remove(listener)

    fun startLoading(pagesModel: PagesModel) {
        // Replaces any list already held for the edition, so a restarted load starts its counts
        // afresh.
        statuses[pagesModel.getEditionId()] = downloadModelProvider.getEditionLoadingStatus(pagesModel)
    }

    fun finishLoading(editionId: String) {
        statuses.remove(editionId)
    }

    /** Null when the edition is not loading. */
    fun getLoadingStatus(editionId: String): List<PageLoadingStatus>? = statuses[editionId]

    fun onObjectLoaded(editionId: String, page: Int, type: String) {
        // If the edition is not in the map, or the page is not in its list, the object is ignored
        // and no listener is told.
        val status = statuses[editionId]?.firstOrNull { it.page == page } ?: return
        // Downloads report from loading threads, so the removal and the isLoaded update happen
        // together under the page's own lock.
        synchronized(status) {
            status.objects.removeAll { it.type == type }
            // For example, page 2 holds a thumbnail object and a highres object. When the
            // thumbnail arrives only the highres is left, so isLoaded stays false until the
            // highres arrives as well.
            status.isLoaded = status.objects.isEmpty()
        }
        baseHandlerUtils.post {
            listeners.forEach {
                // A type other than the three handled here still counts toward the page being
                // loaded, but no listener is called for it.
                when (type) {
                    PageMetaTypes.HIGHRES -> it.onPDFPageLoaded(editionId, page)
                    PageMetaTypes.PAGEZIP -> it.onWebLoadingFinished(editionId, page)
                    PageMetaTypes.THUMBNAIL -> it.onThumbLoaded(editionId, page)
                }
            }
        }
    }

    /** The common files and the first page are there, so the edition can be opened. */
    fun isPossibleToOpen(editionId: String): Boolean = statuses[editionId]
        ?.filter { it.page == DownloadModelProvider.CUSTOM_DATA_PAGE || it.page == 0 }
        ?.all { it.isLoaded } ?: false
}
