/*
 * Builds the Retrofit used for PianoService on top of the app's OkHttpClient.
 */
package ch.valneza.unity.piano.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Every Piano call names its full URL, so the base URL is never requested.
 */
object PianoRetrofitProvider {
    /**
     * Scalars is listed before Gson because Retrofit uses the first converter that accepts a type,
     * which keeps String bodies as plain text.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
