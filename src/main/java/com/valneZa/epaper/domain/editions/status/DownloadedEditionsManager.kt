/*
 * Keeps an in-memory map from edition id to its update-time record and writes the whole map to the
 * external file cache after every change. Records arrive through a listener registered with
 * EditionDocManager at construction, which turns each loaded page model into a record, and through
 * update; onEditionsRemoved drops them. initialize merges in the records saved in earlier runs,
 * and until it has finished, lookups see only records from this run.
 */
package com.valneZa.epaper.domain.editions.status

import com.google.gson.reflect.TypeToken
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.UpdateTSModel
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.di.modules.app.FilesModule
import com.valneZa.epaper.domain.editions.EditionDocManager
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.extensions.model.toUpdateTSModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The downloaded editions, each with the update times of its pages when it was loaded. The list
 * is kept in the cache beside the editions' folders, so both go together.
 */
@Singleton
class DownloadedEditionsManager @Inject constructor(
    @Named(FilesModule.EXTERNAL) private val fileCache: FileCacheManager,
    localFileCache: FileCacheManager,
    editionDocManager: EditionDocManager,
    private val appExecutors: AppExecutors
) {

    companion object {
        const val DOWNLOADED_EDITIONS_KEY = "downloadedEditions"
    }

    /**
     * Gson type for List<UpdateTSModel>, used both to read and to write the saved list so the two
     * match.
     */
    private val type = object : TypeToken<List<UpdateTSModel>>() {}.type
    /**
     * The map is concurrent because initialize writes from an IO coroutine while other calls may
     * come from other threads. Keys are edition ids, so a second record for one edition replaces
     * the first.
     */
    private val editions = ConcurrentHashMap<String, UpdateTSModel>()

    init {
        editionDocManager.addEditionDocsLoadingListener(object : EditionDocManager.EditionDocsLoadingListener {
            override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) {
                // A null page model records nothing and saves nothing.
                pageModel?.let { update(it.toUpdateTSModel(refinedEdition)) }
            }
        })
    }

    /** Reads the kept list in the background; editions recorded meanwhile stay. */
    fun initialize() {
        CoroutineScope(appExecutors.ioContext).launch {
            // putIfAbsent lets records made since start win over older saved ones. A null result
            // adds nothing, saved entries without an edition are skipped, and this path never
            // calls save.
            fileCache.getCachedElementSync<List<UpdateTSModel>>(DOWNLOADED_EDITIONS_KEY, type)?.forEach { model ->
                model.refinedLightEdition?.let { editions.putIfAbsent(it.editionId, model) }
            }
        }
    }

    /**
     * The values are copied, so callers get a snapshot that later changes do not alter.
     */
    fun provideDownloadedEditions(): Collection<UpdateTSModel> = editions.values.toList()

    fun isDownloaded(editionId: String) = editions.containsKey(editionId)

    fun update(model: UpdateTSModel) {
        // A model without an edition is not stored, but save still runs.
        model.refinedLightEdition?.let { editions[it.editionId] = model }
        save()
    }

    fun onEditionsRemoved(editionIds: List<String>) {
        editionIds.forEach { editions.remove(it) }
        save()
    }

    /**
     * Synchronized so only one save runs at a time on this instance; the list written is whatever
     * the map holds when the copy is taken.
     */
    @Synchronized
    private fun save() = fileCache.saveElement(DOWNLOADED_EDITIONS_KEY, editions.values.toList(), type)
}
