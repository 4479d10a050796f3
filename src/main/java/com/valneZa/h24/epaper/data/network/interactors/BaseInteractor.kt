/*
 * Gives the backend interactors one pattern: a subclass builds its URL with buildUrl, then hands
 * execute a request builder, a body parser and two callbacks. cancelRequests stops the calls in
 * flight. Through a counter that each request remembers, it also drops the callbacks of every
 * request started before it. The four lateinit members are set by injection after construction, so
 * no constructor or init block may use them.
 */
package com.valneZa.h24.epaper.data.network.interactors

import com.valneZa.epaper.config.targets.NetworkTargetConstants
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import java.util.Collections
import javax.inject.Inject

/**
 * Runs the requests of the backend interactors on the shared client's threads and hands each
 * result or error to the main thread. A cancelled request calls back nothing. The backend has one
 * endpoint, networkTargetConstants.baseUrl; the ACTION parameter chooses the call.
 */
abstract class BaseInteractor {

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
    }

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var httpClientProvider: HttpClientProvider

    @Inject
    lateinit var baseHandlerUtils: BaseHandlerUtils

    @Inject
    lateinit var networkTargetConstants: NetworkTargetConstants

    /**
     * A call is added once built and removed when it ends, whatever the outcome; the set is shared
     * between worker threads and cancelRequests.
     */
    private val runningCalls = Collections.synchronizedSet(mutableSetOf<Call>())

    /**
     * Volatile, so a rise made by cancelRequests is seen by the posted callbacks that compare
     * against it.
     */
    @Volatile
    private var cancelCount = 0

    protected fun buildUrl(action: String, params: Map<String, String>): HttpUrl =
        networkTargetConstants.baseUrl.toHttpUrl().newBuilder().apply {
            addQueryParameter(ACTION, action)
            params.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()

    /**
     * The request is built on a network thread, so building it may block (headers that wait for a
     * token). A response other than 2xx, or a body that [parse] rejects, is an error.
     */
    protected fun <T> execute(
        buildRequest: () -> Request,
        parse: (String) -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (!networkUtils.isNetworkAvailable()) {
            baseHandlerUtils.post { onError(IOException("No network connection")) }
            return
        }
        // Read before dispatch, so even a cancel that comes before the call is built still
        // silences this request.
        val generation = cancelCount
        val client = httpClientProvider.okHttpClient
        client.dispatcher.executorService.execute {
            var call: Call? = null
            try {
                call = client.newCall(buildRequest())
                runningCalls.add(call)
                // use closes the response on every path. Example: a 404 answer throws IOException
                // HTTP 404, which goes to onError.
                val result = call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    parse(response.body?.string() ?: "")
                }
                baseHandlerUtils.post { if (generation == cancelCount) onSuccess(result) }
            } catch (t: Throwable) {
                // A cancelled call also throws here, and its error is then dropped because the
                // counter has moved on.
                baseHandlerUtils.post { if (generation == cancelCount) onError(t) }
            } finally {
                call?.let { runningCalls.remove(it) }
            }
        }
    }

    fun cancelRequests() {
        cancelCount++
        synchronized(runningCalls) {
            runningCalls.forEach { it.cancel() }
            runningCalls.clear()
        }
    }
}
