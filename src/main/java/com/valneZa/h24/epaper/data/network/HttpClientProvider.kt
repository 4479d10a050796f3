/*
 * Builds the client once, when the provider is created: 30 seconds to connect, a 60-second read
 * timeout, and OkHttp defaults for the rest.
 */
package com.valneZa.h24.epaper.data.network

import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the one OkHttpClient the interactors and the Piano library share.
 */
@Singleton
class HttpClientProvider @Inject constructor(context: Context) {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}
