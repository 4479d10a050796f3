/*
 * Posts a push token together with the remote-config parameters and decodes the response text into
 * a list of PushSubscription, which is what reaches onLoaded.
 */
package com.valneZa.epaper.data.network.interactors

import com.google.gson.reflect.TypeToken
import com.valneZa.epaper.data.models.network.PushSubscription
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import java.io.IOException
import javax.inject.Inject

/**
 * Loads the subscriptions a push token currently has.
 */
class PushSubscriptionsListInteractor @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter
) : BaseInteractor() {

    /**
     * The anonymous TypeToken subclass captures List<PushSubscription>, so the converter gets the
     * element type as well and not just List.
     */
    private val listType = object : TypeToken<List<PushSubscription>>() {}.type

    fun loadSubscriptions(token: String, onLoaded: (List<PushSubscription>) -> Unit, onError: (Throwable) -> Unit) {
        // The token entry replaces any token key already present in the config parameters.
        val body = PushRequests.pushParameters(firebaseConfigValuesProvider, objectToStringConverter) +
                mapOf(PARAM_TOKEN to token)
        // A null decode is turned into an IOException, because onLoaded takes a non-null list.
        execute(
            { PushRequests.post(buildUrl(ACTION_SUBSCRIPTIONS, emptyMap()), body, objectToStringConverter) },
            { json ->
                objectToStringConverter.formString<List<PushSubscription>>(json, listType)
                    ?: throw IOException("Unexpected response")
            },
            onLoaded,
            onError
        )
    }
}
