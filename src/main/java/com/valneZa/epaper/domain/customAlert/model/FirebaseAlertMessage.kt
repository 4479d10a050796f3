/*
 * Plain holder with public nullable fields. A field stays null when the JSON lacks it.
 */
package com.valneZa.epaper.domain.customAlert.model

/**
 * Read by Gson from a remote config value customAlert…: {"title": …, "message": …}.
 */
class FirebaseAlertMessage {
    @JvmField var title: String? = null
    @JvmField var message: String? = null
}
