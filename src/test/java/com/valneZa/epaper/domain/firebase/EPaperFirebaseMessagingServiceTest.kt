/*
 * Drives the messaging service through Robolectric against a local backend whose remote config
 * carries push parameters. A new token must end up as the last registered token in the push
 * preferences taken from the app graph. Of two incoming pushes, only the one with a title and body
 * may post a notification. The finally block stops the backend and clears the config source
 * property whether or not the assertions pass, so later tests in the process see neither.
 */
package com.valneZa.epaper.domain.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.misc.preferences.PushPreferences
import com.valneZa.epaper.startBackendWithConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EPaperFirebaseMessagingServiceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun newTokenIsRegisteredWithTheServerAndAPushShowsANotification() {
        val server = startBackendWithConfig(tmp.newFolder(), "pushParameters" to """{"appId": "bz"}""")
        try {
            val service = Robolectric.setupService(EPaperFirebaseMessagingService::class.java)
            // The nanoTime suffix makes the token differ from any token stored by an earlier run,
            // so the wait below cannot succeed on a stale value.
            val token = "fcm-${System.nanoTime()}"
            service.onNewToken(token)
            val preferences = fromAppGraph<PushPreferences>("pushPreferencesProvider")
            // Registration completes asynchronously, so awaitMain polls until the stored token
            // equals this exact one.
            awaitMain { preferences.lastRegisteredPushToken == token }

            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // A push without text shows nothing.
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "m0") }))
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", "m1"); putString("title", "Breaking"); putString("body", "News")
            }))
            // single() fails if the text-less push posted something, and also if nothing was
            // posted at all.
            assertEquals("Breaking", shadowOf(notifications.allNotifications.single()).contentTitle)
        } finally {
            server.stop()
            // Clearing the source property keeps this test's remote config from reaching later
            // tests in the same process.
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
