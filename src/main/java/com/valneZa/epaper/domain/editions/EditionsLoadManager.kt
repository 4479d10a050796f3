/*
 * Fetches regions and region editions through the interactors, passes each editions page through
 * EditionSupplementsManager, and reports to a single listener. When no current region exists,
 * loadEditionForCurrentRegion falls back to loadRegions. It relies on loadRegions storing the
 * regions in RegionProvider before its callback runs. Paging state is updated on each successful
 * search, before the listener is told.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.misc.utils.DateUtils
import java.util.Date
import javax.inject.Inject

/**
 * Loads the regions and the editions of a region, with their supplements; editions of the demo
 * date are marked as demo editions. Results go to the listener given to init, on the main thread.
 */
class EditionsLoadManager @Inject constructor(
    private val loadEditionsDefsInteractor: LoadEditionsDefsInteractor,
    private val findEditionsInteractor: FindEditionsInteractor,
    private val regionProvider: RegionProvider,
    private val demoEditionProvider: DemoEditionProvider,
    refinedEditionsWrapper: RefinedEditionsWrapper,
    private val editionSupplementsManager: EditionSupplementsManager,
    dateUtils: DateUtils
) {

    /**
     * Null until init and again after cancelLoading; results that arrive while it is null are
     * dropped.
     */
    private var listener: EditionLoadMangerListener? = null

    /** The last editions page loaded (counted from 1), and whether more follow it. */
    var loadedPage = 0
        private set
    /**
     * True when the page just loaded is below totalPages, e.g. page 2 of 3; false on the last
     * page.
     */
    var hasMorePages = false
        private set

    fun init(listener: EditionLoadMangerListener) {
        this.listener = listener
    }

    /** Regions that could not be loaded give an empty list. */
    fun loadRegions(onLoaded: (MutableList<RegionModel>) -> Unit = {}) {
        // A failed load calls only onLoaded, with a new empty list; regionProvider and the
        // listener are left as they were.
        loadEditionsDefsInteractor.loadRegions({ regions, _ ->
            regionProvider.regions = regions
            listener?.onRegionsLoaded(regions)
            onLoaded(regions)
        }, { onLoaded(mutableListOf()) })
    }

    /**
     * The current region's editions of the [dayCount] days up to [lastDate]: all at once, or
     * else the given page of them. The regions are loaded first when none is known.
     */
    fun loadEditionForCurrentRegion(lastDate: Date, dayCount: Int, allAtOnce: Boolean, page: Int = 1) {
        // All at once asks for a single page as large as the day count, e.g. 7 days gives page
        // size 7 on the given page; otherwise the default page size is used.
        val pageSize = if (allAtOnce) dayCount else FindEditionsInteractor.DEFAULT_PAGE_SIZE
        val region = regionProvider.getCurrentRegion()
        if (region != null) return findEditions(region.regionId, lastDate, dayCount, page, pageSize)
        loadRegions {
            // When there is still no current region after loading, the listener gets null with
            // isCached false, the same as for a failed search.
            regionProvider.getCurrentRegion()?.let { findEditions(it.regionId, lastDate, dayCount, page, pageSize) }
                ?: listener?.onEditionsLoaded(null, false)
        }
    }

    /** The first [count] editions of the region on the date. */
    fun loadFindEditions(regionId: String, date: Date, count: Int) = findEditions(regionId, date, 1, 1, count)

    private fun findEditions(regionId: String, endDate: Date, days: Int, page: Int, pageSize: Int) {
        findEditionsInteractor.findEditions(regionId, endDate, days, page, pageSize, { result, isCached ->
            loadedPage = result.page
            hasMorePages = result.page < result.totalPages
            listener?.onEditionsLoaded(editionSupplementsManager.attachSupplements(result.editions.orEmpty(), demoEditionProvider.demoDate), isCached)
        }, { listener?.onEditionsLoaded(null, false) })
    }

    /**
     * Cancels searches only; the listener stays bound.
     */
    fun cancelEditionsRequest() = findEditionsInteractor.cancelRequests()

    fun cancelLoading() {
        listener = null
        loadEditionsDefsInteractor.cancelRequests()
        findEditionsInteractor.cancelRequests()
    }
}
