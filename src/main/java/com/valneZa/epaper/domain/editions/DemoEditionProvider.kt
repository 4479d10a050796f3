/*
 * Finds the demo editions for the current region and keeps the latest result in demoDate and
 * demoEditions for other code to read. loadDemoEditions works out the date inside a coroutine on
 * the UI context, asks FindEditionsInteractor for that day, attaches supplements and reports
 * through the callback. A resume listener registered at construction refreshes the statuses of
 * whatever list was stored last.
 */
package com.valneZa.epaper.domain.editions

import ch.tcs.android.misc.controllers.ApplicationStateController
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.domain.firebase.EditionDateValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseConfigLoadSynchronizer
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.coroutines.AppExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The demo editions: the current region's editions of the demo date that remote config gives
 * (FixDemoDate, else a month before the region's last edition). They need the same access as any
 * other edition. Their statuses are read again when the app comes back to the foreground.
 */
@Singleton
class DemoEditionProvider @Inject constructor(
    private val regionProvider: RegionProvider,
    private val findEditionsInteractor: FindEditionsInteractor,
    private val editionDateValuesProvider: EditionDateValuesProvider,
    private val refinedEditionsWrapper: RefinedEditionsWrapper,
    private val editionSupplementsManager: EditionSupplementsManager,
    private val firebaseConfigLoadSynchronizer: FirebaseConfigLoadSynchronizer,
    private val appExecutors: AppExecutors,
    applicationStateController: ApplicationStateController
) {

    /** Null until the demo editions are first loaded. */
    var demoDate: Date? = null
        private set

    var demoEditions: List<RefinedLightEdition> = emptyList()
        private set

    init {
        applicationStateController.addActivityStateListener(object : ActivityStateListener {
            // Before the first successful load the list is empty, so a resume does nothing. The
            // listener stays registered for the object's whole life.
            override fun onApplicationResume() = demoEditions.forEach(refinedEditionsWrapper::updateEditionStatus)
        })
    }

    /** Waits for a running remote config load; without a current region there are none. */
    fun loadDemoEditions(callback: (List<RefinedLightEdition>) -> Unit) {
        val region = regionProvider.getCurrentRegion() ?: return callback(emptyList())
        // The date lookup and the request run inside a coroutine launched on the UI context, so
        // when a region exists the callback may come after this method has returned.
        CoroutineScope(appExecutors.uiContext).launch {
            val date = editionDateValuesProvider.getDemoEditionDate(region, firebaseConfigLoadSynchronizer.getFirebaseDemoEditionDate())
            // This is stored before the editions request, so demoDate holds the day even when that
            // request fails.
            demoDate = date
            // On success demoEditions becomes the page's editions plus supplements for the date,
            // or an empty list when the page has none. On failure demoEditions keeps its earlier
            // list and the callback gets an empty one.
            findEditionsInteractor.findEditions(region.regionId, date, 1, 1, FindEditionsInteractor.DEFAULT_PAGE_SIZE, { page, _ ->
                demoEditions = editionSupplementsManager.attachSupplements(page.editions.orEmpty(), date)
                callback(demoEditions)
            }, { callback(emptyList()) })
        }
    }
}
