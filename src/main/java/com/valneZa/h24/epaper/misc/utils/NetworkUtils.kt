/*
 * Reports network connectivity from the injected Context's ConnectivityManager, with one instance
 * kept for the whole graph.
 */
package com.valneZa.h24.epaper.misc.utils

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkUtils @Inject constructor(private val context: Context) {

    /**
     * Whether the device has a connected network right now.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // The ?. chain turns a missing service or no active network into null, and null == true is
        // false. Only an active network that is connected returns true.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
