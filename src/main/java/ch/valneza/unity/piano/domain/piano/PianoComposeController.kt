/*
 * Wraps the Piano Composer SDK: it initializes the SDK once a remote aid is known, keeps the SDK
 * user token in step with OIDC login and logout, and requests experiences with tags and
 * entitlement custom variables. Show-template events are forwarded to the caller unless remote
 * config disables overlays. executeWithTags is the entry point. It initializes the SDK lazily and
 * defers the request while entitlements load. When the token-refresh policy says so, it first
 * reloads entitlements and then fetches. Deferral uses a one-shot entitlement listener that
 * removes itself after running.
 */
package ch.valneza.unity.piano.domain.piano

import android.content.Context

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import ch.valneza.unity.piano.misc.TokenAlwaysRefreshUtils
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.config.PianoFBConfig
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.MeterListener
import io.piano.android.composer.listeners.NonSiteListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.listeners.UserSegmentListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.ShowTemplate

import timber.log.Timber

class PianoComposeController(
    private val context: Context,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val pianoPurchaseTracker: PianoPurchaseTracker,
    private val pianoAppStatusListener: PianoAppStatusListener,
    private val oidcLoginController: OIDCLoginController,
    private val pianoRemoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
) {
    /**
     * Null until initComposer finds an aid; every use is a safe call, so requests are silently
     * dropped while it is null.
     */
    private var composer: Composer? = null
    /**
     * Reassigned on every initComposer call from remote config, so it can go back to null.
     */
    var aid: String? = null

    /**
     * The login-state listener is registered once here, so each OIDC login or logout pushes the
     * new token to the SDK.
     */
    init {
        initComposer()
        oidcLoginController.addEntitlementLoadingListener(object : OIDCLoginStateListener {
            override fun onOIDCLogin() {
                updateUserToken()
            }

            override fun onOIDCLogout() {
                updateUserToken()
            }
        })
    }

    /**
     * Passes three strings to the policy check: the remote status, the entitlement's
     * hasEmailVerified custom variable (empty if absent), and "true" or "false" for a "premium"
     * tag. For example, tags ["premium", "news"] give "true". Any exception counts as false, so
     * the experience is then fetched without a reload.
     */
    private fun shouldRefreshToken(tags: List<String>?): Boolean {
        val hasEmailVerified =
            pianoEntitlementController.entitlement?.customVars?.get("hasEmailVerified") ?: ""
        Timber.d("premium to string ${tags?.contains("premium") == true}")
        val hasPremiumTag = (tags?.contains("premium") == true).toString()
        val tokenAlwaysRefreshStatus = remoteConfigParametersProvider.tokenAlwaysRefreshStatus
        Timber.d("check status to string $tokenAlwaysRefreshStatus $hasEmailVerified $hasPremiumTag")
        return try {
            TokenAlwaysRefreshUtils.checkTokenAlwaysRefreshStatus(
                tokenAlwaysRefreshStatus,
                hasEmailVerified,
                hasPremiumTag
            )
        } catch (th: Throwable) {
            Timber.e(th)
            false
        }
    }

    /**
     * With shouldExecuteWithTags true, the deferred call runs the full executeWithTags checks
     * again. With it false, it goes straight to fetchExperience, so a request already sent for
     * reload is not put through the refresh check a second time.
     */
    private fun postponeExecuteWithTagsEvent(
        tags: List<String>?,
        loadingParameters: EntitlementLoadingParameters,
        callback: (event: Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
        shouldExecuteWithTags: Boolean = true,
    ) {
        // runs once after the next entitlement load, then unregisters itself
        val listener = object : (Boolean, Boolean) -> Unit {
            override fun invoke(isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) {
                if (shouldExecuteWithTags) {
                    executeWithTags(tags, loadingParameters, callback, errorCallback)
                } else {
                    fetchExperience(tags, callback, errorCallback)
                }
                // Removing itself after the first entitlement load keeps each deferred request
                // from firing more than once; both load flags are ignored.
                pianoEntitlementController.removeEntitlementLoadingListener(this)
            }
        }
        pianoEntitlementController.addEntitlementLoadingListener(listener)
    }

    /**
     * Only ShowTemplateListener reaches the caller; the other three listeners just log or ignore
     * their events.
     */
    private fun createEventListeners(
        callback: (event: Event<ShowTemplate>) -> Unit,
        customVars: Map<String, String>,
    ): List<EventTypeListener<out EventType>> = listOf(
        NonSiteListener { (eventModuleParams, eventExecutionContext) ->
            Timber.d("no site listener $eventModuleParams")
        },
        MeterListener { (_, _, eventData) ->
            Timber.d("meter listener $eventData")
        },
        ShowTemplateListener { event ->
            val isTemplateShouldHide =
                remoteConfigParametersProvider.currentPianoFBConfigInfo?.disableOverlays == true
            if (isTemplateShouldHide) {
                Timber.d("ShowTemplate ignore event $event")
                return@ShowTemplateListener
            }
            Timber.d("ShowTemplate listener $event")
            callback(event)
            // Logged only after the caller's callback, and with the same custom variables that
            // were sent in the request.
            pianoEventsLogger.onPianoOverlayShown(event.eventData.templateId, customVars)
        },
        UserSegmentListener { (eventModuleParams, eventExecutionContext, eventData) ->
            // user segment events are received but not acted upon
        },
    )

    internal fun fetchExperience(
        tags: List<String>?,
        callback: (event: Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        val builder = ExperienceRequest.Builder()
        builder.debug(false)
        tags?.let { builder.tags(it) }
        val isDarkModeEnabled = pianoAppStatusListener.isDarkModeEnabled().toString()
        val updatedCustomVariables = mutableMapOf<String, String>()
        // Custom variables, hasDarkMode included, are only set when the entitlement has
        // customVars. For example, {"hasEmailVerified":"true"} with dark mode on becomes
        // {"hasEmailVerified":"true","hasDarkMode":"true"}. Without customVars, nothing is set on
        // the builder and the listeners get an empty map.
        pianoEntitlementController.entitlement?.customVars?.let {
            Timber.d("entitlement mutable map ${it.toMutableMap()}")
            updatedCustomVariables.putAll(it)
            updatedCustomVariables["hasDarkMode"] = isDarkModeEnabled
            builder.setCustomVariables(updatedCustomVariables.toMutableMap())
        }

        val pianoFBConfig: PianoFBConfig? = remoteConfigParametersProvider.pianoFBConfig
        pianoFBConfig?.referrer?.let { referer ->
            builder.referer(referer)
        }

        val listeners = createEventListeners(callback, updatedCustomVariables)
        // When composer is null, neither the callback nor errorCallback is invoked.
        composer?.getExperience(
            builder.build(),
            listeners
        ) { ex ->
            ex.printStackTrace()
            errorCallback?.invoke(ex)
        }
    }

    /**
     * The ID token from the stored refresh token is sent only when OIDC is active and the user is
     * logged in; in every other case the SDK token is cleared to null.
     */
    private fun updateUserToken() {
        val isOIDCActive = pianoRemoteConfigParametersProvider.isOIDCActive
        if (isOIDCActive && oidcLoginController.isUserLoggedIn()) {
            composer?.userToken(oidcLoginController.oidcRefreshToken?.idToken)
        } else {
            composer?.userToken(null)
        }
    }

    /**
     * Without an aid, composer stays null and executeWithTags tries this again on the next call.
     * The sandbox API type selects the sandbox endpoint, and every other type selects production.
     */
    private fun initComposer() {
        aid = remoteConfigParametersProvider.aid
        aid?.let {
            val endpoint = if (pianoConfigParameters.pianoApiType == PianoApiType.sandbox) {
                Composer.Endpoint.SANDBOX
            } else {
                Composer.Endpoint.PRODUCTION
            }
            Composer.init(context, it, endpoint)
            composer = Composer.getInstance()
            updateUserToken()
        }
    }

    /**
     * Does nothing when the model or the aid is null, so successCallback is not called in that
     * case.
     */
    fun trackPurchase(
        model: PianoPurchaseTrackingModel? = null,
        successCallback: ((Boolean) -> Unit)?,
    ) {
        model?.let { purchaseTrackingModel ->
            remoteConfigParametersProvider.aid?.let { aid ->
                pianoPurchaseTracker.trackPurchase(aid, purchaseTrackingModel, successCallback)
            }
        }
    }

    fun executeWithTags(
        tags: List<String>? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (event: Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        // Retries initialization in case the aid arrived after construction; if there is still no
        // aid, the request is dropped.
        if (composer == null) {
            initComposer()
        }
        if (composer == null) {
            return
        }
        // While entitlements are loading, the request waits for the load to finish and then runs
        // through these checks again.
        if (pianoEntitlementController.isContentIsLoading) {
            postponeExecuteWithTagsEvent(tags, loadingParameters, callback, errorCallback,
                shouldExecuteWithTags = true
            )
            return
        }

        if (shouldRefreshToken(tags)) {
            postponeExecuteWithTagsEvent(tags, loadingParameters, callback, errorCallback,
                shouldExecuteWithTags = false,
            )
            // The listener is registered before the reload starts, so the completion of this load
            // is not missed.
            pianoEntitlementController.loadEntitlement(loadingParameters)
            return
        }
        fetchExperience(tags, callback, errorCallback)
    }
}
