/*
 * Covers the settings screen: stepping the number of kept editions, toggling push subscription
 * against a local backend, and the hidden settings entry revealed by tapping the header. Each test
 * builds the activity with setup and then reads back both the views and the custom preferences
 * they write.
 */
package com.valneZa.epaper.ui.activities

import android.os.SystemClock
import android.view.MotionEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.pushes.PushTokenManager
import com.valneZa.epaper.startBackendWithConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EPApplication::class)
class SettingsActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun keptEditionsCountStepsButNeverGoesBelowOne() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The count starts at 5, so one right tap stores 6. Eight left taps would reach -2, but
        // the count stops at 1, and both the label and the stored value show it.
        val switcher = activity.binding!!.asDataSwitcher
        switcher.dsRightButton.performClick()
        assertEquals(6, activity.customPreferences.getMaxCacheEditionsCount())
        repeat(8) { switcher.dsLeftButton.performClick() }
        assertEquals("1", switcher.dsValueTextView.text.toString())
        assertEquals(1, activity.customPreferences.getMaxCacheEditionsCount())
    }

    @Test
    fun pushSwitchSubscribesAndUnsubscribesAndFiveHeaderTapsOpenHiddenSettings() {
        val server = startBackendWithConfig(tmp.newFolder(), "pushParameters" to """{"appId": "bz"}""")
        try {
            // The token FCM hands the app.
            fromAppGraph<PushTokenManager>("pushTokenManagerProvider").onNewToken("settings-token")
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            activity.binding!!.apply {
                // The switch starts unchecked and each click flips it. Before each check,
                // awaitMain lets pending main-thread work run until the switch is displayed.
                awaitMain { asPushSwitcher.isShown }
                assertFalse(asPushSwitcher.isChecked)
                asPushSwitcher.performClick()
                awaitMain { asPushSwitcher.isShown }
                assertTrue(asPushSwitcher.isChecked)
                asPushSwitcher.performClick()
                awaitMain { asPushSwitcher.isShown }
                assertFalse(asPushSwitcher.isChecked)

                // Resets the flag so the hidden entry starts hidden, whatever an earlier run
                // stored.
                activity.customPreferences.isHiddenSettingsEnabled = false
                // One tap is a down and an up 50 ms apart on the header, followed by a one-second
                // pause before the next tap.
                fun tap() {
                    val t = SystemClock.uptimeMillis()
                    asHeaderTextView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
                    asHeaderTextView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
                    SystemClock.sleep(1000)
                }
                // Four taps leave the entry hidden; the fifth shows it and also stores the enabled
                // flag in preferences.
                repeat(4) { tap() }
                assertFalse(asHiddenSettingsView.isShown)
                tap()
                assertTrue(asHiddenSettingsView.isShown && activity.customPreferences.isHiddenSettingsEnabled)
                asHiddenSettingsView.performClick()
                // Clicking the revealed entry starts HiddenSettingsActivity.
                assertEquals(HiddenSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        } finally {
            server.stop()
            // The source property is cleared even when an assertion fails, so it does not leak
            // into other tests.
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
