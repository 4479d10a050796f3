/*
 * Starts the hidden settings activity from the injected activity, with no extras and no result
 * expected.
 */
package com.valneZa.epaper.ui.navigators

import android.app.Activity
import android.content.Intent
import com.valneZa.epaper.ui.activities.HiddenSettingsActivity
import javax.inject.Inject

class SettingsNavigator @Inject constructor(private val activity: Activity) {

    fun openHiddenSettings() = activity.startActivity(Intent(activity, HiddenSettingsActivity::class.java))
}
