/*
 * Posts pushes through SystemNotificationManager against Robolectric's shadow notification
 * manager. A push with a title and body yields one notification with that title and text. Once
 * notifications are disabled for the app, a further push leaves the count unchanged.
 */
package com.valneZa.epaper.domain.pushes

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemNotificationManagerTest {

    @Test
    fun incomingPushPostsNotificationUnlessSystemBlocksIt() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val manager = SystemNotificationManager(app)
        // Each push gets its own message id, while the title and body keys stay the same.
        fun push(id: String) = RemoteMessage(Bundle().apply {
            putString("google.message_id", id)
            putString("title", "Breaking")
            putString("body", "News of the day")
        })

        manager.showNotification(push("1"))
        val posted = notifications.allNotifications.single()
        assertEquals("Breaking", shadowOf(posted).contentTitle)
        assertEquals("News of the day", shadowOf(posted).contentText)

        notifications.setNotificationsEnabled(false)
        manager.showNotification(push("2"))
        // The count is still one, the earlier notification; the second push was not posted.
        assertEquals(1, notifications.allNotifications.size)
    }
}
