/*
 * Runs the archive screen against a local editions backend whose MinimumArchiveDate config sets
 * how far back the month and year steppers can go. The first test checks that stepping stops at
 * today and at the minimum, and that each month lists only its own editions. It also checks that a
 * day picked in the date dialog scrolls the list to it, and that a cancelled month load runs again
 * on return. The second test checks that a year step back is clamped to the minimum's month. Both
 * tests stop the server and clear the config source property in finally.
 */
package com.valneZa.epaper.ui.activities

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.ui.adapters.items.edition.EditionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The archive (pending month/year stepper test of the switcher, brought into the real screen). */
@RunWith(RobolectricTestRunner::class)
class ArchiveActivityTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun monthsStepBetweenMinimumAndTodayListTheirEditionsAndScrollToAPickedDay() {
        val today = Calendar.getInstance()
        // Day 1 is set before the month is taken away, so min is always the first day of last
        // month and the day never has to be clamped to a shorter month.
        val min = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        // One yyyy-MM-dd string per day of last month: %<tm reuses the same Calendar for the month
        // and %02d pads the day, so a 30-day month gives 30 strings from -01 to -30.
        val previousMonthDays = (1..min.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "%tY-%<tm-%02d".format(min, it) }
        val editions = tmp.newFolder("editions")
        (previousMonthDays + "%tF".format(today)).forEach { File(editions, "bern/$it").mkdirs(); File(editions, "bern/$it/page1.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800]") }
        // The minimum is passed as an ISO date (%tF), so only last month and this month can be
        // reached.
        val server = startBackendWithConfig(editions, "MinimumArchiveDate" to "%tF".format(min))
        try {

            val activity = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get()
            val b = activity.binding!!
            val switcher = b.aaDataSwicher.root
            val section = activity.editionsViewContainer.editionsSection
            fun listed() = (0 until section.itemCount).map { (section.getItem(it) as EditionItem).edition.publicationDate!!.take(10) }
            fun shown() = switcher.selectedYear to switcher.selectedMonth
            // Only today's edition falls in the starting month, so it must be the single row once
            // the first load is shown.
            awaitMain { b.aaRecyclerView.visibility == View.VISIBLE && section.itemCount > 0 }
            assertEquals(listOf("%tF".format(today)), listed())

            // Today's month is the last one: stepping on does nothing.
            b.aaDataSwicher.aaMonthDataSwitcher.dsRightButton.performClick()
            assertFalse(b.aaDataSwicher.aaMonthDataSwitcher.dsRightButton.isEnabled)
            assertEquals(today[Calendar.YEAR] to today[Calendar.MONTH], shown())

            // One click already reaches the minimum month; the second proves the stepper does not
            // go past it.
            repeat(2) { b.aaDataSwicher.aaMonthDataSwitcher.dsLeftButton.performClick() }
            assertEquals(min[Calendar.YEAR] to min[Calendar.MONTH], shown())
            assertFalse(b.aaDataSwicher.aaMonthDataSwitcher.dsLeftButton.isEnabled)
            // A year back from the minimum month would fall before the minimum, so the year
            // stepper is disabled as well.
            assertFalse(b.aaDataSwicher.aaYearDataSwitcher.dsLeftButton.isEnabled)
            awaitMain { listed().size == previousMonthDays.size }
            assertEquals(previousMonthDays.toSet(), listed().toSet())

            b.aaDataSwicher.aaMonthDataSwitcher.dsValueTextView.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Calendar months are zero-based, so min's own MONTH value is passed unchanged; day 20
            // is entry 19 of previousMonthDays.
            picker.updateDate(min[Calendar.YEAR], min[Calendar.MONTH], 20)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val row = listed().indexOf(previousMonthDays[19])
            val rows = b.aaRecyclerView.layoutManager as LinearLayoutManager
            // The list has scrolled once its first visible row is past 1 and the row after the
            // picked day is laid out.
            awaitMain { rows.findFirstVisibleItemPosition() > 1 && rows.findViewByPosition(row + 1) != null }

            // Away and back while today's month loads: its cancelled load is started again.
            b.aaDataSwicher.aaMonthDataSwitcher.dsRightButton.performClick()
            // A second of idle time leaves today's month still loading, so its progress bar is up
            // when the steps below cancel that load.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, b.aaProgressBar.visibility)
            b.aaDataSwicher.aaMonthDataSwitcher.dsLeftButton.performClick()
            b.aaDataSwicher.aaMonthDataSwitcher.dsRightButton.performClick()
            awaitMain { b.aaRecyclerView.visibility == View.VISIBLE && listed() == listOf("%tF".format(today)) }
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }

    @Test
    fun yearBackStopsAtTheMinimumMonth() {
        val server = startBackendWithConfig(tmp.newFolder("editions"), "MinimumArchiveDate" to "2020-06-15")
        try {
            val b = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get().binding!!
            b.aaDataSwicher.aaMonthDataSwitcher.dsValueTextView.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2021, Calendar.MARCH, 10) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            b.aaDataSwicher.aaYearDataSwitcher.dsLeftButton.performClick()
            assertEquals(2020 to Calendar.JUNE, b.aaDataSwicher.root.selectedYear to b.aaDataSwicher.root.selectedMonth)
            assertFalse(b.aaDataSwicher.aaMonthDataSwitcher.dsLeftButton.isEnabled)
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
