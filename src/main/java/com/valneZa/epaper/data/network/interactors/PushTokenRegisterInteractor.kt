/*
 * Registers a push token by posting the remote-config parameters together with the token, the
 * fixed platform value and the language code of the app's locale. The response text is discarded,
 * and only success or failure is reported.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import javax.inject.Inject

/**
 * Registers the device's push token with the backend, in the app's language.
 */
class PushTokenRegisterInteractor @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val targetConstants: TargetConstants
) : BaseInteractor() {

    fun registerToken(token: String, onRegistered: () -> Unit, onError: (Throwable) -> Unit) {
        // Entries on the right replace config entries with the same key. The language is the bare
        // code: for German in Switzerland it is "de", while RequestHeaderBuilder sends the full
        // tag "de-CH" as Accept-Language.
        val body = PushRequests.pushParameters(firebaseConfigValuesProvider, objectToStringConverter) +
                mapOf(
                    PARAM_TOKEN to token,
                    PushRequests.PLATFORM to PushRequests.ANDROID,
                    PushRequests.LANGUAGE to targetConstants.currentLocale.language
                )
        execute(
            { PushRequests.post(buildUrl(ACTION_REGISTER_TOKEN, emptyMap()), body, objectToStringConverter) },
            { },
            { onRegistered() },
            onError
        )
    }
}
