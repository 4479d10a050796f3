/*
 * Holds the UTM source, medium and campaign taken from the last handled dynamic link, as one
 * shared instance. Building it registers a process-wide lifecycle observer that clears all three
 * values when the app pauses, so they only describe the current foreground session.
 */
package com.valneZa.epaper.domain.firebase

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseCampaignParametersStorage @Inject constructor() {

    var source: String? = null
    var medium: String? = null
    var campaign: String? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    source = null
                    medium = null
                    campaign = null
                }
            }
        })
    }

    fun proceedDynamicLink(deepLink: Uri, referrer: String?) {
        source = deepLink.getQueryParameter("utm_source")
        // A missing or empty utm_source falls back to the referrer. Medium and campaign have no
        // fallback and stay null when missing.
        if (source.isNullOrEmpty()) {
            source = referrer
        }
        Timber.d("source $source")
        campaign = deepLink.getQueryParameter("utm_campaign")
        medium = deepLink.getQueryParameter("utm_medium")
    }
}
