/*
 * Deletes edition folders in the "editions" cache directory and keeps the number of top-level
 * editions within a limit stored in preferences. At construction it registers with
 * EditionDocManager, so each loaded edition or file-loading error trims the oldest editions by
 * modification time. Removing an edition also removes its child editions, deletes their cached
 * page models, cancels their loads and notifies the registered listeners and
 * DownloadedEditionsManager. Folder-size queries and bulk removal run on asyncManager and report
 * back through handlerUtils.post.
 */
package com.valneZa.epaper.domain

import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor
import com.valneZa.epaper.di.qualifiers.DiskCacheSupport
import com.valneZa.epaper.domain.editions.EditionDocManager
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.extensions.getHumanReadableFileSize
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.FileUtils
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditionDocDeleteManager @Inject constructor(
    private val editionDocsManager: EditionDocManager,
    private val asyncManager: AsyncManager,
    private val fileUtils: FileUtils,
    @DiskCacheSupport private val fileCacheManager: FileCacheManager,
    private val customPreferences: CustomPreferences,
    private val handlerUtils: BaseHandlerUtils,
    private val downloadedEditionsManager: DownloadedEditionsManager
) {

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while notifyEditionsRemoved
     * iterates, which may happen on the asyncManager thread.
     */
    private val editionDocsDeleteListeners = CopyOnWriteArrayList<(List<String>) -> Unit>()

    /**
     * Counts only editions without a parent that also have a folder on disk; 0 when the directory
     * listing returns null.
     */
    val currentlyCachedItemsCount: Int
        get() = getPureEditionsListOfFiles()?.size ?: 0

    /**
     * The size is computed off the calling thread and delivered as a human-readable string through
     * handlerUtils.post.
     */
    fun getEditionsCacheFolderSize(callback: ((size: String) -> Unit)? = null) {
        asyncManager.execute {
            val size = fileUtils.getDirectorySize(
                "editions"
            ).getHumanReadableFileSize()
            handlerUtils.post {
                callback?.invoke(size)
            }
        }
    }


    fun getMaxCachedItemsCount(): Int {
        return customPreferences.getMaxCacheEditionsCount()
    }

    fun removeAllCachedEditions(callback: (() -> Unit)? = null) {
        asyncManager.execute {
            val editionsList = fileUtils.getFileFromCache(
                "editions"
            ).listFiles()

            // Every folder name is treated as an edition id; if listFiles returns null, nothing is
            // removed and the callback is never invoked.
            editionsList?.map { it.name }?.let {
                removeEditions(it)
                handlerUtils.post { callback?.invoke() }
            }
        }
    }

    fun removeEditionDocsDeleteListener(listener: (List<String>) -> Unit) {
        editionDocsDeleteListeners.remove(listener)
    }

    fun setupMaxCachedItemsCount(count: Int) {
        customPreferences.setMaxCacheEditionsCount(count)
        // The trim runs on the calling thread, since removeRedundantEditionsIfNeeded is not
        // wrapped in asyncManager.
        removeRedundantEditionsIfNeeded()
    }

    private fun getPureEditionsListOfFiles(): List<File>? {

        // Child editions are filtered out before their ids are matched against folder names, so
        // they never count toward the limit.
        return downloadedEditionsManager.provideDownloadedEditions()
            .asSequence()
            .filter { it.refinedLightEdition?.parentEditionId == null }
            .map { it.refinedLightEdition?.editionId }
            .toSet()
            .let { downloadedEditionsIds ->
                fileUtils.getFileFromCache(
                    "editions"
                )
                    .listFiles()
                    ?.filterTo(mutableListOf()) { downloadedEditionsIds.contains(it.name) }
            }
    }

    private fun notifyEditionsRemoved(editionsToRemove: List<String>) {
        editionDocsDeleteListeners.forEach {
            it.invoke(editionsToRemove)
        }
        downloadedEditionsManager.onEditionsRemoved(editionsToRemove)
    }

    private fun removeEditions(editionIDsToRemove: List<String>) {
        // Children whose parentEditionId equals a requested id are added before that id, e.g.
        // ["A"] with child "B" becomes ["B", "A"].
        mutableListOf<String>().apply {
            editionIDsToRemove.forEach {
                downloadedEditionsManager.provideDownloadedEditions().forEach { e ->
                    if (e.refinedLightEdition?.parentEditionId == it) {
                        add(e.refinedLightEdition!!.editionId)
                    }
                }
                add(it)
            }
            fileUtils.removeDirectories(
                "editions",
                this
            )
            // Listeners hear of the removal after the folders are deleted but before page-model
            // cache keys are cleared and loads cancelled.
            notifyEditionsRemoved(this)
            forEach {
                fileCacheManager.deleteCachedElementKey(
                    LoadPagesInteractor.getPageModelCacheId(it)
                )
                editionDocsManager.cancelForId(it)
            }
        }
    }

    private fun removeRedundantEditionsIfNeeded() {
        val maxCacheSize = getMaxCachedItemsCount()
        val currentCacheSize = getPureEditionsListOfFiles()
        currentCacheSize?.let {
            // With a limit of 0, every top-level edition folder is removed.
            if (it.size > maxCacheSize) {
                // Oldest first: with 7 folders and a limit of 5, subList(0, 2) picks the two least
                // recently modified.
                it
                    .sortedBy { it.lastModified() }
                    .subList(0, it.size - maxCacheSize)
                    .let {
                        it
                            .map { editionFile -> editionFile.name }
                            .let { removeEditions(it) }
                    }
            }
        }
    }

    fun addEditionDocsDeleteListener(listener: (List<String>) -> Unit) {
        // Duplicates are detected by lambda equality, so removal needs the same lambda instance
        // that was added.
        if (editionDocsDeleteListeners.contains(listener).not()) {
            editionDocsDeleteListeners.add(listener)
        }
    }

    /**
     * Only onEditionLoaded and onEditionFilesLoadingError trigger a trim; the other overrides just
     * call the default implementations.
     */
    private val editionDocsLoadingListener = object : EditionDocManager.EditionDocsLoadingListener {
        override fun onEditionFilesLoadingError(editionId: String) {
            super.onEditionFilesLoadingError(editionId)
            removeRedundantEditionsIfNeeded()
        }

        override fun onNoDocAvailable(editionId: String) {
            super.onNoDocAvailable(editionId)
        }

        override fun onLoadingProgressUpdate(editionId: String, currentProgr: Int, maxProgr: Int) {
            super.onLoadingProgressUpdate(editionId, currentProgr, maxProgr)
        }

        override fun onEditionModelLoadingError(editionId: String) {
            super.onEditionModelLoadingError(editionId)
        }

        override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) {
            removeRedundantEditionsIfNeeded()
        }
    }

    /**
     * This must stay below the editionDocsLoadingListener declaration, because property
     * initializers and init blocks run in source order and an earlier init would register an
     * uninitialized listener.
     */
    init {
        editionDocsManager.addEditionDocsLoadingListener(editionDocsLoadingListener)
    }

}
