/*
 * Checks how external links and in-app pages open. Remote config is loaded from a local JSON file
 * and the app is brought to the foreground. Then the contact screen's terms link is tapped, first
 * without and then with a custom tabs service installed. The register screen and the in-app web
 * view are checked last.
 */
package com.valneZa.epaper.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.ui.navigators.BaseNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs after the test even when it fails, so the file-based config source does not reach other
     * tests.
     */
    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    @Test
    fun linksOpenInCustomTabsOrTheBrowserAndUrlsInTheWebView() {
        val source = File(tmp.root, "remote.json")
        source.writeText("""{"TermsConditionsUrl": "https://terms.example/", "RegisterURL": "https://register.example/"}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        // fetch(0) asks for values with no cache age, and activate makes them readable at once.
        FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        val app = RuntimeEnvironment.getApplication()
        // To the foreground from the background, whatever state the process's lifecycle had.
        EPApplication.get().applicationStateController.handleAppInBackground()
        shadowOf(Looper.getMainLooper()).idle()
        EPApplication.get().applicationStateController.handleApplicationResumed()
        shadowOf(Looper.getMainLooper()).idle()
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()

        // Without Chrome the link goes to the browser.
        contact.binding!!.acTermsTextView.performClick()
        val browser = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://terms.example/", browser.dataString)
        assertNull(browser.`package`)

        val chrome = ComponentName("com.android.chrome", "com.android.chrome.CustomTabsService")
        // Registers a service under Chrome's package that answers the custom tabs action. The same
        // tap then targets that package and carries a session extra.
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome,
            IntentFilter("android.support.customtabs.action.CustomTabsService"))
        contact.binding!!.acTermsTextView.performClick()
        val tab = shadowOf(contact).nextStartedActivity
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("https://terms.example/", tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        // The register screen opens the configured register URL and finishes itself.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        assertEquals("https://register.example/", shadowOf(register).nextStartedActivity.dataString)
        assertTrue(register.isFinishing)

        // The in-app web view loads the page it is given and closes when given none.
        val url = "https://story.example/a"
        val web = Robolectric.buildActivity(SimpleWebViewActivity::class.java,
            Intent(app, SimpleWebViewActivity::class.java).putExtra(BaseNavigator.EXTRA_URL, url)).setup().get()
        // startsWith allows the view to append to the URL it was given.
        assertTrue(shadowOf(web.binding!!.aswvWebView).lastLoadedUrl.startsWith(url))
        // Without an EXTRA_URL extra, the web view screen finishes at once.
        assertTrue(Robolectric.buildActivity(SimpleWebViewActivity::class.java).setup().get().isFinishing)
    }
}
