/*
 * Builds the OIDC login, registration and logout URLs from remote config, and the token request
 * objects for the authorization-code, refresh-token and C1 session grants. Both login and
 * registration URLs go through buildLoginUrl, which replaces the shared companion loginCode on
 * each call. getOIDCAuthRequestObjectAuthCode sends that same value as codeVerifier, so it has to
 * follow the URL call that started the current flow. The source client and C1 grant type both
 * switch on whether the configured target is eP.
 */
package ch.valneza.unity.piano.domain.oidc

import android.net.Uri

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.model.config.OIDCFBConfig
import ch.valneza.unity.piano.model.config.OIDCLoginConfig
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject

import java.util.UUID

class OIDCParametersProvider(
    private val provider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    private val pianoAppStatusListener: PianoAppStatusListener,
) {

    private fun buildLoginUrl(isLogin: Boolean, email: String? = null): String? {
        // A new code is stored before the config check, so even a call that returns null replaces
        // the previous code.
        loginCode = UUID.randomUUID().toString()
        val loginConfig = provider.currentOIDCLoginConfig ?: return null
        val tenant = provider.paywallServiceId
        val config = provider.currentOIDCConfig
        val loginRedirectUrl = config?.loginRedirectUri
        // Chooses the login URL or the registration URL; a missing session or a missing chosen URL
        // ends the build with null.
        val loginUrl = if (isLogin) {
            loginConfig.session?.login
        } else {
            loginConfig.session?.registrationUrl
        } ?: return null
        val cognitoLoginUrl = Uri.parse(loginUrl).buildUpon()
        cognitoLoginUrl.appendQueryParameter("redirect_uri", loginRedirectUrl)
        cognitoLoginUrl.appendQueryParameter("source_client", getSourceClient())
        cognitoLoginUrl.appendQueryParameter("response_type", "code")
        // The value sent here is the one later passed as codeVerifier in
        // getOIDCAuthRequestObjectAuthCode.
        cognitoLoginUrl.appendQueryParameter("code_challenge", loginCode)
        cognitoLoginUrl.appendQueryParameter("state", loginState)
        // email_force is only added for a non-null, non-empty email, so getOIDCRegistrationUrl
        // never sets it.
        if (email?.isNotEmpty() == true) {
            cognitoLoginUrl.appendQueryParameter("email_force", email)
        }
        val gaClientId = pianoAppStatusListener.getGAClientId()
        if (gaClientId != null) {
            cognitoLoginUrl.appendQueryParameter("gacid", gaClientId)
        }
        return cognitoLoginUrl.build().toString()
    }

    /**
     * The eP target gives "appepaper"; every other target gives "app".
     */
    private fun getSourceClient(): String {
        return if (pianoConfigParameters.pianoTarget == PianoTarget.eP) "appepaper" else "app"
    }

    fun getOIDCAuthRequestC1User(c1UserId: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            grantType = oidcAuthUserGrandType,
            sourceClient = getSourceClient(),
            c1UserID = c1UserId,
        )
    }

    /**
     * codeVerifier is the loginCode from the most recent buildLoginUrl call, and a missing
     * redirect URI is sent as an empty string.
     */
    fun getOIDCAuthRequestObjectAuthCode(authCode: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            grantType = "authorization_code",
            sourceClient = getSourceClient(),
            codeVerifier = loginCode,
            code = authCode,
            redirectUri = provider.currentOIDCConfig?.loginRedirectUri ?: ""
        )
    }

    fun getOIDCAuthRequestObjectRefreshToken(refreshToken: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            grantType = "refresh_token",
            sourceClient = getSourceClient(),
            refreshToken = refreshToken,
        )
    }

    fun getOIDCLoginUrl(reLoginEmail: String? = null): String? {
        return buildLoginUrl(true, reLoginEmail)
    }

    fun getOIDCLogoutUrl(): String? {
        val loginConfig: OIDCLoginConfig =
            provider.currentOIDCLoginConfig ?: return null
        val tenant = provider.paywallServiceId
        // A missing login config or an empty tenant both give null; otherwise the tenant is sent
        // as source_tenant.
        if (tenant.isEmpty()) {
            return null
        }
        // The safe-call chain yields null when the session or its logout URL is absent.
        return loginConfig.session?.sessionLogout?.let { Uri.parse(it) }?.buildUpon()?.apply {
            appendQueryParameter("source_tenant", tenant)
            val config: OIDCFBConfig? = provider.currentOIDCConfig
            appendQueryParameter("post_logout_redirect_uri", config?.logoutRedirectUri)
            val gaClientId = pianoAppStatusListener.getGAClientId()
            if (gaClientId != null) {
                appendQueryParameter("gacid", gaClientId)
            }
        }?.build()?.toString()
    }

    fun getOIDCRegistrationUrl(): String? {
        return buildLoginUrl(false)
    }

    /**
     * Used by getOIDCAuthRequestC1User: the eP target uses the global session grant, and every
     * other target uses the service session grant.
     */
    val oidcAuthUserGrandType: String
        get() =
            if (pianoConfigParameters.pianoTarget == PianoTarget.eP) "c1_global_session_id" else "c1_service_session_id"

    /**
     * Null when no login config is loaded, which callers see as distinct from false.
     */
    fun shouldSendPurchaseInfo(): Boolean? {
        return provider.currentOIDCLoginConfig?.sendPurchaseInfo
    }

    companion object {

        /**
         * Held in the companion, so every instance shares it; it starts with a random value at
         * class initialization and only buildLoginUrl replaces it.
         */
        var loginCode: String = UUID.randomUUID().toString()
            private set

        /**
         * Fixed for the life of the process and sent as state on every login and registration URL.
         */
        val loginState: String = UUID.randomUUID().toString()
    }
}
