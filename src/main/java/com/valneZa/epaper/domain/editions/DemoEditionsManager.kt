/*
 * Loads the demo screen's editions in two steps: first the region definitions, then the editions
 * of the chosen region's last day. Each result goes to whatever listener is held when it arrives,
 * so init must run before loadData or the results are lost. cancelLoading drops that listener and
 * calls cancelRequests on both interactors.
 */
package com.valneZa.epaper.domain.editions

import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor
import com.valneZa.epaper.misc.utils.DateFormatUtils
import com.valneZa.epaper.misc.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The editions of the demo screen: those of the default region's last edition day, as demo
 * editions. Results go to the listener given to init; null editions when they could not be loaded.
 */
@ActivityScope
class DemoEditionsManager @Inject constructor(
    private val loadEditionsDefsInteractor: LoadEditionsDefsInteractor,
    private val findEditionsInteractor: FindEditionsInteractor,
    refinedEditionsWrapper: RefinedEditionsWrapper,
    private val editionSupplementsManager: EditionSupplementsManager,
    dateUtils: DateUtils
) {

    private var listener: EditionLoadMangerListener? = null

    fun init(listener: EditionLoadMangerListener) {
        this.listener = listener
    }

    fun loadData() {
        loadEditionsDefsInteractor.loadRegions({ regions, _ ->
            listener?.onRegionsLoaded(regions)
            // The region flagged default wins. With none flagged the first region is used, and an
            // empty list gives null.
            val region = regions.firstOrNull { it.default } ?: regions.firstOrNull()
            // Only the first ten characters of endDate are parsed. Any parse failure makes
            // runCatching yield null instead of throwing.
            val date = region?.let { runCatching { SimpleDateFormat(DateFormatUtils.ORIGINAL_TS_DATE, Locale.US).parse(it.endDate.take(10)) }.getOrNull() }
            // A missing region or date ends the load with null editions. The elvis to Unit only
            // gives the lambda a return value when no listener is set.
            if (region == null || date == null) return@loadRegions listener?.onEditionsLoaded(null, false) ?: Unit
            findEditionsInteractor.findEditions(region.regionId, date, 1, 1, FindEditionsInteractor.DEFAULT_PAGE_SIZE, { page, isCached ->
                listener?.onEditionsLoaded(editionSupplementsManager.attachSupplements(page.editions.orEmpty(), date), isCached)
            }, { listener?.onEditionsLoaded(null, false) })
        }, { listener?.onEditionsLoaded(null, false) })
    }

    fun cancelLoading() {
        // The listener is cleared first, so a result still in flight reaches no one.
        listener = null
        loadEditionsDefsInteractor.cancelRequests()
        findEditionsInteractor.cancelRequests()
    }
}
