/*
 * Hands suspended callers the controller's entitlement token string, resuming with an empty string
 * when there is none. A fresh token is returned at once. During a load, the caller waits on the
 * controller's loading listeners. When the token is missing or expired, the caller waits and a
 * reload is also started. The reload runs in a coroutine that waits for an EntitlementLoadHandler.
 * Requests made before a handler exists are queued, then run when setEntitlementLoadListener
 * supplies one, under the same lock on this provider.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PianoEntitlementTokenProvider(
    val pianoEntitlementController: PianoEntitlementController
) {

    private var entitlementLoadHandler: EntitlementLoadHandler? = null
    private val pendingLoadCallbacks = mutableListOf<(EntitlementLoadHandler) -> (Unit)>()

    suspend fun getEntitlementToken() = suspendCoroutine { continuation ->
        // if some content is currently loading, we have to wait for it
        val loadingListener: ((Boolean, Boolean) -> Unit) = object : (Boolean, Boolean) -> Unit {
            // The listener unregisters itself before resuming, so a later load notification cannot
            // resume the same continuation a second time.
            override fun invoke(contentChanged: Boolean, tokenChanged: Boolean) {
                // cleaning listeners
                pianoEntitlementController.removeEntitlementLoadingListener(this)
                PianoLogger.d("Token loaded exp in $expiresTime minutes")
                continuation.resume(pianoEntitlementController.entitlementString ?: "")
            }
        }
        // There are three cases: wait for a load in progress, return a present and unexpired token
        // at once, or register the listener and force a reload.
        if (pianoEntitlementController.isContentIsLoading) {
            PianoLogger.d("Token loading")
            pianoEntitlementController.addEntitlementLoadingListener(loadingListener)
        } else if (pianoEntitlementController.entitlement != null
            && pianoEntitlementController.isCurrentEntitlementTokenExpired().not()
        ) {
            // has entitlement and token is not expired
            // just return current token
            PianoLogger.d("Token already loaded exp in $expiresTime minutes")
            continuation.resume(pianoEntitlementController.entitlementString ?: "")
        } else {
            PianoLogger.d("Token already expired $expiresTime minutes")
            // The listener is added before the reload starts so that the load's completion
            // notification cannot be missed.
            pianoEntitlementController.addEntitlementLoadingListener(loadingListener)
            makeEntitlementCall()
        }
    }

    /**
     * The null check and the queueing share the lock held by setEntitlementLoadListener, so a
     * handler set in between cannot leave a queued callback that never runs.
     */
    private suspend fun awaitEntitlementLoadHandler() = suspendCoroutine { continuation ->
        synchronized(this) {
            entitlementLoadHandler.let {
                if (it == null) {
                    pendingLoadCallbacks.add {
                        continuation.resume(it)
                    }
                } else {
                    continuation.resume(it)
                }
            }
        }
    }

    fun makeEntitlementCall() {
        // Launching a coroutine lets this return immediately, even while no handler has been
        // registered yet.
        GlobalScope.launch {
            awaitEntitlementLoadHandler()?.loadEntitlement()
            PianoLogger.d("Token loader set, force load entitlement")
        }
    }

    fun setEntitlementLoadListener(
        entitlementLoadHandler: EntitlementLoadHandler
    ) {
        synchronized(this) {
            this.entitlementLoadHandler = entitlementLoadHandler
            // Queued callbacks run inside the lock and the queue is then cleared, so each waiting
            // continuation is resumed once.
            pendingLoadCallbacks.forEach {
                it(entitlementLoadHandler)
            }
            pendingLoadCallbacks.clear()
        }
    }

    fun removeEntitlementLoadListener() {
        this.entitlementLoadHandler = null
    }

    /**
     * expTimeLong is in seconds. For example, an expiry of 1_700_000_600 with now at
     * 1_700_000_000_000 ms gives 600_000 ms, which is 10 minutes. Without an entitlement the
     * result is 0 minus now, a large negative.
     */
    val expiresTime
        get() = TimeUnit.MILLISECONDS.toMinutes(
            (pianoEntitlementController.entitlement?.expTimeLong?.times(1000) ?: 0)
                    - System.currentTimeMillis()
        )
}
