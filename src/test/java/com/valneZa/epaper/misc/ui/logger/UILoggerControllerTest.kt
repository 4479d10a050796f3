package com.valneZa.epaper.misc.ui.logger

import android.app.Activity
import android.content.Context
import ch.valneza.loggeroverlay.LoggerOverlay
import com.valneZa.epaper.misc.preferences.CustomPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The overlay keeps its state for the whole process; its own class loader keeps this test apart
// from other tests of the overlay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.valneZa.epaper.misc.ui.logger"])
class UILoggerControllerTest {

    @Test
    fun menuEntrySwitchesTheOverlayOnAndOffOnceHiddenSettingsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = CustomPreferences(app.getSharedPreferences("custom", Context.MODE_PRIVATE))
        val controller = UILoggerController(preferences)
        controller.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertFalse(controller.isAlviMenuItemAvailable())
        preferences.isHiddenSettingsEnabled = true
        assertTrue(controller.isAlviMenuItemAvailable())

        assertEquals("Show logger", controller.getAlviMenuText(activity))
        controller.onAlviMenuSelected(activity)
        assertTrue(LoggerOverlay.isLoggerOverlayShowing())
        assertEquals("Hide logger", controller.getAlviMenuText(activity))

        controller.onAlviMenuSelected(activity)
        assertFalse(LoggerOverlay.isLoggerOverlayShowing())
    }
}
