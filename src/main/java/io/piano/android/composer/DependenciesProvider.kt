/*
 * Builds and holds the single Composer graph: an HTTP client that adds a device user agent, a
 * Moshi instance with the composer adapters, a Retrofit Api, and the Composer that uses them. init
 * must run before getInstance, which otherwise throws IllegalStateException. One PrefsStorage and
 * one Moshi are shared by HttpHelper, ExperienceIdsProvider and Composer, so all of them work on
 * the same stored state.
 */
package io.piano.android.composer

import android.content.Context
import android.os.Build

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RestrictTo(LIBRARY)
internal class DependenciesProvider private constructor(
        context: Context,
        aid: String,
        endpoint: Composer.Endpoint
) {
    private val prefsStorage = PrefsStorage(context)
    /**
     * For example, with release 11, build ID AB1, phone resources, maker M and model X, the result
     * is "Piano composer SDK (Android 11 (Build AB1); Mobile M/X)".
     */
    private val userAgent = StringBuilder()
            .append("Piano composer SDK (Android ")
            .append(Build.VERSION.RELEASE)
            .append(" (Build ").append(Build.ID).append("); ")
            .apply {
                val applicationContext = context.applicationContext
                // Tablet or Mobile comes from the isTablet boolean resource, read through the
                // application context so that resource qualifiers decide the value.
                append(if (applicationContext.resources.getBoolean(R.bool.isTablet)) "Tablet" else "Mobile")
            }
            .append(' ').append(Build.MANUFACTURER).append('/').append(Build.MODEL)
            .append(')')
            .toString()
    /**
     * Properties initialize in declaration order, so userAgent must stay above this client, and
     * both this client and moshi must stay above api.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor(userAgent))
            .addInterceptor(HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .build()
    private val moshi = Moshi.Builder()
            .add(CustomParametersJsonAdapter.FACTORY)
            .add(EventJsonAdapterFactory())
            .build()
    private val api = Retrofit.Builder()
            .baseUrl(endpoint.composerHost)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(Api::class.java)
    private val composer = Composer(
            api = api,
            httpHelper = HttpHelper(
                    experienceIdsProvider = ExperienceIdsProvider(prefsStorage),
                    prefsStorage = prefsStorage,
                    moshi = moshi,
                    userAgent = userAgent
            ),
            prefsStorage = prefsStorage,
            aid = aid,
            endpoint = endpoint)

    internal fun getComposer(): Composer {
        return composer
    }

    companion object {
        /**
         * The field is Volatile so that a thread seeing a non-null instance also sees it fully
         * constructed.
         */
        @Volatile
        private var instance: DependenciesProvider? = null

        @JvmStatic
        fun getInstance(): DependenciesProvider {
            // This check runs without locking. Reading the field twice is consistent because the
            // field is never set back to null once assigned.
            if (instance == null) {
                throw IllegalStateException("Piano Composer SDK is not initialized! Make sure that you initialize it")
            }
            return instance!!
        }

        @JvmStatic
        internal fun init(context: Context, aid: String, endpoint: Composer.Endpoint) {
            // This is a double-checked lock, so only the first call builds the graph. Later calls
            // with another aid or endpoint are ignored and keep the first Composer.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DependenciesProvider(context, aid, endpoint)
                    }
                }
            }
        }
    }
}
