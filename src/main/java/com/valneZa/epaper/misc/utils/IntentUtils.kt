/*
 * Builds intents for the activity it is bound to: a result intent carrying a boolean flag, and a
 * request that opens this app's notification settings page.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.misc.extensions.android.startActivitySafe
import com.valneZa.epaper.ui.activities.PurchaseActivity
import javax.inject.Inject

@ActivityScope
class IntentUtils @Inject constructor(private val activity: Activity) {

    /**
     * The result intent that asks MainActivity to show the login bar; MainActivity and
     * ArchiveActivity test for its extra.
     */
    fun getShouldShowLoginBarIntent(): Intent = Intent().putExtra(PurchaseActivity.SHOULD_SHOW_LOGIN_BAR, true)

    /**
     * Opens the system notification settings of this app.
     */
    fun openAppPushSettingsScreen() {
        // EXTRA_APP_PACKAGE names this app, taken from the injected activity, so the settings
        // screen opens on this app's own notification settings.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivitySafe(intent)
    }
}
