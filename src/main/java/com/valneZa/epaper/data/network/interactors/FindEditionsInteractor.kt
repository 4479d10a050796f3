/*
 * Requests one page of a region's editions list and falls back to the saved copy of the same page
 * when the request fails. The flag passed to onLoaded is false for a fresh page and true for a
 * cached one.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.network.LightEditionsPage
import com.valneZa.epaper.data.network.request.EPaperAPIUtils
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Finds the editions of a region published in the days up to a date, a page at a time. Each
 * loaded page is kept in fileCache and given back when the network fails.
 */
class FindEditionsInteractor @Inject constructor(
    private val ePaperAPIUtils: EPaperAPIUtils,
    var fileCache: FileCacheManager
) : BaseInteractor() {

    companion object {
        /**
         * A page size callers can pass; findEditions never reads this value itself.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }

    /**
     * [days] days ending with [endDate] (1 = that day only).
     */
    fun findEditions(
        regionId: String,
        endDate: Date,
        days: Int,
        page: Int,
        pageSize: Int,
        onLoaded: (editions: LightEditionsPage, isCached: Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Locale.US keeps the date text, and with it the URL and the cache key, the same whatever
        // the device language.
        val date = SimpleDateFormat(DATE_FORMAT, Locale.US).format(endDate)
        // Every query parameter is part of the key, so region 12 with 7 days, page 2 and size 10
        // gives editions_12_<date>_7_2_10, and queries that differ never share an entry.
        val cacheKey = "editions_${regionId}_${date}_${days}_${page}_$pageSize"
        // On error the cache is read back; when nothing is stored, the original network error is
        // passed on instead of a cache miss.
        execute(
            {
                ePaperAPIUtils.buildRequest(
                    buildUrl(
                        ACTION_EDITIONS,
                        mapOf(
                            PARAM_REGION_ID to regionId,
                            PARAM_END_DATE to date,
                            PARAM_DAYS to days.toString(),
                            PARAM_PAGE to page.toString(),
                            PARAM_PAGE_SIZE to pageSize.toString()
                        )
                    )
                )
            },
            { json ->
                val result = fileCache.parse<LightEditionsPage>(json, LightEditionsPage::class.java)
                fileCache.saveElement(cacheKey, result, LightEditionsPage::class.java)
                result
            },
            { onLoaded(it, false) },
            { error ->
                fileCache.getCachedElement<LightEditionsPage>(cacheKey, LightEditionsPage::class.java) { cached ->
                    if (cached != null) onLoaded(cached, true) else onError(error)
                }
            }
        )
    }
}
