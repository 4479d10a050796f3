package com.valneZa.epaper.domain.firebase

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class FirebaseConfigLoadSynchronizer @Inject constructor(private val fbRemoteConfigManager: FirebaseRemoteConfigManager) {
    private fun getFixDemoDate(): String? {
        return fbRemoteConfigManager.getParameterByKey(EditionDateValuesProvider.KEY_FIX_DEMO_DATE)
    }

    // Resumes with the demo date once the running remote config load has finished
    private fun subscribeToConfigLoad(cont: Continuation<String?>) {
        // The value is read after the load finishes, so the continuation receives the freshly
        // loaded demo date rather than the stale one.
        fbRemoteConfigManager.addFirebaseConfigUpdateListener(object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                // Removed first: a continuation resumes only once, and later loads notify too.
                fbRemoteConfigManager.removeFirebaseConfigUpdateListener(this)
                cont.resume(getFixDemoDate())
            }

            // A failed load resumes too, with the value already active.
            override fun onLoadingFailed() = onLoadingFinished()
        })
    }

    /**
     * Returns at once when no remote config load is running. Otherwise it suspends until the load
     * listener fires. The result is null when the key is absent.
     */
    suspend fun getFirebaseDemoEditionDate(): String? = suspendCoroutine { cont ->
        if (!fbRemoteConfigManager.isFirebaseRemoteConfigLoadInProcess()) {
            val parameterByKey =
                fbRemoteConfigManager.getParameterByKey(EditionDateValuesProvider.KEY_FIX_DEMO_DATE)
            cont.resume(parameterByKey)
        } else {
            subscribeToConfigLoad(cont)
        }
    }
}
