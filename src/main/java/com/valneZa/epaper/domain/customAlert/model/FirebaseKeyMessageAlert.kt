/*
 * Both fields are nullable, and CustomAlertsTracker skips an alert whose message is null.
 */
package com.valneZa.epaper.domain.customAlert.model

/**
 * One custom alert: its remote config key and the message read from it.
 */
class FirebaseKeyMessageAlert {
    @JvmField var firebaseConfigMessage: FirebaseAlertMessage? = null
    @JvmField var key: String? = null
}
