/*
 * Queues blocks onto the main looper through one Handler made at construction: post runs them in
 * queue order, and postDelayed runs them no sooner than delayMs.
 */
package com.valneZa.epaper.misc.utils

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs blocks on the main thread, e.g. results computed on the AsyncManager thread.
 */
@Singleton
class BaseHandlerUtils @Inject constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMs: Long) {
        handler.postDelayed(block, delayMs)
    }
}
