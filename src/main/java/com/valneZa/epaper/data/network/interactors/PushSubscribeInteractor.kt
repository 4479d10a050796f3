/*
 * Sends subscribe and unsubscribe calls for a push token. Both go through send, which merges the
 * remote-config parameters with the token and the subscription name and posts them as JSON to the
 * action's URL, which has no query parameters.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import javax.inject.Inject

/**
 * Subscribes a registered push token to a named subscription, or ends that subscription.
 */
class PushSubscribeInteractor @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter
) : BaseInteractor() {

    fun subscribe(token: String, name: String, onDone: () -> Unit, onError: (Throwable) -> Unit) =
        send(ACTION_SUBSCRIBE, token, name, onDone, onError)

    fun unsubscribe(token: String, name: String, onDone: () -> Unit, onError: (Throwable) -> Unit) =
        send(ACTION_UNSUBSCRIBE, token, name, onDone, onError)

    private fun send(action: String, token: String, name: String, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        // Map plus lets the right side win, so if the config parameters also hold a token or name
        // key, the call's own value is sent. The body is computed once here, before execute.
        val body = PushRequests.pushParameters(firebaseConfigValuesProvider, objectToStringConverter) +
                mapOf(PARAM_TOKEN to token, PushRequests.NAME to name)
        // The parse step ignores the response text, so onDone only learns that the call succeeded.
        execute(
            { PushRequests.post(buildUrl(action, emptyMap()), body, objectToStringConverter) },
            { },
            { onDone() },
            onError
        )
    }
}
