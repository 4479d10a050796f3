/*
 * Checks that starting the application injects its graph, sets the target's Swiss German locale
 * and marks the first start. It then checks that the launcher routes to IntroActivity the first
 * time and to MainActivity afterwards. launch pairs the class the splash started with whether the
 * splash is finishing.
 */
package com.valneZa.epaper

import com.valneZa.epaper.ui.activities.IntroActivity
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The launcher: SplashActivity routes and finishes in onCreate (it never draws). */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        .let { shadowOf(it).nextStartedActivity.component!!.className to it.isFinishing }

    @Test
    fun applicationStartsItsGraphAndSplashRoutesFirstToIntroThenToMain() {
        val app = RuntimeEnvironment.getApplication() as EPApplication
        // Injected (the eager singletons with it) and started in onCreate: the target's language.
        assertNotNull(app.initOnAppStart)
        assertEquals(Locale("de", "CH"), Locale.getDefault())
        // A fresh install has not been started before.
        assertTrue(app.appComponent.customPreferences.isFirstAppStart)

        assertEquals(IntroActivity::class.java.name to true, launch())
        // SplashActivity clears the flag itself, because IntroActivity is only named in the intent
        // and never created.
        assertFalse(app.appComponent.customPreferences.isFirstAppStart)
        assertEquals(MainActivity::class.java.name to true, launch())
    }
}
