package ch.valneza.loggeroverlay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import ch.valneza.loggeroverlay.internal.AlviOptions
import ch.valneza.loggeroverlay.internal.ILoggerOverlay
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
    private fun logger(type: String) = object : ILoggerOverlay {
        override val type = type
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
        assertTrue(text, text.contains("app_open"))
        assertTrue(LoggerOverlay.isLoggerOverlayShowing())

        assertThrows(IllegalStateException::class.java) { LoggerOverlay.addLogger(logger("Test")) }

        LoggerOverlay.hideLoggerOverlay()
        idle()
        assertNull(activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))

        // Shown again from a screen started while it was hidden, it comes on that screen.
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoggerOverlay.showLoggerOverlay(other)
        idle()
        assertNotNull(other.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))
        LoggerOverlay.hideLoggerOverlay()
        idle()
    }
}
