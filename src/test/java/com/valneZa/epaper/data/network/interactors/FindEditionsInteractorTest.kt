/*
 * Asks the app's FindEditionsInteractor from the graph for editions of a region up to an end date,
 * one result page at a time, and waits on the main looper for the answer.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.data.models.network.LightEditionsPage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FindEditionsInteractorTest {
    @get:Rule
    val backend = EditionsBackendRule()

    private fun find(region: String, endDate: String, days: Int, page: Int): LightEditionsPage {
        var result: LightEditionsPage? = null
        // The error callback rethrows, which fails the test.
        fromAppGraph<FindEditionsInteractor>("findEditionsInteractorProvider").findEditions(
            region, SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endDate)!!, days, page, 1,
            { editions, _ -> result = editions }, { throw it })
        backend.await { result != null }
        return result!!
    }

    @Test
    fun editionsOfTheRegionAndDateRangeAreFoundPageByPage() {
        val first = find("bern", "2024-03-31", 31, 1)
        val second = find("bern", "2024-03-31", 31, 2)

        // The 31-day window holds two Bern editions, returned one per page with the newer first;
        // the earliest and the latest Bern editions fall outside it.
        assertEquals(2, first.totalPages)
        assertEquals(listOf("2024-03-02T00:00:00"), first.editions!!.map { it.publicationDate })
        assertEquals(listOf("2024-03-01T00:00:00"), second.editions!!.map { it.publicationDate })
        assertEquals(listOf("thun"), find("thun", "2024-03-01", 1, 1).editions!!.map { it.regionId })
    }
}
