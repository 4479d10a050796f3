package com.valneZa.epaper.data.network.request

import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the editions backend's requests: one endpoint (the base URL), the call chosen by the
 * ACTION parameter, and the headers of a new RequestHeaderBuilder.
 */
@Singleton
class EPaperAPIUtils @Inject constructor(
    private val requestHeaderBuilder: Provider<RequestHeaderBuilder>,
    private val authManager: AuthManager,
    private val paywallSystemManager: PaywallSystemManager
) {

    companion object {
        const val ACTION = "action"
        const val ACTION_REGIONS = "regions"
        const val ACTION_EDITIONS = "editions"
        const val ACTION_PAGES = "pages"
        const val ACTION_REGISTER_TOKEN = "registerToken"
        const val ACTION_SUBSCRIBE = "subscribe"
        const val ACTION_UNSUBSCRIBE = "unsubscribe"
        const val ACTION_SUBSCRIPTIONS = "subscriptions"
        const val ACTION_SHARE = "share"

        const val PARAM_NEWSPAPER = "newspaper"
        const val PARAM_REGION_ID = "regionId"
        const val PARAM_END_DATE = "endDate"
        const val PARAM_DAYS = "days"
        const val PARAM_PAGE = "page"
        const val PARAM_PAGE_SIZE = "pageSize"
        const val PARAM_EDITION_ID = "editionId"
        const val PARAM_TOKEN = "token"

        /** Dates of the requests, e.g. 2024-03-31. */
        const val DATE_FORMAT = "yyyy-MM-dd"

        fun buildUrl(baseUrl: String, action: String, params: Map<String, String>) =
            baseUrl.toHttpUrl().newBuilder().apply {
                addQueryParameter(ACTION, action)
                params.forEach { (name, value) -> addQueryParameter(name, value) }
            }.build()
    }

    /**
     * The C1 session goes along only for a logged-in C1 user; with OIDC the entitlement token
     * speaks for the user. Blocks while the headers are built.
     */
    fun buildRequest(baseUrl: String, action: String, params: Map<String, String>): Request {
        val withSession = !paywallSystemManager.isOIDCLogin() && authManager.isUserLoggedIn()
        return Request.Builder()
            .url(buildUrl(baseUrl, action, params))
            .headers(requestHeaderBuilder.get().buildHeaders(withSession))
            .get()
            .build()
    }
}
