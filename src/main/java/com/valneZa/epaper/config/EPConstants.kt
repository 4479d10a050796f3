/*
 * Build flags and SharedPreferences file names used across the app.
 */
package com.valneZa.epaper.config

object EPConstants {

    /**
     * A demo build opens DemoActivity on start; this build is none.
     */
    val isDemo = false

    /**
     * The intro pager shows on the first start.
     */
    val isIntroScreenVisible = true

    // SharedPreferences file names
    const val CUSTOM_PREFERENCES_NAME = "custom_preferences"
    /**
     * Each name selects a file, so changing a name leaves earlier stored values unread.
     */
    const val PURCHASE_STATUS_PREFERENCE = "purchase_status_preferences"
    const val PUSH_TONE_PREFERENCE = "push_token_preferences"
    const val FUW_PREFERENCE = "fuw_preferences"
    const val FIREBASE_CUSTOM_ALERT_PREFERENCE = "firebase_custom_alert_preferences"
    const val PAYWALL_PREFERENCES = "paywall_preferences"
}
