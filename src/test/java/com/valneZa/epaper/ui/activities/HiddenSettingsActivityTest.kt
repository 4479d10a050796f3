/*
 * Checks the hidden settings screen. Its debug entry opens the paywall info screen without a
 * restart. Its staging and IGR switches store preferences that depend on each other and schedule a
 * ProcessPhoenix restart into MainActivity.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Looper
import com.jakewharton.processphoenix.ProcessPhoenix
import com.valneZa.epaper.EPApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = EPApplication::class)
class HiddenSettingsActivityTest {
    @Test
    fun switchesAreStoredWithTheirRulesAndRestartTheApp() {
        val activity = Robolectric.buildActivity(HiddenSettingsActivity::class.java).setup().get()
        // The restart is looked for on the application's shadow rather than the activity's.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val prefs = activity.customPreferences
        activity.binding!!.apply {
            // The debug entry opens the paywall info and schedules no restart.
            ahsPianoDebugTextView.performClick()
            assertEquals(PaywallInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertNull(app.nextStartedActivity)

            ahsPianoIgrSwitch.performClick()
            assertTrue(prefs.isPianoIGR)
            ahsPianoStagingSwitch.performClick()
            assertTrue(prefs.isPianoStaging)
            // Turning staging on clears IGR in the preferences and unchecks its switch.
            assertFalse(prefs.isPianoIGR || ahsPianoIgrSwitch.isChecked)
            ahsOIDCStagingSwitch.performClick()
            // OIDC staging turns IGR back on, in both places.
            assertTrue(prefs.isOIDCStaging && prefs.isPianoIGR && ahsPianoIgrSwitch.isChecked)

            // The restart comes between 1.0 and 1.3 seconds of looper time after the switches:
            // none after 1000 ms, one after 300 ms more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            assertNull(app.nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val rebirth = app.nextStartedActivity
            assertEquals(ProcessPhoenix::class.java.name, rebirth.component?.className)
            // ProcessPhoenix carries the intents to start after the restart in this extra; exactly
            // one, for MainActivity, is expected.
            val restart = rebirth.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
            assertEquals(MainActivity::class.java.name, restart.component?.className)
        }
        // The stored flags are turned off again so they do not stay set for code run after this
        // test.
        prefs.isPianoStaging = false
        prefs.isPianoIGR = false
        prefs.isOIDCStaging = false
    }
}
