/*
 * Reads the title and body from the notification payload or the data map, and gives up if the
 * system blocks notifications or there is no text. It makes sure the channel exists and derives
 * one id, which it uses both as the notification id and as the PendingIntent request code. Then it
 * posts the notification.
 */
package com.valneZa.epaper.domain.pushes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ch.valneza.epaper.bz.R
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Shows an incoming push as a notification that opens the app with the push's data as extras;
 * nothing while the system blocks the app's notifications.
 */
class SystemNotificationManager @Inject constructor(private val context: Context) {

    fun showNotification(message: RemoteMessage) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) return
        val title = message.notification?.title ?: message.data["title"]
        // The notification payload wins; data pushes fall back to "body", then to "message".
        val body = message.notification?.body ?: message.data["body"] ?: message.data["message"]
        if (title == null && body == null) return

        // Channels exist from Android 8 on; creating an existing channel again does not change its
        // importance, so calling this on every push keeps the first settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                context.getString(R.string.PushNotifications), NotificationManager.IMPORTANCE_HIGH))
        }
        // A repeated message id replaces the earlier notification. Without an id, the hash of sent
        // time, title and body is used, so two pushes with the same text sent in the same
        // millisecond collapse into one.
        val id = (message.messageId ?: "${message.sentTime}$title$body").hashCode()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply { message.data.forEach { (key, value) -> putExtra(key, value) } }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(intent?.let {
                // Using the id as request code keeps each notification's PendingIntent apart, so
                // FLAG_UPDATE_CURRENT does not overwrite the extras of another notification;
                // FLAG_IMMUTABLE is required from Android 12.
                PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })
            .build()
        notificationManager.notify(id, notification)
    }

    private companion object {
        const val CHANNEL_ID = "pushes"
    }
}
