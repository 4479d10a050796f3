/*
 * Builds the GET requests for the editions backend. For each request it decides whether the
 * session header may be sent, and it takes the headers from a RequestHeaderBuilder obtained
 * through its provider.
 */
package com.valneZa.epaper.data.network.request

import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import okhttp3.HttpUrl
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Makes the editions backend's requests for editions and pages: the interactor's URL with the
 * headers of a new RequestHeaderBuilder.
 */
@Singleton
class EPaperAPIUtils @Inject constructor(
    private val requestHeaderBuilder: Provider<RequestHeaderBuilder>,
    private val authManager: AuthManager,
    private val paywallSystemManager: PaywallSystemManager
) {

    /**
     * The C1 session goes along only for a logged-in C1 user; with OIDC the entitlement token
     * speaks for the user. Blocks while the headers are built.
     */
    fun buildRequest(url: HttpUrl): Request {
        // An OIDC login always suppresses the session; otherwise the session goes along only while
        // the user is logged in. Logged in with OIDC gives false, logged in without OIDC gives
        // true, and logged out gives false.
        val withSession = !paywallSystemManager.isOIDCLogin() && authManager.isUserLoggedIn()
        return Request.Builder()
            .url(url)
            .headers(requestHeaderBuilder.get().buildHeaders(withSession))
            .get()
            .build()
    }
}
