/*
 * Keeps app data in step with Firebase Remote Config. Every application resume starts a fetch. A
 * successful fetch is activated before the custom alert list is rebuilt and the registered
 * listeners are told the outcome. Custom alerts are the config keys that start with the alert
 * prefix, and each value is converted into an alert message and stored with its key. The
 * loadInProcess flag is raised on resume and lowered when a fetch fails or its activation
 * completes, so callers can check whether fresh values are still pending, while other values are
 * read on demand by exact key.
 */
package com.valneZa.epaper.domain.firebase

import ch.tcs.android.misc.controllers.ApplicationStateController

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.domain.customAlert.model.FirebaseAlertMessage
import com.valneZa.epaper.domain.customAlert.model.FirebaseKeyMessageAlert
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.helpers.L

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class FirebaseRemoteConfigManager @Inject() constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val applicationStateController: ApplicationStateController,
    private val converter: ObjectToStringConverter
) {
    private var configLoadingListeners = ArrayList<FirebaseConfigLoadingListener>()
    private var keyMessageAlerts = ArrayList<FirebaseKeyMessageAlert>()
    /**
     * Only a resume sets this flag; calling fetchConfig directly leaves it unchanged, although the
     * completion handlers still clear it.
     */
    private var loadInProcess: Boolean = false

    init {
        applicationStateController.addActivityStateListener(object : ActivityStateListener {
            override fun onApplicationResume() {
                loadInProcess = true
                fetchConfig()
            }
        })
    }

    /**
     * The expiration is passed to fetch in seconds, and within that window the cached values can
     * answer a fetch. A task that completes without success does nothing in the complete listener;
     * the failure listener reports it instead.
     */
    private fun fetchWithExpiration(cacheExpiration: Long) {
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(OnCompleteListener<Void> { task ->
                    if (task.isSuccessful) {
                        // Activation completes asynchronously: the alerts are reloaded and the
                        // listeners told only once the fetched values are active.
                        remoteConfig.activate().addOnCompleteListener {
                            // Cleared first because loadCustomAlerts only appends, so without this
                            // every fetch would add a second copy of each alert.
                            keyMessageAlerts.clear()
                            loadCustomAlerts()
                            loadInProcess = false
                            notifyListeners(true)
                        }
                    }
                }).addOnFailureListener {
                    loadInProcess = false
                    notifyListeners(false)
                }
    }

    private fun loadCustomAlerts() {
        val args = remoteConfig.getKeysByPrefix(CUSTOM_ALERT_PREFIX)
        if (!args.isEmpty()) {
            for (key in args) {
                keyMessageAlerts.add(FirebaseKeyMessageAlert().apply {
                    val strings = remoteConfig.getString(key)
                    firebaseConfigMessage = converter.formString(strings, FirebaseAlertMessage::class.java)
                    this.key = key
                })
            }
        }
        L.d("print items size " + keyMessageAlerts.size)
    }

    @Synchronized
    private fun notifyListeners(success: Boolean) {
        val listenersToNotify = ArrayList<FirebaseConfigLoadingListener>()
        // Iterating over a copy lets a listener add or remove itself from inside its callback
        // without disturbing this loop.
        listenersToNotify.addAll(configLoadingListeners)
        for (listener in listenersToNotify) {
            if (success) {
                listener.onLoadingFinished()
            } else {
                listener.onLoadingFailed()
            }
        }
    }

    @Synchronized
    fun removeFirebaseConfigUpdateListener(listener: FirebaseConfigLoadingListener) {
        configLoadingListeners.remove(listener)
    }

    @Synchronized
    fun addFirebaseConfigUpdateListener(listener: FirebaseConfigLoadingListener) {
        configLoadingListeners.add(listener)
    }

    fun fetchConfig() {
        // Values younger than 900 seconds (15 minutes) may be served from the cache instead of
        // being fetched again.
        fetchWithExpiration(900L)
    }

    fun getFirebaseConfigMessages(): List<FirebaseKeyMessageAlert> {
        // Loads on first use when nothing is held; with no alert keys the list stays empty and
        // every call scans again. The caller gets the live backing list, which the next successful
        // fetch clears and refills.
        if (keyMessageAlerts.isEmpty()) {
            loadCustomAlerts()
        }
        return keyMessageAlerts
    }

    fun getParameterByKey(key: String): String? {
        // The prefix lookup returns the key itself plus any longer keys that begin with it, and
        // only an exact match is read. For key "promo", the keys {"promoBanner"} give null, while
        // {"promo", "promoBanner"} give the string stored under "promo".
        val args = remoteConfig.getKeysByPrefix(key)
        var value: String? = null
        if (!args.isEmpty()) {
            if (args.contains(key)) {
                value = remoteConfig.getString(key)
            }
        }
        L.d("Requested key $key value $value")
        return value
    }

    fun isFirebaseRemoteConfigLoadInProcess() = loadInProcess

    interface FirebaseConfigLoadingListener {
        fun onLoadingFinished()
        /**
         * This method has an empty default, so implementers only need to handle success.
         */
        fun onLoadingFailed() {}
    }

    companion object {
        private const val CUSTOM_ALERT_PREFIX = "customAlert"
    }
}
