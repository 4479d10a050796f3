/*
 * Sends one JSON POST to the backend's share action and passes the url field of the answer to
 * onLoaded. The body is built on the calling thread when loadShareLink is called. The network work
 * and the parsing run through BaseInteractor.execute. gson is injected after construction, like
 * the inherited members.
 */
package com.valneZa.h24.epaper.data.network.interactors

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valneZa.epaper.config.targets.TargetConstants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import javax.inject.Inject

/**
 * Asks the backend for a link that opens an article of an edition (on a page, 1-based), to share
 * it.
 */
class ShareDataInteractor @Inject constructor(
    private val targetConstants: TargetConstants
) : BaseInteractor() {

    companion object {
        const val ARTICLE_ID = "articleId"
        const val TITLE = "title"
        const val URL = "url"
    }

    @Inject
    lateinit var gson: Gson

    fun loadShareLink(
        editionId: String,
        articleId: String,
        page: Int,
        title: String?,
        onLoaded: (link: String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val body = JsonObject().apply {
            addProperty(PARAM_EDITION_ID, editionId)
            addProperty(ARTICLE_ID, articleId)
            // The page goes out as a string; title may be null.
            addProperty(PARAM_PAGE, page.toString())
            addProperty(TITLE, title)
            addProperty(PARAM_NEWSPAPER, targetConstants.currentNewsPaperName)
        }
        // An empty body or an answer without url ends in onError through the IOException below. A
        // body that Gson cannot read ends there too, through Gson's own exception.
        execute(
            {
                Request.Builder()
                    .url(buildUrl(ACTION_SHARE, emptyMap()))
                    .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
                    .build()
            },
            { json ->
                gson.fromJson(json, JsonObject::class.java)?.get(URL)?.asString
                    ?: throw IOException("No share link in response")
            },
            onLoaded,
            onError
        )
    }
}
