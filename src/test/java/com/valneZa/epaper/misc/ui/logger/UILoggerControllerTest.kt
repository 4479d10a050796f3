/*
 * Drives the logger overlay through UILoggerController from a real ContactActivity. The menu entry
 * appears only after hidden settings are enabled, and selecting it shows the overlay and flips the
 * menu text. With the Firebase log type chosen in the overlay's spinner, a click on the send
 * button must log an event named contact. Selecting the entry again hides the overlay and removes
 * its view from the decor view. The main looper is idled after each step so that work posted to it
 * runs before the checks.
 */
package com.valneZa.epaper.misc.ui.logger

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import ch.valneza.loggeroverlay.LoggerOverlay
import ch.valneza.loggeroverlay.R
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.ui.activities.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The overlay keeps its state for the whole process; its own class loader gives this test the
// overlay as the app starts it, apart from other tests of the overlay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.valneZa.epaper.misc.ui.logger"])
class UILoggerControllerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuEntryShowsAndHidesTheOverlayWithTheFirebaseEventsOnceHiddenSettingsAreOn() {
        val app = EPApplication.get()
        val controller = app.uiLoggerController
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()

        assertFalse(controller.isAlviMenuItemAvailable())
        app.appComponent.customPreferences.isHiddenSettingsEnabled = true
        assertTrue(controller.isAlviMenuItemAvailable())

        assertEquals("Show logger", controller.getAlviMenuText(activity))
        controller.onAlviMenuSelected(activity)
        idle()
        assertTrue(LoggerOverlay.isLoggerOverlayShowing())
        assertEquals("Hide logger", controller.getAlviMenuText(activity))
        val overlay = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay)
        // The type spinner is the first child of the buttons container.
        val types = overlay.findViewById<ViewGroup>(R.id.loButtonsContainer).getChildAt(0) as Spinner
        // The position is found by item value, so the test does not depend on where the Firebase
        // type sits in the list; first() throws if the type is missing.
        types.setSelection((0 until types.count).first { types.getItemAtPosition(it) == UILoggerController.FIREBASE_LOG_TYPE })
        idle()
        activity.binding!!.acSendEmailButton.performClick()
        idle()
        val text = overlay.findViewById<TextView>(R.id.loLogTextView).text.toString()
        // Passing the overlay text as the message shows what was logged when the check fails.
        assertTrue(text, text.contains("EventName:contact"))

        controller.onAlviMenuSelected(activity)
        idle()
        assertFalse(LoggerOverlay.isLoggerOverlayShowing())
        assertNull(activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay))
    }
}
