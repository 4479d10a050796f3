/*
 * Construction registers two listeners that both call showNextAlert(), so creating the singleton
 * is what turns alerts on. Shown state lives in FirebaseRemoteConfigPreferences, keyed by alert
 * key and compared by text, so an alert whose text changes counts as not shown.
 */
package com.valneZa.epaper.domain.customAlert

import ch.tcs.android.misc.controllers.ApplicationStateController
import com.valneZa.epaper.domain.customAlert.preferences.FirebaseRemoteConfigPreferences
import com.valneZa.epaper.domain.customAlert.ui.FirebaseCustomAlertDialog
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows each custom alert of remote config once, on the current activity: after each config load
 * and on each return to the foreground, the first alert not shown yet, unless one is showing.
 */
@Singleton
class CustomAlertsTracker @Inject constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val preferences: FirebaseRemoteConfigPreferences,
    applicationStateController: ApplicationStateController,
    private val firebaseCustomAlertDialog: FirebaseCustomAlertDialog
) {
    init {
        firebaseRemoteConfigManager.addFirebaseConfigUpdateListener(object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() = showNextAlert()
        })
        applicationStateController.addActivityStateListener(object : ActivityStateListener {
            override fun onApplicationResume() = showNextAlert()
        })
    }

    private fun showNextAlert() {
        // Keeps dialogs from stacking: while one is up, a config load or resume does nothing, and
        // the next alert waits for a later event.
        if (firebaseCustomAlertDialog.isShowing()) return
        // Alerts without a parsed message are skipped, and list order decides which unshown alert
        // comes first. An alert with a null key counts as shown, so it is never picked.
        val alert = firebaseRemoteConfigManager.getFirebaseConfigMessages()
            .firstOrNull { it.firebaseConfigMessage != null && !preferences.isAlertShown(it) } ?: return
        firebaseCustomAlertDialog.showAlertDialog(alert)
        // Counted as shown only when an activity was there to show it.
        if (firebaseCustomAlertDialog.isShowing()) preferences.setAlertShown(alert)
    }
}
