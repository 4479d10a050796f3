/*
 * Builds the shared parts of the push requests: the remote-config parameters decoded into a string
 * map, and a POST that sends a map as a JSON body. Callers merge their own fields over the
 * parameters, then pass the merged map to post.
 */
package com.valneZa.epaper.data.network.interactors

import com.google.gson.reflect.TypeToken
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * What the three push interactors share: a JSON POST to the backend, carrying the remote-config
 * push parameters (a flat JSON object, e.g. {"appId":"bz"}) with the call's own fields.
 */
internal object PushRequests {
    const val PLATFORM = "platform"
    const val ANDROID = "android"
    const val LANGUAGE = "language"
    const val NAME = "name"

    private val JSON = "application/json; charset=utf-8".toMediaType()
    /**
     * The anonymous TypeToken subclass keeps the Map<String, String> type argument that erasure
     * would drop, so the converter gets the full target type.
     */
    private val parametersType = object : TypeToken<Map<String, String>>() {}.type

    /**
     * Missing push settings, or a decode that yields null, give an empty map, so the request still
     * goes out carrying only the caller's fields.
     */
    fun pushParameters(provider: FirebaseConfigValuesProvider, converter: ObjectToStringConverter): Map<String, String> =
        provider.pushSettings?.let { converter.formString<Map<String, String>>(it, parametersType) } ?: emptyMap()

    fun post(url: HttpUrl, body: Map<String, String>, converter: ObjectToStringConverter): Request =
        Request.Builder()
            .url(url)
            .post(converter.toString(body).toRequestBody(JSON))
            .build()
}
