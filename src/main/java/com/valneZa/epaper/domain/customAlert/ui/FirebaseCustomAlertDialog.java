/*
 * Shows a non-cancelable alert on the current activity, built from the message inside a
 * FirebaseKeyMessageAlert, and remembers the dialog so callers can ask whether it is still open.
 * showAlertDialog creates the dialog, shows it and stores it in alertDialog; the OK button clears
 * that field, and isShowing reads it.
 */
package com.valneZa.epaper.domain.customAlert.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.epaper.bz.R;

import com.valneZa.epaper.domain.customAlert.model.FirebaseAlertMessage;
import com.valneZa.epaper.domain.customAlert.model.FirebaseKeyMessageAlert;
import com.valneZa.epaper.misc.helpers.Strings;
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseCustomAlertDialog {
    private ActivityContextProvider activityContextProvider;
    /**
     * Holds the most recently shown dialog. It is null before the first show and after OK is
     * tapped. A second show replaces the reference, so isShowing then tracks only the newer
     * dialog.
     */
    private AlertDialog alertDialog;

    @Inject
    public FirebaseCustomAlertDialog(ActivityContextProvider activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    public void showAlertDialog(FirebaseKeyMessageAlert value) {
        Activity activity = activityContextProvider.getCurrentActivity();

        if (value != null) {
            FirebaseAlertMessage firebaseAlertMessage = value.firebaseConfigMessage;

            // Nothing is shown when the message is absent or no activity is current, because the
            // builder needs an activity context; the call then returns without any effect.
            if (firebaseAlertMessage != null && activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(Strings.checkNull(firebaseAlertMessage.title))
                        .setMessage(Strings.checkNull(firebaseAlertMessage.message))
                        .setCancelable(false)

                        .setPositiveButton(activity.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                alertDialog = null;
                            }
                        });

                alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }
}
