/*
 * Checks a remotely configured version number against the installed app's version code, and when
 * the app is older, asks the user to update. checkIsForceUpdateDialogRequired is the entry point:
 * it reads the config, and showUpdateDialog then shows either a one-button or a two-button dialog
 * depending on the blocking flag. In both dialogs the OK action opens the store page and finishes
 * the activity.
 */
package com.valneZa.epaper.domain.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.tamedia.digital.R
import com.valneZa.epaper.data.models.local.ForceUpdate
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.extensions.android.versionCode
import com.valneZa.epaper.misc.utils.DialogUtils
import javax.inject.Inject

class ForceUpdateManager @Inject constructor(val activity: Activity,
                                             val dialogUtils: DialogUtils,
                                             val firebaseConfigValuesProvider: FirebaseConfigValuesProvider) {

    private fun openPlayStoreForAppId(context: Context) {
        val appPackageName: String = context.packageName
        try {
            // The market scheme opens the installed store app. If no activity handles it, the
            // catch below retries with the web store URL for the same package.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        }
        catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    private fun showUpdateDialog(forceUpdate: ForceUpdate) {
        val okListener: () -> Unit = {
            openPlayStoreForAppId(activity)
            activity.finish()
        }

        // A null blocking flag counts as non-blocking, so only an explicit true gives the
        // single-button dialog.
        if (forceUpdate.blocking == true) {
            val dlg = dialogUtils.showDialogWithOkButton(activity.getString(R.string.app_name), forceUpdate.text ?: "", okListener, false)
            dlg?.show()
        }
        else {
            // The non-blocking dialog adds a negative button with an empty callback, so declining
            // leaves the activity running.
            val dlg = dialogUtils.dialogBuilderTwoButtons(activity.getString(R.string.app_name), forceUpdate.text ?: "", false, okListener, true, negativeCallBack = { })

            dlg?.show()
        }
    }

    fun checkIsForceUpdateDialogRequired() {
        val forceUpdate = firebaseConfigValuesProvider.forceUpdate
        forceUpdate?.let {

            // For example, versionNumber 120 against versionCode 115 shows the dialog. An equal or
            // lower number, or no config at all, shows nothing.
            if (it.versionNumber > activity.versionCode)
                showUpdateDialog(forceUpdate)
        }
    }

}
