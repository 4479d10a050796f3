package ch.valneza.loggeroverlay

import android.app.Activity
import android.os.Looper
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class LoggerOverlayTest {
    private fun logger(type: String) = object : ILoggerOverlay {
        override val type = type
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun overlayShowsLoggedLinesOnTheStartedActivityAndHides() {
        LoggerOverlay.init(RuntimeEnvironment.getApplication(), LoggerOverlay.Config(true, AlviOptions()))
        val firebase = logger("Firebase")
        LoggerOverlay.addLogger(firebase)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idle()

        firebase.log("app_open")
        idle()

        val overlay = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay)
        assertNotNull(overlay)
        val text = overlay.findViewById<TextView>(R.id.loLogTextView).text.toString()
        assertTrue(text, text.contains("app_open"))
        assertTrue(LoggerOverlay.isLoggerOverlayShowing())

        assertThrows(IllegalStateException::class.java) { LoggerOverlay.addLogger(logger("Firebase")) }

        LoggerOverlay.hideLoggerOverlay()
        idle()
        assertNull(activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))
    }
}
