/*
 * Android service that Firebase Cloud Messaging calls back into. Its two managers are filled from
 * the application's component when the service is created, and both callbacks only pass their
 * argument on.
 */
package com.valneZa.epaper.domain.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.domain.pushes.PushTokenManager
import com.valneZa.epaper.domain.pushes.SystemNotificationManager
import javax.inject.Inject

/**
 * Hands a new push token to PushTokenManager and shows each incoming push as a notification.
 */
class EPaperFirebaseMessagingService : FirebaseMessagingService() {
    @Inject lateinit var pushTokenManager: PushTokenManager
    @Inject lateinit var systemNotificationManager: SystemNotificationManager

    /**
     * Injection follows super.onCreate and precedes the callbacks; reading the lateinit fields
     * before it would throw.
     */
    override fun onCreate() {
        super.onCreate()
        (application as EPApplication).appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        pushTokenManager.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        systemNotificationManager.showNotification(message)
    }
}
