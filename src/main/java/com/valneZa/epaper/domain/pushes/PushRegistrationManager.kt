/*
 * Sends a push token to the backend and remembers in PushPreferences the last one the backend
 * accepted, so a repeat call with the same token reports success without a request.
 */
package com.valneZa.epaper.domain.pushes

import android.content.Context
import com.valneZa.epaper.data.network.interactors.PushTokenRegisterInteractor
import com.valneZa.epaper.misc.preferences.PushPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushRegistrationManager @Inject constructor(
    context: Context,
    private val pushTokenRegisterInteractor: PushTokenRegisterInteractor,
    private val pushPreferences: PushPreferences
) {
    /**
     * Registers the token with the backend unless it is the one registered last (force registers
     * it again). done(true) once the token is registered.
     */
    fun registerToken(token: String, force: Boolean, done: (Boolean) -> Unit = {}) {
        if (!force && token == pushPreferences.lastRegisteredPushToken) return done(true)
        pushTokenRegisterInteractor.registerToken(token, {
            // Stored only on success, so after a failed request the next call with the same token
            // tries again.
            pushPreferences.lastRegisteredPushToken = token
            done(true)
        }, { done(false) })
    }
}
