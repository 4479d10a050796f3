/*
 * Caches the latest push token: onNewToken stores it and tells tokenListener, and getToken answers
 * from that cache or, while it is empty, fetches from Firebase on the AsyncManager executor.
 */
package com.valneZa.epaper.domain.pushes

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.preferences.PushPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows the device's push token: the one Firebase gave last, else the one registered last.
 */
@Singleton
class PushTokenManager @Inject constructor(
    private val asyncManager: AsyncManager,
    private val pushPreferences: PushPreferences
) {
    /**
     * Written on the executor thread in getToken and on onNewToken's caller thread, and read from
     * any thread.
     */
    @Volatile
    private var token: String? = null

    /** Told of each new token. */
    var tokenListener: ((String) -> Unit)? = null

    fun onNewToken(newToken: String) {
        token = newToken
        tokenListener?.invoke(newToken)
    }

    /**
     * Without a token yet, Firebase is asked on the IO executor, where the callback then runs;
     * null when there is none.
     */
    fun getToken(callback: (String?) -> Unit) {
        token?.let { return callback(it) }
        asyncManager.execute {
            val fetched = try {
                // Blocks the executor thread until Firebase answers; any failure gives null.
                Tasks.await(FirebaseMessaging.getInstance().token)
            } catch (e: Exception) {
                null
            }
            fetched?.let { token = it }
            // Firebase's token wins, then an earlier cached one, then the stored registered token;
            // an empty stored token gives null.
            callback(token ?: pushPreferences.lastRegisteredPushToken.ifEmpty { null })
        }
    }
}
