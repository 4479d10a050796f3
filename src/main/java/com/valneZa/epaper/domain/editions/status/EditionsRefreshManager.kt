/*
 * For every recorded edition, asks LoadPagesInteractor for its pages, then on the IO context
 * builds download models only for files whose update time differs from the record. It loads those
 * through DownloadModelsLoadingController and, on success, stores the new times through
 * DownloadedEditionsManager.
 */
package com.valneZa.epaper.domain.editions.status

import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor
import com.valneZa.epaper.domain.download.DownloadFileHelper
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider
import com.valneZa.epaper.domain.editions.loading.DownloadModelsLoadingController
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.extensions.model.toUpdateTSModel
import com.valneZa.epaper.misc.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Re-checks the downloaded editions: loads each page model again (which renews its signed URLs)
 * and loads again the PDFs and thumbnails whose update times changed.
 */
@Singleton
class EditionsRefreshManager @Inject constructor(
    private val downloadedEditionsManager: DownloadedEditionsManager,
    private val loadPagesInteractor: LoadPagesInteractor,
    private val downloadModelsLoadingController: DownloadModelsLoadingController,
    private val fileUtils: FileUtils,
    private val downloadModelProvider: DownloadModelProvider,
    private val appExecutors: AppExecutors
) {

    /**
     * Works on a snapshot of the records, and each edition's load runs on its own; records without
     * an edition are skipped.
     */
    fun refreshDownloadedEditions() = downloadedEditionsManager.provideDownloadedEditions().forEach { old ->
        val edition = old.refinedLightEdition ?: return@forEach
        // Results reported as cached return at once, so only a page model the interactor marks as
        // not cached leads to downloads.
        loadPagesInteractor.loadPages(edition.editionId, { pageModel, isCached ->
            if (isCached) return@loadPages
            CoroutineScope(appExecutors.ioContext).launch {
                // Each doc yields up to two models, a PDF and a thumbnail, each only when its
                // recorded time differs from doc.updateTS; a doc missing from the record counts as
                // changed, since the lookup gives null. For example, a record with page time 5 and
                // image time 5 against a doc at 6 gives both models, while page 6 and image 5
                // gives only the thumbnail. With no docs the list is empty.
                val models = pageModel.pageDocsContainer?.docs.orEmpty().withIndex().flatMap { (index, doc) ->
                    listOfNotNull(
                        downloadModelProvider.getPDFLoadingModel(doc, index, pageModel).takeIf { old.pageUpdateTS[doc.id] != doc.updateTS },
                        downloadModelProvider.getThumbLoadingModel(doc, index, pageModel).takeIf { old.imageUpdateTS[doc.id] != doc.updateTS }
                    )
                }
                val error = downloadModelsLoadingController.loadModels(models, DownloadFileHelper.DownloadHandle())
                // The record is rewritten only when loading returned no error and isEditionInCache
                // holds. Otherwise the old times stay, so the next refresh tries the same files
                // again.
                if (error == null && fileUtils.isEditionInCache(edition.editionId)) {
                    downloadedEditionsManager.update(pageModel.toUpdateTSModel(edition))
                }
            }
        }, {})
    }
}
