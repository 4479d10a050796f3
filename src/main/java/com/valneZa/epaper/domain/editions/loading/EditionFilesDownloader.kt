/*
 * Loads an edition's files on the AsyncManager thread by walking the groups from
 * DownloadModelProvider in order. Each loaded model is reported to EditionLoadingStatus, and
 * progress goes to the listener. Loading status starts on the caller's thread and always finishes
 * on the worker, whatever the outcome.
 */
package com.valneZa.epaper.domain.editions.loading

import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.download.DownloadFileHelper
import com.valneZa.epaper.domain.editions.EditionLoadingStatus
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.misc.utils.FileUtils
import javax.inject.Inject

/**
 * Loads the files of an edition in the background: the common zip first, then page by page. A
 * failed or cancelled load leaves no folder of the edition behind. The listener is called on the
 * loading thread; a cancelled load calls it no more.
 */
class EditionFilesDownloader @Inject constructor(
    private val fileUtils: FileUtils,
    private val asyncManager: AsyncManager,
    private val editionLoadingStatus: EditionLoadingStatus,
    private val downloadModelsLoadingController: DownloadModelsLoadingController,
    private val downloadModelProvider: DownloadModelProvider
) {

    /**
     * Calls come from the worker thread; onProgress counts models across all groups.
     */
    interface FilesLoadingListener {
        fun onProgress(current: Int, max: Int)
        fun onLoaded()
        fun onError(error: Throwable)
    }

    fun downloadFiles(pagesModel: PagesModel, handle: DownloadFileHelper.DownloadHandle, listener: FilesLoadingListener) {
        val editionId = pagesModel.getEditionId()
        val groups = downloadModelProvider.getLoadingModel(pagesModel)
        // The progress total counts models, not groups: group sizes 1, 3 and 3 give max 7.
        val max = groups.sumOf { it.size }
        editionLoadingStatus.startLoading(pagesModel)
        asyncManager.execute {
            var current = 0
            // The first group is the common zip (CUSTOM_DATA_PAGE), then one group per page.
            val error = groups.withIndex().firstNotNullOfOrNull { (index, group) ->
                downloadModelsLoadingController.loadModels(group, handle) { model ->
                    editionLoadingStatus.onObjectLoaded(editionId, index - 1, model.type)
                    // index - 1 gives -1 for the common group and 0 onward for pages. The status
                    // hears of every model even after a cancel, but progress is reported only
                    // while the load is not cancelled.
                    if (!handle.isCancelled) listener.onProgress(++current, max)
                }
            }
            editionLoadingStatus.finishLoading(editionId)
            // An error or a cancel deletes the edition's folder before any listener call.
            if (error != null || handle.isCancelled) fileUtils.removeDirectories(FileUtils.EDITONS, listOf(editionId))
            if (handle.isCancelled) return@execute
            if (error == null) listener.onLoaded() else listener.onError(error)
        }
    }
}
