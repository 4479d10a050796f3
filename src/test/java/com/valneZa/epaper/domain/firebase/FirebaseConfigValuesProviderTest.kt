/*
 * Wires a real remote config manager and values provider by hand. Before any fetch, typed values
 * must come from the bundled defaults XML. Fetches start only when the application state
 * controller reports a return to the foreground, and they read a JSON file named by a system
 * property. With the property absent, the fetch fails and only onLoadingFailed fires. After a
 * background and resume cycle with a source set, the provider returns the fetched strings and
 * parsed objects, and the manager lists the customAlert entry as a message. The After hook clears
 * the property so no other test reads this file.
 */
package com.valneZa.epaper.domain.firebase

import android.os.Looper
import ch.tcs.android.misc.controllers.ApplicationStateController
import ch.valneza.epaper.bz.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FirebaseConfigValuesProviderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    @Test
    fun fetchedValuesOverrideDefaultsAfterReturnToForeground() {
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
        val stateController = ApplicationStateController(BaseHandlerUtils())
        val converter = ObjectToStringConverter(Gson())
        val manager = FirebaseRemoteConfigManager(remoteConfig, stateController, converter)
        val provider = FirebaseConfigValuesProvider(manager, converter)
        var loads = 0
        var failures = 0
        manager.addFirebaseConfigUpdateListener(object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() { loads++ }
            override fun onLoadingFailed() { failures++ }
        })

        // These come from remote_config_defaults; forceUpdate has no default there, so it reads as
        // null.
        assertEquals("0", provider.paywallDisabledStatus)
        assertEquals("https://api.prod.epaper.example/EpaperApi/v1/getData", provider.baseUrl?.prod?.url)
        assertNull(provider.forceUpdate)
        assertTrue(manager.getFirebaseConfigMessages().isEmpty())

        // With no source the fetch fails, as offline: listeners hear of the failure only.
        stateController.handleApplicationResumed()
        // Idling the main looper lets the fetch started on resume finish and call the listener.
        shadowOf(Looper.getMainLooper()).idle()
        // The pair compares both counters in one assertion: no success and one failure.
        assertEquals(0 to 1, loads to failures)
        assertFalse(manager.isFirebaseRemoteConfigLoadInProcess())

        val source = File(tmp.root, "remote.json")
        source.writeText("""{"PaywallDisabled": "1",
            "BaseUrl": {"staging": {"url": "http://localhost:1/s"}, "prod": {"url": "http://localhost:1/p"}},
            "forceUpdate": {"versionNumber": 9000, "blocking": true, "text": "Update"},
            "customAlert_1": {"title": "Hello", "message": "Read me"}}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        // Going to the background first makes the next resume a fresh return to the foreground,
        // which starts a second fetch.
        stateController.handleAppInBackground()
        stateController.handleApplicationResumed()
        // The flag is already set before the looper runs, so the fetch starts during the resume
        // call and finishes later.
        assertTrue(manager.isFirebaseRemoteConfigLoadInProcess())
        shadowOf(Looper.getMainLooper()).idle()

        // The earlier failure stays counted, and this fetch adds one load.
        assertEquals(1 to 1, loads to failures)
        assertEquals("1", provider.paywallDisabledStatus)
        assertEquals("http://localhost:1/p", provider.baseUrl?.prod?.url)
        assertEquals("http://localhost:1/s", provider.baseUrl?.staging?.url)
        assertEquals(9000, provider.forceUpdate?.versionNumber)
        assertEquals(true, provider.forceUpdate?.blocking)
        // Only the customAlert_1 key becomes a message; PaywallDisabled, BaseUrl and forceUpdate
        // are not listed.
        val alert = manager.getFirebaseConfigMessages().single()
        assertEquals("customAlert_1", alert.key)
        assertEquals("Hello", alert.firebaseConfigMessage?.title)
        assertEquals("Read me", alert.firebaseConfigMessage?.message)
    }
}
