/*
 * Checks that the application fixes its locale to Swiss German, de-CH, and passes the same
 * language and country to the Lokalise SDK. A device configuration change to French must not move
 * the app off that locale. Every resume from the background must ask Lokalise for exactly one more
 * translation update. An activity then gets CustomLokaliseResources in the same locale, through
 * which a string resource resolves to the expected text.
 */
package com.valneZa.epaper.domain.language

import android.content.res.Configuration
import android.os.Looper
import ch.valneza.epaper.bz.R
import co.lokalise.android.sdk.LokaliseSDK
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.misc.ui.lokalise.CustomLokaliseResources
import com.valneZa.epaper.ui.activities.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {
    @Test
    fun theAppSpeaksTheTargetsLanguageAndTakesStringsThroughLokalise() {
        val app = EPApplication.get()
        val swissGerman = Locale("de", "CH")
        assertEquals(swissGerman, Locale.getDefault())
        assertEquals(swissGerman, app.resources.configuration.locales[0])
        assertEquals("de", LokaliseSDK.getLanguage())
        assertEquals("CH", LokaliseSDK.getCountry())

        // A device switched to French keeps the app in the target's language.
        val french = Configuration(app.resources.configuration).apply { setLocale(Locale.FRENCH) }
        @Suppress("DEPRECATION")
        app.resources.updateConfiguration(french, app.resources.displayMetrics)
        app.onConfigurationChanged(french)
        assertEquals(swissGerman, app.resources.configuration.locales[0])

        // Each return to the foreground asks Lokalise for new translations.
        app.applicationStateController.handleAppInBackground()
        // Idling first lets work queued by going to the background finish before the update count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val updates = LokaliseSDK.getUpdateCount()
        app.applicationStateController.handleApplicationResumed()
        // One resume must add exactly one update, e.g. from 3 to 4.
        assertEquals(updates + 1, LokaliseSDK.getUpdateCount())

        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        assertTrue(activity.resources is CustomLokaliseResources)
        assertEquals(swissGerman, activity.resources.configuration.locales[0])
        assertEquals("Send e-mail", activity.getString(R.string.E_Mail))
    }
}
