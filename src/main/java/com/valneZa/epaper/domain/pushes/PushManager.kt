/*
 * Three triggers feed one path: the token listener, the foreground listener and the first finished
 * config load all call registerOnPushes. That method checks the target and the system permission,
 * fetches a token and hands it to PushRegistrationManager. The subscription methods run the same
 * path and then call PushSubscriptionsManager once registration reports back.
 */
package com.valneZa.epaper.domain.pushes

import android.content.Context
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.extensions.android.isPushAllowedBySystem
import com.valneZa.epaper.misc.preferences.PushPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the push token registered with the backend while the target receives pushes and the
 * system lets the app notify: on each return to the foreground, on each new token, and once per
 * start after the first config load, then again even if registered when remote config
 * APNSReceiverManagerCallOnEachStart is true. Subscription calls register the token first.
 */
@Singleton
class PushManager @Inject constructor(
    private val context: Context,
    private val pushTokenManager: PushTokenManager,
    private val pushSubscriptionsManager: PushSubscriptionsManager,
    private val pushRegistrationManager: PushRegistrationManager,
    private val targetConstants: TargetConstants,
    pushPreferences: PushPreferences,
    firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    applicationStateController: ApplicationStateController
) {
    init {
        // Assigning replaces any listener set before, so only the latest assignment reacts to new
        // tokens.
        pushTokenManager.tokenListener = { registerOnPushesIfNeeded() }
        applicationStateController.addActivityStateListener(object : ActivityStateListener {
            override fun onApplicationResume() = registerOnPushesIfNeeded()
        })
        firebaseRemoteConfigManager.addFirebaseConfigUpdateListener(object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                // Unregistering first makes this run only for the first load of the process, even
                // if config loads again later.
                firebaseRemoteConfigManager.removeFirebaseConfigUpdateListener(this)
                // The comparison ignores case, so any casing of true forces a new registration.
                registerOnPushes(firebaseConfigValuesProvider.pushEachStart.equals("true", ignoreCase = true))
            }
        })
    }

    fun registerOnPushesIfNeeded() = registerOnPushes(false)

    /**
     * The callback ignores the registration result, so the status request also runs when pushes
     * are off or no token came back.
     */
    fun getPushSubscriptionStatus(listener: PushSubscriptionsManager.PushSubscriptionListener) =
        registerOnPushes(false) { pushSubscriptionsManager.getPushSubscriptionStatus(listener) }

    fun subscribeOnPushes(listener: PushSubscriptionsManager.PushSubscriptionListener) =
        registerOnPushes(false) { pushSubscriptionsManager.subscribe(listener) }

    fun unsubscribeFromPushes(listener: PushSubscriptionsManager.PushSubscriptionListener) =
        registerOnPushes(false) { pushSubscriptionsManager.unsubscribe(listener) }

    private fun registerOnPushes(force: Boolean, done: (Boolean) -> Unit = {}) {
        // Leaves before asking for a token, so disabled targets or blocked notifications never
        // reach the token or registration managers.
        if (!targetConstants.isAppCanReceivePushes || !context.isPushAllowedBySystem()) return done(false)
        // Force and done pass through unchanged; whether an already registered token is sent again
        // is decided in registerToken.
        pushTokenManager.getToken { token ->
            if (token == null) done(false) else pushRegistrationManager.registerToken(token, force, done)
        }
    }
}
