/*
 * Checks the target constants against hand-written remote config. It covers the API base URL with
 * and without a remote BaseUrl under the staging switch, the BZ target's locale, and the links and
 * support address taken from remote config. remoteConfig writes the JSON to a temporary file,
 * points FirebaseRemoteConfig at it and wraps the fetched values in the app's own manager and
 * provider. tearDown clears that pointer, so no later test reads the file.
 */
package com.valneZa.epaper.config.targets

import android.content.Context
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TargetConstantsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The staging switch lives in these preferences and keeps its value across the assertions of a
     * test, so the order of those assertions matters.
     */
    private val customPreferences = CustomPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /** Remote config holding the given JSON object's members, fetched and activated. */
    private fun remoteConfig(json: String): FirebaseConfigValuesProvider {
        val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.path)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum interval makes every call read the newest file instead of values fetched
        // earlier.
        remoteConfig.fetch(0)
        remoteConfig.activate()
        val converter = ObjectToStringConverter(Gson())
        // The manager gets its own ApplicationStateController rather than the app's.
        val manager = FirebaseRemoteConfigManager(remoteConfig, ApplicationStateController(BaseHandlerUtils()), converter)
        return FirebaseConfigValuesProvider(manager, converter)
    }

    @Test
    fun baseUrlFollowsTheStagingSwitch() {
        val network = NetworkTargetConstants(remoteConfig("{}"), customPreferences)
        // Without a remote BaseUrl the built-in addresses apply.
        assertEquals("https://api.prod.epaper.example/EpaperApi/v1/getData", network.baseUrl)
        customPreferences.isUseStagingApi = true
        // The same object answers differently once the switch changes, so baseUrl is worked out on
        // every read, not at construction.
        assertEquals("https://api.staging.epaper.example/EpaperApi/v1/getData", network.baseUrl)

        val remote = NetworkTargetConstants(remoteConfig(
            """{"BaseUrl": {"staging": {"url": "http://localhost:1/staging"}, "prod": {"url": "http://localhost:1/prod"}}}"""),
            customPreferences)
        // The switch is still on from above, so the remote staging URL applies.
        assertEquals("http://localhost:1/staging", remote.baseUrl)
        customPreferences.isUseStagingApi = false
        assertEquals("http://localhost:1/prod", remote.baseUrl)
        // A BaseUrl that does not parse gives no address rather than the built-in one.
        assertEquals("", NetworkTargetConstants(remoteConfig("""{"BaseUrl": "["}"""), customPreferences).baseUrl)
    }

    @Test
    fun theBuildsTargetIsBzInSwissGerman() {
        val values = BZTargetValues(customPreferences)
        val targetConstants = TargetConstants(remoteConfig("{}"), values)
        // The BZ target's Swiss German locale becomes the current locale.
        assertEquals(Locale("de", "CH"), targetConstants.currentLocale)
        // Not French, so the PDF view shows its onboarding hint.
        assertNotEquals(TargetHardcodedValues.FRENCH, values.getLocale())
    }

    @Test
    fun linksAndSupportAddressComeFromRemoteConfig() {
        val values = BZTargetValues(customPreferences)
        val unconfigured = TargetConstants(remoteConfig("{}"), values)
        // Unconfigured links are empty, so the menu leaves their rows out; the target's address
        // covers a missing support address.
        assertEquals("", unconfigured.FAQURL)
        assertEquals("", unconfigured.newsAppGooglePlayURL)
        assertEquals(values.getContactEmailAddress().supportEmail, unconfigured.getContactEmailAddress().supportEmail)

        val configured = TargetConstants(remoteConfig(
            """{"FAQUrl": "https://faq.example/", "RelativeGoogleAppURL": "details?id=news.app", "SupportEmail": "help@example.org", "SupportEmailSubject": "Hi"}"""),
            values)
        assertEquals("https://faq.example/", configured.FAQURL)
        // The relative RelativeGoogleAppURL is appended to the Play Store base address.
        assertEquals("https://play.google.com/store/apps/details?id=news.app", configured.newsAppGooglePlayURL)
        // The remote SupportEmail and SupportEmailSubject replace the target's own address and
        // subject.
        assertEquals("help@example.org", configured.getContactEmailAddress().supportEmail)
        assertEquals("Hi", configured.getContactEmailAddress().subject)
    }
}
