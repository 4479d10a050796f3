/*
 * Keeps a list of callbacks and, on each broadcast, asks NetworkUtils for the current state and
 * passes it to all of them.
 */
package com.valneZa.epaper.misc.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registered for connectivity changes; hands the connected state to every listener.
 */
@Singleton
class NetworkChangeReceiver @Inject constructor(private val networkUtils: NetworkUtils) : BroadcastReceiver() {

    /**
     * Lambdas are matched by identity: removing one needs the same instance that was added, and
     * adding one twice calls it twice.
     */
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun addNetworkStateListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeNetworkStateListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = networkUtils.isNetworkAvailable()
        // A copy, so a listener may remove itself while being told.
        listeners.toList().forEach { it(isConnected) }
    }
}
