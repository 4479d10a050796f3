/*
 * Keeps an OIDC session: a login callback code, a stored refresh token or a C1 session id is
 * exchanged for a token response through pianoService.authToken at the remotely configured
 * tokenRefresh endpoint. The response is persisted in OIDCPreferences, and the id token's decoded
 * claims become oidcUserData, which decides whether the user counts as logged in. Session state is
 * restored from preferences at construction. A PianoJWTTokensUpdater receives each expiry and
 * calls back to trigger refreshes, and HTTP 400 replies force a logout. Login and logout reach the
 * main listener and registered OIDCLoginStateListeners on the main thread.
 */
package ch.valneza.unity.piano.domain.oidc

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OIDCLoginController(
    private val oidcPreferences: OIDCPreferences,
    private val pianoService: PianoService,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val listener: PianoOIDCStateListener,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val pianoEventsLogger: PianoEventsLogger,
    private val application: Application
) {

    /**
     * Last accepted token response; null after logout or when nothing was stored.
     */
    var oidcRefreshToken: OIDCRefreshToken? = null
    var oidcUserData: OIDCUserData? = null
    /**
     * Null after logout, false after a successful apply, true only after a refresh failed with a
     * non-network error.
     */
    var isLastEntitlementTokenLoadingFailed: Boolean? = null
    /**
     * Runs after every successful applyTokenResponse; onLogout clears it, so callers must set it
     * again after a logout.
     */
    var onIdTokenLoaded: (() -> Unit)? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set for the duration of refreshEntitlementToken so the jwtTokensUpdater callback does not
     * launch an overlapping refresh.
     */
    private var refreshInProgress = false

    init {
        oidcRefreshToken = objectToStringConverter.fromString(oidcPreferences.refreshTokenResponse, OIDCRefreshToken::class.java)
        // Derived at construction so isUserLoggedIn holds across restarts without any network
        // call.
        oidcUserData = parseUserData()
    }

    /**
     * Returns null when there is no id token or its claims cannot be decoded; the claims text goes
     * through the same converter as the stored response.
     */
    private fun parseUserData(): OIDCUserData? {
        val idToken = oidcRefreshToken?.idToken ?: return null
        val claims = JWTUtils.decoded(idToken) ?: return null
        return objectToStringConverter.fromString(claims, OIDCUserData::class.java)
    }

    private suspend fun handleLoginCallback(code: String, state: String?) {
        // A mismatched state drops the callback and leaves the current session untouched.
        if (state != OIDCParametersProvider.loginState) {
            Timber.d("state not correct ignore login")
            return
        }
        val oidcTokenResponseObject = withContext(Dispatchers.IO) {
            // With no config or endpoint this yields null, and applyTokenResponse then logs a
            // failed refresh.
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(it, oidcParametersProvider.getOIDCAuthRequestObjectAuthCode(code))
                } catch (err: Throwable) {
                    Timber.d(err)
                    null
                }
            }
        }
        // Passing true lets the first login be saved even though no refresh token is stored yet.
        applyTokenResponse(oidcTokenResponseObject, true)
    }


    private suspend fun refreshEntitlementToken(refreshToken: String) {
        refreshInProgress = true
        val entitlementsTokenResponse = withContext(Dispatchers.IO) {
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(it, oidcParametersProvider.getOIDCAuthRequestObjectRefreshToken(refreshToken))
                } catch (err: Throwable) {
                    Timber.d(err)
                    // A 400 means the refresh token was rejected, so the session is ended. Host,
                    // timeout and other IOException errors are left silent so a later refresh can
                    // retry. Anything else marks the failure and informs the updater.
                    if (err is HttpException && err.code() == 400) {
                        onLogout(true)
                    } else {
                        when (err) {
                            is UnknownHostException,
                            is SocketTimeoutException,
                            is IOException -> {}
                            else -> {
                                isLastEntitlementTokenLoadingFailed = true
                                jwtTokensUpdater.onLoadingError()
                            }
                        }
                    }
                    null
                }
            }
        }.also {
            // Reset after the IO block whatever the outcome, because every exception is caught
            // inside it.
            refreshInProgress = false
        }
        // Uses the default false, so a response that arrives after a logout has emptied the stored
        // refresh token is discarded.
        applyTokenResponse(entitlementsTokenResponse)
    }

    private val listeners = mutableListOf<OIDCLoginStateListener>()


    /**
     * Whenever the updater invokes its listener, a refresh is launched in GlobalScope unless one
     * is already running.
     */
    private val jwtTokensUpdater = PianoJWTTokensUpdater(application).also {
        it.setListener {
            if (!refreshInProgress) {
                GlobalScope.launch {
                    checkRefreshToken()
                }
            }
        }
    }

    fun addEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun removeEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    private fun notifyLoginState(loggedIn: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // Iterates a copy, so a listener can remove itself while being notified.
            listeners.toList().forEach {
                if (loggedIn) {
                    it.onOIDCLogin()
                } else {
                    it.onOIDCLogout()
                }
            }
        }
    }

    suspend fun checkRefreshToken() {
        val refreshToken = oidcPreferences.refreshToken
        // An empty stored token means logged out, and no request is made.
        if (refreshToken.isNotEmpty()) {
            refreshEntitlementToken(refreshToken)
        }
    }

    /**
     * Depends only on decoded user data, not on whether the token is still valid.
     */
    fun isUserLoggedIn(): Boolean = oidcUserData != null

    private fun postLogout(force: Boolean, email: String?) {
        // Posting to the main looper keeps listener calls on the main thread even when onLogout
        // runs on an IO thread after a refresh failure.
        handler.post {
            listener.onLogout(force, email)
            notifyLoginState(false)
        }
    }

    fun onLoginSuccess(uri: Uri?) {
        // getQueryParameter decodes '+' as a space, so spaces are turned back into '+' to restore
        // the code.
        val code = uri?.getQueryParameter("code")?.replace(" ", "+")
        val state = uri?.getQueryParameter("state")
        Timber.d("OIDC login success $state")
        if (code != null) {
            GlobalScope.launch {
                handleLoginCallback(code, state)
                // The listeners are told of a login only if the id token yielded user data.
                if (oidcUserData != null) {
                    withContext(Dispatchers.Main) {
                        listener.onLoginSuccess()
                        notifyLoginState(true)
                    }
                }
            }
        }
    }

    internal fun applyTokenResponse(oidcTokenResponse: OIDCRefreshToken?, isParsingUserData: Boolean = false) {
        // Shares its lock with onLogout, so a save and a logout cannot interleave.
        synchronized(this) {
            // Reads as null OR (not parsing AND empty stored token). For example, a refresh
            // response with isParsingUserData false and stored token "" is dropped and logged as a
            // failed refresh.
            if (oidcTokenResponse == null || !isParsingUserData && oidcPreferences.refreshToken.isEmpty()) {
                pianoEventsLogger.onPianoTokenRefresh(false)
                return
            }
            isLastEntitlementTokenLoadingFailed = false
            saveTokens(oidcTokenResponse)
            onIdTokenLoaded?.invoke()
            pianoEventsLogger.onPianoTokenRefresh(true)
        }
    }

    private fun saveTokens(oidcTokenResponse: OIDCRefreshToken) {
        oidcRefreshToken = oidcTokenResponse
        // Parsed from the new id token before anything is persisted.
        oidcUserData = parseUserData()
        oidcPreferences.setC1UserMigrated(true)
        Timber.d("OIDC user data ${oidcUserData}")
        oidcPreferences.setRefreshTokenResponse(objectToStringConverter.toString(oidcTokenResponse))
        // A response without a non-empty refresh token keeps the previously stored one.
        oidcTokenResponse.refreshToken?.let {
            if (it.isNotEmpty()) {
                oidcPreferences.setRefreshToken(it)
            }
        }
        oidcUserData?.let {
            // The expiry claim is handed to the updater, whose listener later drives
            // checkRefreshToken.
            jwtTokensUpdater.onLoadingSuccess(it.exp)
            it.email?.let { email ->
                oidcPreferences.setLastUserEmail(email)
            }
        }
    }

    private suspend fun migrateC1UserSession(c1SessionId: String, callback: (Boolean) -> Unit) {
        val oidcTokenResponse = withContext(Dispatchers.IO) {
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(it, oidcParametersProvider.getOIDCAuthRequestC1User(c1SessionId))
                } catch (err: Throwable) {
                    Timber.d(err)
                    // A rejected C1 session is marked migrated so it is not retried, and the
                    // session is ended.
                    if (err is HttpException && err.code() == 400) {
                        oidcPreferences.setC1UserMigrated(true)
                        onLogout(true)
                    }
                    null
                }
            }
        }
        withContext(Dispatchers.Main) {
            if (oidcTokenResponse == null) {
                callback(false)
            } else {
                // The callback reports true even when no user data could be parsed; only the
                // listeners depend on oidcUserData.
                applyTokenResponse(oidcTokenResponse, true)
                callback(true)
                if (oidcUserData != null) {
                    listener.onLoginSuccess()
                    notifyLoginState(true)
                }
            }
        }
    }

    fun migrateC1User(c1SessionId: String, loginCallback: (Boolean) -> Unit) {
        GlobalScope.launch {
            migrateC1UserSession(c1SessionId, loginCallback)
        }
    }

    fun onLogout(isForce: Boolean = false) {
        synchronized(this) {
            // The email is captured before the user data is cleared, so it can be remembered and
            // passed to the logout listener.
            val email = oidcUserData?.email
            email?.let {
                oidcPreferences.setLastUserEmail(it)
            }
            oidcPreferences.setRefreshToken("")
            oidcPreferences.setRefreshTokenResponse("")
            oidcUserData = null
            oidcRefreshToken = null
            isLastEntitlementTokenLoadingFailed = null
            onIdTokenLoaded = null
            postLogout(isForce, email)
            pianoEventsLogger.onPianoLogout()
            // Clearing the updater stops its listener from triggering refreshes for the ended
            // session.
            jwtTokensUpdater.clear()
        }
    }

    /**
     * Returns an empty string after logout, since onLogout stores "".
     */
    fun getRefreshToken(): String = oidcPreferences.refreshToken

}
