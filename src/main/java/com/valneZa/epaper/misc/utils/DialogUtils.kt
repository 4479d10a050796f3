/*
 * Builds and shows alert dialogs and a shared progress dialog for one activity. The alert methods
 * all go through dialogBuilderTwoButtons. That method returns null when the activity check fails,
 * so each show method then returns null instead of a dialog. The progress dialog is a single
 * instance reused across show, hide and cancel calls.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import ch.valneza.epaper.bz.R
import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.misc.extensions.android.isValidContextForDisplayingUI

import javax.inject.Inject

@ActivityScope
class DialogUtils @Inject constructor(val activity: Activity) {
    /**
     * Created with the activity at construction; its message, cancelability and cancel listener
     * persist between shows.
     */
    private var progressDialog: ProgressDialog = ProgressDialog(activity)

    fun cancelProgressDialog() {
        progressDialog.cancel()
    }

    fun dialogBuilderTwoButtons(
        title: String?,
        message: String,
        cancelable: Boolean = true,
        successCallback: (() -> Unit)? = null,
        withNegativeButton: Boolean = false,
        @StringRes okButtonId: Int = R.string.OK,
        @StringRes negativeButtonId: Int = R.string.Cancel,
        negativeCallBack: (() -> Unit)? = null
    ): AlertDialog.Builder? {
        // Returning null here lets callers skip showing a dialog when the activity check fails.
        if (!activity.isValidContextForDisplayingUI()) {
            return null
        }
        // Only the builder is returned; the caller must call show or create.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(okButtonId) { dialog, which ->
                successCallback?.invoke()
                // The positive button runs the success callback before dismissing.
                dialog.dismiss()
            }

        if (withNegativeButton) {
            // The negative button only runs its callback.
            builder.setNegativeButton(negativeButtonId) { dialog, which ->
                negativeCallBack?.invoke()
            }
        }

        return builder
    }

    fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    fun isProgressDialogVisible(): Boolean {
        return progressDialog.isShowing
    }

    fun showDialogWithOkButton(
        title: String?,
        message: String,
        clickListener: (() -> Unit)? = null,
        cancelable: Boolean = true
    ): AlertDialog? {
        // Only the positive button appears, since withNegativeButton keeps its false default.
        val builder = dialogBuilderTwoButtons(title, message, cancelable, clickListener)

        return builder?.show()
    }

    fun showNoConnectionDialog(clickListener: (() -> Unit)? = null): AlertDialog? {
        val title = activity.getString(R.string.NoConnectionTitle)
        val message = activity.getString(R.string.NoConnection)

        // Not cancelable, so the user must press the button.
        return showDialogWithOkButton(title, message, clickListener, false)
    }

    fun showProgressDialog(
        cancelable: Boolean = true,
        onCancelListener: DialogInterface.OnCancelListener? = null
    ) {
        progressDialog.setMessage(progressDialog.context.getString(R.string.Download) + "...")
        progressDialog.setCancelable(cancelable)
        // A null listener leaves any listener set by an earlier call in place.
        if (onCancelListener != null) {
            progressDialog.setOnCancelListener(onCancelListener)
        }
        progressDialog.show()
    }

    fun showWrongLoginDataDialog(clickListener: (() -> Unit)? = null): AlertDialog? {
        val message = activity.getString(R.string.WrongUsernameOrPassword)

        // Shown without a title, and cancelable by default.
        return showDialogWithOkButton(null, message, clickListener)
    }
}
