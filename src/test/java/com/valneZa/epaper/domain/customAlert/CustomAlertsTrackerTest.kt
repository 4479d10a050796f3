/*
 * Loads alert entries from a remote config file and cycles the app between background and resume
 * on the application's own state controller. It checks that the alert appears as an AlertDialog on
 * the screen in front, and only once. Every step idles the main looper so posted work runs before
 * the next step, and the config source property is cleared after each test.
 */
package com.valneZa.epaper.domain.customAlert

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.ui.activities.ContactActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomAlertsTrackerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun remoteConfigAlertShowsOnceOnTheCurrentScreen() {
        // An alert value that is no alert message is passed over.
        val source = File(tmp.root, "remote.json")
        // Both entries sit in one file, so the valid customAlert_1 must still show even though
        // customAlert_0 cannot be read as an alert.
        source.writeText("""{"customAlert_0": "no alert", "customAlert_1": {"title": "Hello", "message": "Read me"}}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        val state = EPApplication.get().applicationStateController
        // Loaded with no screen to show it on, the alert waits for the next return to the foreground.
        state.handleAppInBackground()
        idle()
        state.handleApplicationResumed()
        idle()
        // The resume after this activity exists is the one that shows the waiting alert.
        Robolectric.buildActivity(ContactActivity::class.java).setup()
        state.handleAppInBackground()
        idle()
        state.handleApplicationResumed()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The message comes from customAlert_1; the unreadable customAlert_0 produced no dialog of
        // its own.
        assertEquals("Read me", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)

        state.handleAppInBackground()
        idle()
        state.handleApplicationResumed()
        idle()
        // After another return to the foreground, the latest dialog is still the dismissed one, so
        // no second dialog was made for the same alert.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertFalse(dialog.isShowing)
    }
}
