/*
 * Requests the current newspaper's region list and, on failure, falls back to the copy saved by
 * the last successful request. The flag passed to onLoaded is false for fresh data and true for
 * the saved copy.
 */
package com.valneZa.epaper.data.network.interactors

import com.google.gson.reflect.TypeToken
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.data.network.request.EPaperAPIUtils
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import javax.inject.Inject

/**
 * Loads the edition definitions: the regions of the newspaper, each with its last edition date.
 * The last loaded list is kept on disk and given back when the network fails.
 */
class LoadEditionsDefsInteractor @Inject constructor(
    private val ePaperAPIUtils: EPaperAPIUtils,
    private val fileCache: FileCacheManager,
    private val targetConstants: TargetConstants
) : BaseInteractor() {

    /**
     * The TypeToken carries the MutableList<RegionModel> type past erasure, and the same type is
     * used both to save and to read back.
     */
    private val regionsType = object : TypeToken<MutableList<RegionModel>>() {}.type

    /**
     * A function, not a stored value: a newspaper named Abc gives regions_Abc, a null name gives
     * regions_, and switching newspaper switches the entry that is read.
     */
    private fun cacheKey() = "regions_" + (targetConstants.currentNewsPaperName ?: "")

    fun loadRegions(
        onLoaded: (regions: MutableList<RegionModel>, isCached: Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        execute(
            {
                ePaperAPIUtils.buildRequest(
                    buildUrl(ACTION_REGIONS, mapOf(PARAM_NEWSPAPER to (targetConstants.currentNewsPaperName ?: "")))
                )
            },
            { json ->
                val regions = fileCache.parse<MutableList<RegionModel>>(json, regionsType)
                fileCache.saveElement(cacheKey(), regions, regionsType)
                regions
            },
            { onLoaded(it, false) },
            { error ->
                fileCache.getCachedElement<MutableList<RegionModel>>(cacheKey(), regionsType) { cached ->
                    if (cached != null) onLoaded(cached, true) else onError(error)
                }
            }
        )
    }
}
