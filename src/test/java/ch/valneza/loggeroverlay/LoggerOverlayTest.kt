/*
 * Drives the logger overlay under Robolectric. Each test initialises the library, registers
 * loggers, shows the overlay and then reads the views it adds to a started activity. The overlay
 * and its loggers outlast a single test, so every test hides the overlay first, uses type names of
 * its own, and ends by emptying its filter and hiding again. Views change only after queued
 * main-looper work runs, which is why idle() follows each step before anything is read.
 */
package ch.valneza.loggeroverlay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.EditText
import android.widget.TextView
import ch.valneza.loggeroverlay.internal.Alvi
import ch.valneza.loggeroverlay.internal.AlviOptions
import ch.valneza.loggeroverlay.internal.AlviUI
import ch.valneza.loggeroverlay.internal.ILoggerOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The library on its own, in a plain application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerOverlayTest {
    /**
     * Only the type is given, and selectType finds the logger in the drop-down by that same
     * string.
     */
    private fun logger(type: String) = object : ILoggerOverlay {
        override val type = type
    }

    /**
     * Runs every task queued on the main looper; changes to the overlay's views show up only after
     * this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows the overlay, with [loggers] added, on a newly started screen. */
    private fun showOverlay(vararg loggers: ILoggerOverlay): View {
        val application = RuntimeEnvironment.getApplication()
        LoggerOverlay.init(application, LoggerOverlay.Config(true, AlviOptions()))
        // Hiding first removes an overlay left over from an earlier test, so the view found below
        // belongs to the new activity.
        LoggerOverlay.hideLoggerOverlay()
        loggers.forEach { LoggerOverlay.addLogger(it) }
        LoggerOverlay.showLoggerOverlay(application)
        // The activity is started after showLoggerOverlay, so the overlay has to attach itself to
        // screens started later, not only to one that already exists.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idle()
        return activity.window.decorView.findViewById(R.id.alvi_logger_overlay)
    }

    private fun selectType(overlay: View, type: String) {
        // The drop-down is the first child of the buttons container, and getChildAt(0) relies on
        // that order.
        val types = overlay.findViewById<ViewGroup>(R.id.loButtonsContainer).getChildAt(0) as Spinner
        // first throws NoSuchElementException when no entry equals type, so a logger that was
        // never added fails the test here. With the entries FilterFirst and FilterSecond,
        // selecting FilterSecond picks index 1.
        types.setSelection((0 until types.count).first { types.getItemAtPosition(it) == type })
        idle()
    }

    /** Taps the filter button (which empties the filter) and types [filter], "" to leave it. */
    private fun filter(overlay: View, filter: String) {
        overlay.findViewById<View>(R.id.loFilterView).performClick()
        overlay.findViewById<EditText>(R.id.loFilterEditText).setText(filter)
        idle()
    }

    private fun shownText(overlay: View) = overlay.findViewById<TextView>(R.id.loLogTextView).text.toString()

    @Test
    fun overlayShowsLoggedLinesOnTheStartedActivityAndHides() {
        val application = RuntimeEnvironment.getApplication()
        LoggerOverlay.init(application, LoggerOverlay.Config(true, AlviOptions()))
        // The overlay lives as long as the process: reset what an earlier test's application left.
        LoggerOverlay.hideLoggerOverlay()
        val firebase = logger("Test")
        LoggerOverlay.addLogger(firebase)
        LoggerOverlay.showLoggerOverlay(application)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idle()

        val overlay = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay)
        assertNotNull(overlay)
        // The overlay shows one type at a time, chosen in its drop-down.
        val types = overlay.findViewById<ViewGroup>(R.id.loButtonsContainer).getChildAt(0) as Spinner
        types.setSelection((0 until types.count).first { types.getItemAtPosition(it) == "Test" })
        idle()
        firebase.log("app_open")
        idle()
        val text = overlay.findViewById<TextView>(R.id.loLogTextView).text.toString()
        // The shown text is passed as the assertion message, so a failure prints what the view
        // actually holds.
        assertTrue(text, text.contains("app_open"))
        assertTrue(LoggerOverlay.isLoggerOverlayShowing())

        // A second logger whose type is already registered is rejected with IllegalStateException,
        // even while the first one is on screen.
        assertThrows(IllegalStateException::class.java) { LoggerOverlay.addLogger(logger("Test")) }

        LoggerOverlay.hideLoggerOverlay()
        idle()
        // Hiding removes the view from the activity's decor view rather than only making it
        // invisible.
        assertNull(activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))

        // Shown again from a screen started while it was hidden, it comes on that screen.
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        // showLoggerOverlay accepts an activity as its context as well as the application.
        LoggerOverlay.showLoggerOverlay(other)
        idle()
        assertNotNull(other.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))
        // Hidden again so that the next test starts without the overlay on screen.
        LoggerOverlay.hideLoggerOverlay()
        idle()
    }

    @Test
    fun aFilterAppliesToTheTypeSwitchedTo() {
        // These type names differ from those of the other tests; as the first test shows, adding a
        // type that is already present throws.
        val first = logger("FilterFirst")
        val second = logger("FilterSecond")
        val overlay = showOverlay(first, second)
        selectType(overlay, "FilterFirst")
        // The lines go to the second type while the first type is on screen, so they are already
        // waiting when the switch happens.
        second.log("b err")
        second.log("b ok")
        idle()

        // The filter is set while FilterFirst is shown, before the switch.
        filter(overlay, "err")
        selectType(overlay, "FilterSecond")
        // Of "b err" and "b ok", only the first contains "err". Exactly one line showing proves
        // the filter carried over to the new type.
        assertEquals("b err", shownText(overlay))
        // An empty filter and a hidden overlay leave the shared state clean for the next test.
        filter(overlay, "")
        LoggerOverlay.hideLoggerOverlay()
        idle()
    }

    @Test
    fun clearingEmptiesTheFilteredLines() {
        val cleared = logger("Cleared")
        val overlay = showOverlay(cleared)
        selectType(overlay, "Cleared")
        // The filter is set before the line is logged, so the check below also shows that new
        // lines pass through the filter as they arrive.
        filter(overlay, "err")
        cleared.log("a err")
        idle()
        assertEquals("a err", shownText(overlay))

        // Reflection opens the private ui field so the test can call clearText() on the AlviUI
        // held by Alvi.getInstance().
        val ui = Alvi::class.java.getDeclaredField("ui").apply { isAccessible = true }
        (ui.get(Alvi.getInstance()) as AlviUI).clearText()
        idle()
        // The view is empty after clearText() even though a filter is still set, so the filtered
        // lines are cleared too.
        assertEquals("", shownText(overlay))
        filter(overlay, "")
        LoggerOverlay.hideLoggerOverlay()
        idle()
    }
}
