/*
 * Keeps at most one pending refresh on the main thread. The listener is looked up only when the
 * refresh fires, so the latest one set is the one called.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import android.os.Handler

/**
 * Calls its listener two minutes before a loaded token expires (a minute from now at the
 * soonest), and a minute after a failed load.
 */
class PianoJWTTokensUpdater(application: Application) {
    private val handler = Handler(application.mainLooper)
    private var listener: (() -> Unit)? = null
    private val update = Runnable { listener?.invoke() }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * expSeconds is an epoch time in seconds. For example, with expiry ten minutes ahead, 600,000
     * − 120,000 gives 480,000 ms; an expiry that is near or already past is raised to 60,000 ms.
     */
    fun onLoadingSuccess(expSeconds: Long) =
        schedule(expSeconds * 1000 - PianoDateUtils.currentTrueTime - REFRESH_BEFORE_EXPIRY_MS)

    fun onLoadingError() = schedule(RETRY_DELAY_MS)

    fun clear() = handler.removeCallbacks(update)

    private fun schedule(delayMillis: Long) {
        handler.removeCallbacks(update)
        handler.postDelayed(update, delayMillis.coerceAtLeast(RETRY_DELAY_MS))
    }

    private companion object {
        const val REFRESH_BEFORE_EXPIRY_MS = 120_000L
        const val RETRY_DELAY_MS = 60_000L
    }
}
