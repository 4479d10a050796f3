// Stand-in for the Piano Composer SDK (io.piano.android.composer): the rest of the package whose
// DependenciesProvider and CustomParametersJsonAdapter are in src/main/java. Nothing is fetched
// from the vendor: an experience request is answered here, through the listeners.
package io.piano.android.composer

import android.content.Context

import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.ExceptionListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.EventExecutionContext
import io.piano.android.composer.model.EventModuleParams
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.ShowTemplate

import java.util.UUID

/**
 * Runs experiences for the application id [aid]. A request made without a user token is answered
 * with a show-template event of [TEMPLATE_ID]; with a user token nothing is shown.
 */
class Composer internal constructor(
    private val api: Api,
    private val httpHelper: HttpHelper,
    private val prefsStorage: PrefsStorage,
    private val aid: String,
    private val endpoint: Endpoint
) {
    private var userToken: String? = null

    fun userToken(token: String?): Composer {
        userToken = token
        return this
    }

    /**
     * Answers at once on the caller's thread. Only listeners of the event's type are called;
     * [onError] stays unused, as nothing here can fail.
     */
    fun getExperience(
        request: ExperienceRequest,
        listeners: List<EventTypeListener<out EventType>>,
        onError: ExceptionListener
    ) {
        if (!userToken.isNullOrEmpty()) {
            return
        }
        val event = Event(
            EventModuleParams(TEMPLATE_MODULE_NAME),
            EventExecutionContext(UUID.randomUUID().toString()),
            ShowTemplate(TEMPLATE_ID, null)
        )
        listeners.filterIsInstance<ShowTemplateListener>().forEach { it.onExecuted(event) }
    }

    class Endpoint(val composerHost: String) {
        companion object {
            // Never called: the stand-in fetches nothing.
            @JvmField
            val PRODUCTION = Endpoint("http://localhost/composer/")
            @JvmField
            val SANDBOX = Endpoint("http://localhost/composer-sandbox/")
        }
    }

    companion object {
        /** The template the stand-in shows to a reader without a user token. */
        const val TEMPLATE_ID = "composer-stand-in-template"
        private const val TEMPLATE_MODULE_NAME = "Show template"

        @JvmStatic
        fun init(context: Context, aid: String, endpoint: Endpoint) {
            DependenciesProvider.init(context, aid, endpoint)
        }

        @JvmStatic
        fun getInstance(): Composer = DependenciesProvider.getInstance().getComposer()
    }
}
