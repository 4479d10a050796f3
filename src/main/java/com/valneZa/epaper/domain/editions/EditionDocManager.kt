/*
 * Runs an edition's load as a page model request followed by a file download, and tracks each
 * running load by edition id with a DownloadHandle in loads. The handle is stored before the page
 * model request, so cancelForId can stop a load at either stage; when a cancelled load's page
 * model arrives, the callback drops it. Each terminal outcome goes through finish, which forgets
 * the handle and then passes the outcome to every listener. Progress updates reach listeners
 * without ending the load.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor
import com.valneZa.epaper.domain.download.DownloadFileHelper
import com.valneZa.epaper.domain.editions.loading.EditionFilesDownloader
import dagger.Lazy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads an edition: its page model, then its files. Listeners are called in the order they were
 * added; page model results come on the main thread, file results on the loading thread. The
 * page model interactor is taken lazily: through it EditionStatusManager, which needs this
 * manager, is reached again.
 */
@Singleton
class EditionDocManager @Inject constructor(
    private val editionFilesDownloader: EditionFilesDownloader,
    private val loadPagesInteractorLazy: Lazy<LoadPagesInteractor>
) {

    interface EditionDocsLoadingListener {
        fun onEditionFilesLoadingError(editionId: String) {}
        fun onNoDocAvailable(editionId: String) {}
        fun onLoadingProgressUpdate(editionId: String, currentProgr: Int, maxProgr: Int) {}
        fun onEditionModelLoadingError(editionId: String) {}
        fun onLoadingCancelled(editionId: String) {}
        fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition)
    }

    /**
     * The interactor is first requested at its first use here, not at construction. Later reads
     * return the instance the Lazy already holds.
     */
    private val loadPagesInteractor get() = loadPagesInteractorLazy.get()
    /**
     * Copy-on-write list: a listener can be added while another thread is looping over the list,
     * and that loop sees a fixed snapshot. addIfAbsent keeps one listener from being called twice.
     */
    private val listeners = CopyOnWriteArrayList<EditionDocsLoadingListener>()
    /**
     * Maps an edition id to the handle of its running load. The id is present from loadEditionDocs
     * until finish or cancelForId removes it.
     */
    private val loads = ConcurrentHashMap<String, DownloadFileHelper.DownloadHandle>()

    fun addEditionDocsLoadingListener(listener: EditionDocsLoadingListener) = listeners.addIfAbsent(listener)

    fun loadEditionDocs(edition: RefinedLightEdition) {
        val id = edition.editionId
        val handle = DownloadFileHelper.DownloadHandle().also { loads[id] = it }
        loadPagesInteractor.loadPages(id, { pageModel, _ ->
            when {
                handle.isCancelled -> Unit
                // A missing or empty doc list ends the load with onNoDocAvailable, and no download
                // starts.
                pageModel.pageDocsContainer?.docs.isNullOrEmpty() -> finish(id) { it.onNoDocAvailable(id) }
                else -> editionFilesDownloader.downloadFiles(pageModel, handle, object : EditionFilesDownloader.FilesLoadingListener {
                    override fun onProgress(current: Int, max: Int) = listeners.forEach { it.onLoadingProgressUpdate(id, current, max) }
                    override fun onLoaded() = finish(id) { it.onEditionLoaded(pageModel, edition) }
                    override fun onError(error: Throwable) = finish(id) { it.onEditionFilesLoadingError(id) }
                })
            }
        }, { if (!handle.isCancelled) finish(id) { it.onEditionModelLoadingError(id) } })
    }

    private fun finish(editionId: String, call: (EditionDocsLoadingListener) -> Unit) {
        // The entry is removed before listeners are told, so a listener that calls cancelForId
        // from its callback gets false and no cancel notice.
        loads.remove(editionId)
        listeners.forEach(call)
    }

    /** Stops the edition's load: listeners hear onLoadingCancelled and nothing more of it. False when it was not loading. */
    fun cancelForId(editionId: String): Boolean {
        // Removing first means a second cancel for the same id returns false and reports nothing.
        val handle = loads.remove(editionId) ?: return false
        handle.cancel()
        listeners.forEach { it.onLoadingCancelled(editionId) }
        return true
    }

    /** The kept page model, else (when [loadIfMissing]) the backend's; null when there is none. */
    fun loadPageModel(editionId: String, loadIfMissing: Boolean, callback: (PagesModel?) -> Unit) {
        val cached = loadPagesInteractor.getCachedPageModel(editionId)
        // With loadIfMissing false, the callback gets the cached model or null, and no request is
        // made.
        if (cached != null || !loadIfMissing) callback(cached)
        else loadPagesInteractor.loadPages(editionId, { pageModel, _ -> callback(pageModel) }, { callback(null) })
    }
}
