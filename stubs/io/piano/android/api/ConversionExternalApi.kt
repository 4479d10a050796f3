// Stand-in for the Piano API client: records each reported external purchase as a term
// conversion and answers success (HTTP 200, code 0).
package io.piano.android.api

import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse

import java.util.Collections
import java.util.UUID

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConversionExternalApi {
    /** The conversions recorded so far, oldest first. */
    val conversions: MutableList<TermConversion> = Collections.synchronizedList(mutableListOf())

    fun externalVerifiedCreate(aid: String, termId: String, fields: String, userToken: String): Call<ApiResponse<TermConversion>> =
        ConversionCall(aid, termId, fields, userToken)

    /** Records the conversion when it is executed; a call runs once, as a Retrofit call does. */
    private inner class ConversionCall(
        private val aid: String,
        private val termId: String,
        private val fields: String,
        private val userToken: String
    ) : Call<ApiResponse<TermConversion>> {
        private var executed = false
        private var canceled = false

        override fun execute(): Response<ApiResponse<TermConversion>> {
            synchronized(this) {
                check(!executed) { "Already executed." }
                executed = true
            }
            val conversion = TermConversion(UUID.randomUUID().toString(), aid, termId, fields)
            conversions.add(conversion)
            return Response.success(ApiResponse(0, conversion))
        }

        // Calls back at once on the caller's thread, while Retrofit's enqueue runs the call in the
        // background.
        override fun enqueue(callback: Callback<ApiResponse<TermConversion>>) {
            callback.onResponse(this, execute())
        }

        override fun isExecuted() = executed

        // Only sets the flag: execute still records the conversion, where a canceled Retrofit call
        // throws an IOException.
        override fun cancel() {
            canceled = true
        }

        override fun isCanceled() = canceled

        override fun clone(): Call<ApiResponse<TermConversion>> = ConversionCall(aid, termId, fields, userToken)

        override fun request(): Request = Request.Builder().url("http://localhost/conversion/external/verified/create").build()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
