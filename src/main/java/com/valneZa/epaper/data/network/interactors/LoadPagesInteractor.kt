/*
 * Fetches an edition's page model, filters its docs, stores the model on disk under a key made
 * from the edition id, and falls back to that stored copy when the request fails.
 * getCachedPageModel reads the same key without going to the network.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.request.EPaperAPIUtils
import com.valneZa.epaper.di.qualifiers.DiskCacheSupport
import com.valneZa.epaper.domain.editions.EditionStatusManager
import com.valneZa.epaper.misc.extensions.model.filterPageDocs
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import javax.inject.Inject

/**
 * Loads the page model of one edition. Each loaded model is kept on disk, and when the network
 * fails the kept one is given back instead.
 */
class LoadPagesInteractor @Inject constructor(
    private val ePaperAPIUtils: EPaperAPIUtils,
    @DiskCacheSupport private val fileCache: FileCacheManager,
    private val editionStatusManager: EditionStatusManager
) : BaseInteractor() {

    companion object {
        /**
         * JvmStatic makes the key builder a static method for Java callers. For editionId "4711"
         * the key is "pageModel_4711", the one key used by the save and by both reads.
         */
        @JvmStatic
        fun getPageModelCacheId(editionId: String) = "pageModel_$editionId"
    }

    /**
     * Reads the same entry synchronously, giving null when the cache yields nothing for this
     * edition.
     */
    fun getCachedPageModel(editionId: String): PagesModel? =
        fileCache.getCachedElementSync(getPageModelCacheId(editionId), PagesModel::class.java)

    /**
     * [onLoaded] gets the model with its docs in page order, and whether it came from the cache.
     */
    fun loadPages(
        editionId: String,
        onLoaded: (pagesModel: PagesModel, isCached: Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // On failure the stored copy is read through a callback. A stored model goes to onLoaded
        // flagged as cached and the error is dropped, and onError receives the original error only
        // when nothing is stored.
        execute(
            {
                ePaperAPIUtils.buildRequest(buildUrl(ACTION_PAGES, mapOf(PARAM_EDITION_ID to editionId)))
            },
            { json ->
                val model = fileCache.parse<PagesModel>(json, PagesModel::class.java)
                // Filtering comes before saving, so the stored copy is the filtered one; the
                // fallback on failure passes it to onLoaded without calling filterPageDocs again.
                model.filterPageDocs()
                fileCache.saveElement(getPageModelCacheId(editionId), model, PagesModel::class.java)
                model
            },
            { onLoaded(it, false) },
            { error ->
                fileCache.getCachedElement<PagesModel>(getPageModelCacheId(editionId), PagesModel::class.java) { cached ->
                    if (cached != null) onLoaded(cached, true) else onError(error)
                }
            }
        )
    }
}
