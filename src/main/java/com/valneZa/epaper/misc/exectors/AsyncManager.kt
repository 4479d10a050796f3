/*
 * Hands blocks to the injected Executor; which thread runs them, and when, depends on that
 * executor alone.
 */
package com.valneZa.epaper.misc.exectors

import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs blocks on the IO executor, off the calling thread.
 */
@Singleton
class AsyncManager @Inject constructor(private val executor: Executor) {

    fun execute(block: () -> Unit) {
        executor.execute(block)
    }
}
