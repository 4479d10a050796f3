/*
 * Loads the user's entitlement token from remote endpoints chosen by configuration and login
 * state, decodes it, stores it in OIDC preferences and tells registered listeners whether it
 * changed or expired. A call to loadEntitlement records its parameters and calls startLoading.
 * That cancels any earlier job and launches a coroutine, which picks a URL, calls
 * fetchEntitlement, applies any result and posts notifyLoadingFinished to the main thread. The
 * contentLoading flag and the listener list are guarded by the controller's own lock, while
 * entitlementChanged and entitlementExpired are written by applyEntitlementString and read by the
 * notification. Automatic reloads from the token updater replay lastLoadingParameters, so they
 * only happen after loadEntitlement has been called once.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every public entry point works asynchronously or with plain field access; results reach callers
 * only through the listeners or the public entitlement fields.
 */
class PianoEntitlementController(
    private val OIDCLoginController: OIDCLoginController,
    private val pianoService: PianoService,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val oidcPreferences: OIDCPreferences,
    private val pianoConfigParameters: PianoConfigParameters,
    private val application: Application
) {

    /**
     * Each listener receives (changed, expired) in that order, as passed by notifyLoadingFinished.
     */
    private val entitlementLoadingListeners = mutableListOf<(Boolean, Boolean) -> Unit>()
    /**
     * Set to true at the start of each loading coroutine and cleared on the main thread just
     * before listeners run; reads and writes through the public API go through synchronized(this).
     */
    private var contentLoading = false
    private var loadingJob: Job? = null
    /**
     * Decoded form of entitlementString; both are replaced together in applyEntitlementString and
     * cleared together in clearEntitlement.
     */
    var entitlement: Entitlement? = null
    var entitlementString: String? = null
    /**
     * These flags are reset to false by startLoading and set only by applyEntitlementString, so a
     * load that yields no token reports (false, false).
     */
    private var entitlementChanged = false
    private var entitlementExpired = false
    /**
     * Stays 0 until the first successful network load; an entitlement restored in init is judged
     * for expiry against 0.
     */
    private var lastLoadTimeMillis = 0L
    private var lastLoadingParameters: EntitlementLoadingParameters? = null
    private val jwtTokensUpdater = PianoJWTTokensUpdater(application)

    /**
     * clearEntitlement stores "", so an empty stored value means there is nothing to restore.
     */
    init {
        val entitlementString = oidcPreferences.getEntitlement()
        if (entitlementString.isNotEmpty()) {
            applyEntitlementString(entitlementString)
        }

        // When the updater fires, the last parameters are loaded again, unless a load is already
        // running or loadEntitlement has never been called.
        jwtTokensUpdater.setListener {
            val params = lastLoadingParameters
            if (params != null && !contentLoading) {
                startLoading(params)
            }
        }
    }

    /**
     * Fills the template, e.g. "…/[tenant]?c1uid=[c1uid]" with service id "abc" and uid "42" gives
     * "…/abc?c1uid=42"; null when config or template is missing.
     */
    private fun buildC1Url(uid: String): String? {
        val configInfo = getConfigInfo() ?: return null

        return configInfo.entitlementC1Url?.replace(
            "[tenant]",
            remoteConfigParametersProvider.getPaywallServiceId()
        )?.replace("[c1uid]", uid)
    }

    /**
     * The staging block is used only when the environment is staging; every other value selects
     * prod. Null if no config is available.
     */
    private fun getConfigInfo(): PianoFBConfigInfo? {
        val config = remoteConfigParametersProvider.getPianoFBConfig()

        val configInfo =
            if (pianoConfigParameters.pianoEntitlementEnv == PianoEntitlementEnv.staging) {
                config?.staging
            } else {
                config?.prod
            }

        return configInfo
    }

    /**
     * Takes the provider's current config info instead of the environment switch in getConfigInfo.
     */
    private fun buildFlushCacheUrl(tamediaId: String): String? {
        val configInfo = remoteConfigParametersProvider.getCurrentPianoFBConfigInfo() ?: return null

        return configInfo.flushCacheUrl?.replace(
            "[tenant]",
            remoteConfigParametersProvider.getPaywallServiceId()
        )?.replace("[tamediaId]", tamediaId)
    }

    private fun getGhostUrl(): String? = getConfigInfo()?.entitlementGhostUrl

    /**
     * Callers use this only after checking that the id token is non-empty, so the header never
     * carries a missing token.
     */
    private fun getBearerToken(): String = "Bearer ${OIDCLoginController.oidcRefreshToken?.idToken}"

    /**
     * Strips the literal "&c1uid=[c1uid]", so "…?a=1&c1uid=[c1uid]" becomes "…?a=1"; a template
     * written any other way keeps its placeholder.
     */
    private fun buildC1UrlWithoutUid(): String? {
        val configInfo = getConfigInfo() ?: return null
        val url = configInfo.entitlementC1Url?.replace(
            "[tenant]",
            remoteConfigParametersProvider.getPaywallServiceId()
        )

        return url?.replace("&c1uid=[c1uid]", "")
    }

    private fun isTokenExpired(entitlement: Entitlement?) =
        PianoEntitlementUtils.isEntitlementTokenExpired(entitlement, lastLoadTimeMillis)

    /**
     * A null URL returns null without a request. Non-null parameters select the anonymous request,
     * and null selects the logged-in one. Every failure also ends in null.
     */
    private suspend fun fetchEntitlement(
        entitlementUrl: String?,
        parameters: EntitlementLoadingParameters? = null
    ): String? {
        if (entitlementUrl == null)
            return null

        try {
            Timber.d("entitlement url $entitlementUrl")
            PianoLogger.d("Load entitlement $entitlementUrl $parameters")

            val entitlementString = if (parameters != null) { // anonymous
                loadAnonymousEntitlement(entitlementUrl, parameters)
            } else { // logged in
                loadLoggedInEntitlement(entitlementUrl)
            }

            return entitlementString
        } catch (error: Throwable) {
            Timber.e(error)

            // UnknownHostException and SocketTimeoutException are both IOExceptions, so every I/O
            // failure only logs, as does the cancellation of a job replaced by a newer load. Any
            // other error goes to the token updater so a reload is tried later.
            if (error !is UnknownHostException
                && error !is SocketTimeoutException
                && error !is IOException
                && error !is CancellationException
            ) {
                jwtTokensUpdater.onLoadingError()
                PianoLogger.d("entitlement loading error app will try to load later")
            } else {
                PianoLogger.d("entitlement loading error")
            }

            return null
        }
    }

    /**
     * Null deviceID and receipt are sent as empty strings, and the platform is always "Google".
     */
    private suspend fun loadAnonymousEntitlement(
        entitlementUrl: String,
        parameters: EntitlementLoadingParameters
    ): String? {

        val params = EntitlementRequestParameters(
            serviceId = remoteConfigParametersProvider.getPaywallServiceId(),
            deviceId = parameters.deviceID ?: "",
            hasSubscription = parameters.hasSubscription,
            adFree = parameters.adFree,
            ePaper = parameters.epaper,
            platform = "Google",
            receipt = parameters.receipt ?: "",
        )

        return pianoService.getAnonymousInAppEntitlements(entitlementUrl, params)
    }

    /**
     * The bearer header is sent only with a non-empty id token; otherwise the plain request is
     * made.
     */
    private suspend fun loadLoggedInEntitlement(
        entitlementUrl: String,
    ): String? {
        return if (OIDCLoginController.oidcRefreshToken?.idToken?.isNotEmpty() == true) {
            pianoService.getC1EntitlementInfoWithAuthToken(entitlementUrl, getBearerToken())
        } else {
            pianoService.getC1EntitlementInfo(entitlementUrl)
        }
    }

    private suspend fun loadAfterTokenRefresh(): String? {
        // An earlier, cancelled job may still wait below; it is resumed now so that it ends.
        OIDCLoginController.onIdTokenLoaded?.invoke()

        // If the last token load failed, this suspends until the login controller reports a fresh
        // id token. The callback clears itself so it resumes only once, since resuming a
        // continuation twice throws. suspendCoroutine does not react to cancellation, so a
        // cancelled job stays parked here until the token arrives or a newer job reaches this.
        return if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true) {
            // wait until the id token has been loaded again
            suspendCoroutine { cont: Continuation<Boolean> ->
                OIDCLoginController.onIdTokenLoaded = {
                    OIDCLoginController.onIdTokenLoaded = null
                    cont.resume(true)
                }
            }

            // A job that was cancelled while parked is resumed but gives up here, so a replaced
            // load sends no request.
            if (coroutineContext[Job]?.isActive != true)
                return null

            fetchEntitlement(buildC1UrlWithoutUid(), null)
        } else {
            fetchEntitlement(buildC1UrlWithoutUid(), null)
        }
    }

    /**
     * Called only from loadEntitlement and the token updater's listener.
     */
    private fun startLoading(parameters: EntitlementLoadingParameters) {
        Timber.d("load entitlement $parameters")

        // Cancellation is cooperative; the old job may still finish its request, but the isActive
        // check after loading stops it from applying the result.
        loadingJob?.cancel()
        entitlementChanged = false
        entitlementExpired = false

        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the network
        // calls stay off the main thread.
        loadingJob = GlobalScope.launch {
            synchronized(this@PianoEntitlementController) {
                contentLoading = true
            }
            if (!isActive)
                return@launch
            var entitlementString: String? = null

            // Only the exact string "yes" counts; "Yes" or null is treated as no subscription.
            val hasSubscription = parameters.hasSubscription == "yes"

            // This branch is taken for app12 without OIDC purchase tracking, or for anonymous
            // entitlement when hybrisToAnonymous is enabled, or when isPurchaseSynchronized is
            // false. A null value in either flag does not qualify.
            if (
                (pianoConfigParameters.pianoTarget == PianoTarget.app12 &&
                        !remoteConfigParametersProvider.isOIDCPurchaseTrackingActive())
                || (parameters.isAnonymousEntitlement == true
                        && remoteConfigParametersProvider.getCurrentPianoFBConfigInfo()?.hybrisToAnonymous == true)
                || parameters.isPurchaseSynchronized == false
            ) {
                // Subscribers always use the ghost URL with an anonymous request, even when logged
                // in.
                if (hasSubscription) { // has subscription - load info from ghost url
                    entitlementString = fetchEntitlement(getGhostUrl(), parameters)
                } else { // no subscription
                    // Order of preference: a non-empty id token goes through the token refresh
                    // path, then a c1 uid builds a C1 URL, otherwise the ghost URL is used.
                    val url = OIDCLoginController.oidcRefreshToken?.idToken

                    if (url?.isNotEmpty() == true) {
                        entitlementString = loadAfterTokenRefresh()
                    } else {
                        val c1 = parameters.c1

                        entitlementString = if (!c1.isNullOrEmpty()) {
                            val c1url = buildC1Url(c1)
                            fetchEntitlement(c1url, null)
                        } else {
                            fetchEntitlement(getGhostUrl(), parameters)
                        }
                    }
                }
            } else {
                // This mirrors the no-subscription path above, so the subscription flag has no
                // effect here.
                val url = OIDCLoginController.oidcRefreshToken?.idToken

                if (url?.isNotEmpty() == true) {
                    entitlementString = loadAfterTokenRefresh()
                } else {
                    val c1 = parameters.c1

                    entitlementString = if (!c1.isNullOrEmpty()) {
                        val c1url = buildC1Url(c1)
                        fetchEntitlement(c1url, null)
                    } else {
                        fetchEntitlement(getGhostUrl(), parameters)
                    }
                }
            }

            // A cancelled job returns before applying or notifying, so a superseded load cannot
            // overwrite the newer entitlement.
            if (!isActive)
                return@launch
            // A null result (no URL or a failed request) keeps the previous entitlement; listeners
            // are still called, with (false, false).
            entitlementString?.let {
                applyEntitlementString(it)

                // This is set after applying, so the expiry check inside applyEntitlementString
                // still uses the previous load time.
                lastLoadTimeMillis = System.currentTimeMillis()

                PianoLogger.d("entitlementLoaded $it")
            }

            notifyLoadingFinished()
        }
    }

    private fun notifyLoadingFinished() {
        // contentLoading is cleared before the callbacks, so a listener that calls loadEntitlement
        // with the same parameters is not ignored. Iterating over a copy lets listeners remove
        // themselves during the callback.
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(this@PianoEntitlementController) {
                contentLoading = false
            }

            entitlementLoadingListeners.toList()
                .forEach { it.invoke(entitlementChanged, entitlementExpired) }
        }
    }

    private fun applyEntitlementString(entitlementString: String) {

        Timber.d("entitlement string $entitlementString")

        // A string that does not decode is ignored entirely: nothing is stored, the flags stay
        // false and the updater is not informed.
        val json = JWTUtils.decoded(entitlementString)

        Timber.d("entitlement string $json")

        if (json != null) {
            this.entitlementString = entitlementString

            val lastEntitlement = entitlement

            entitlement = objectToStringConverter.fromString(json, Entitlement::class.java)
            // This checks the entitlement being replaced, not the new one.
            entitlementExpired = isTokenExpired(lastEntitlement)
            // This must read preferences before setEntitlement below; otherwise the first token
            // ever stored would count as changed. With no previous token the result is false.
            // Otherwise it compares customVars.
            entitlementChanged = if (oidcPreferences.getEntitlement().isNotEmpty()
                && entitlement != null
            ) {
                lastEntitlement?.customVars != entitlement?.customVars
            } else {
                false
            }

            oidcPreferences.setEntitlement(entitlementString)

            // The updater is informed only when the token carries an expiry time.
            entitlement?.expTimeLong?.let {
                jwtTokensUpdater.onLoadingSuccess(it)
            }
        }

        Timber.d("entitlement data $entitlement ${entitlement?.expTimeLong}")
    }

    // flushes the entitlement cache of the logged-in user, then reloads the entitlement if parameters are given
    fun syncEntitlementsAfterPurchase(parameters: EntitlementLoadingParameters? = null) {
        GlobalScope.launch {
            // Only a logged-in user with a tamediaId gets a flush; everyone else goes straight to
            // the reload.
            val oidcLoggedIn = OIDCLoginController.isUserLoggedIn()

            if (oidcLoggedIn) {
                OIDCLoginController.oidcUserData?.tamediaId?.let {
                    val flushCacheUrl = buildFlushCacheUrl(it)
                    if (flushCacheUrl != null) {
                        try {
                            val success = pianoService.flushCache(flushCacheUrl)
                            Timber.d("flush cache $success")
                        } catch (e: Exception) {
                            // a failed flush does not stop the reload below
                        }
                    }
                }
            }

            // The reload goes through loadEntitlement, so the usual deduplication and cancellation
            // apply.
            parameters?.let {
                loadEntitlement(it)
            }
        }
    }

    fun addEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.add(listener)
        }
    }

    /**
     * This neither cancels a running load nor notifies listeners, so a load already in flight can
     * store a new entitlement afterwards.
     */
    fun clearEntitlement() {
        entitlement = null
        entitlementString = null
        oidcPreferences.setEntitlement("")
    }

    val isContentIsLoading: Boolean get() =
        synchronized(this) { contentLoading }

    fun isCurrentEntitlementTokenExpired() = isTokenExpired(entitlement)

    /**
     * Identical parameters (by equals) are ignored while a load is running; different ones cancel
     * it and start again.
     */
    fun loadEntitlement(loadingParameters: EntitlementLoadingParameters) {
        synchronized(this) {
            if (contentLoading && loadingParameters == lastLoadingParameters) {
                return
            }
        }

        // This is written outside the lock; the token updater's listener later reads it to replay
        // this load.
        lastLoadingParameters = loadingParameters

        startLoading(loadingParameters)
    }

    /**
     * Kotlin lambdas compare by identity, so the same function instance that was added must be
     * passed.
     */
    fun removeEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.remove(listener)
        }
    }
}
