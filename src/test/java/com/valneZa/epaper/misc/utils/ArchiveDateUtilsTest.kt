/*
 * Checks the month parameters ArchiveDateUtils builds for the archive. A past month ends on its
 * last day. The current month ends today, with the day count cut to today's date, and the selected
 * date comes back as the same instance. Labels use German month names.
 */
package com.valneZa.epaper.misc.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ArchiveDateUtilsTest {
    private val utils = ArchiveDateUtils(RuntimeEnvironment.getApplication())

    private fun day(date: Date) = Calendar.getInstance().apply { time = date }.let {
        Triple(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
    }

    @Test
    fun monthBoundsEndOnTheLastDayOrToday() {
        // One-based month: 2 is February; 2024 is a leap year.
        val february = utils.getParamsForArchiveDate(2, 2024)
        assertEquals(Triple(2024, Calendar.FEBRUARY, 29), day(february.lastMonthDate))
        assertEquals(29, february.dayCount)

        val picked = Date()
        val now = Calendar.getInstance()
        // currentMonth is zero-based, so one is added to get the one-based month this method
        // takes; e.g. in March currentMonth is 2 and 3 is passed.
        val current = utils.getParamsForArchiveDate(utils.currentMonth + 1, utils.currentYear, picked)
        assertEquals(Triple(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]), day(current.lastMonthDate))
        // On the 17th, for example, dayCount is 17 rather than the length of the month.
        assertEquals(now[Calendar.DAY_OF_MONTH], current.dayCount)
        // assertSame requires the very instance passed in, not an equal copy.
        assertSame(picked, current.selectDate)

        // Labels take the zero-based month, in the app's language (the target's locale).
        assertEquals("Januar 2024", utils.getArchiveDateString(0, 2024))
        assertEquals("Dezember", utils.getMonthString(11))
    }
}
