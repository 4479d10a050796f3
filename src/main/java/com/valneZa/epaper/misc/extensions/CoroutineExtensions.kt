package com.valneZa.epaper.misc.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun launchSilent(
    context: CoroutineContext = Dispatchers.Main,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    GlobalScope.launch(context, start, block)
}

suspend fun <T> retryIO(
    times: Int = 1,
    factor: Int = 2000,
    block: suspend (lastAttempt: Boolean) -> T
): T {
    // The first times-1 attempts swallow exceptions. The final attempt runs outside try, so its
    // error propagates. Example: times=3, factor=2000 waits 2000 ms, then 4000 ms. With times <=
    // 1, block runs once.
    for (attempt in 0 until times - 1) {
        try {
            return block(false)
        } catch (t: Exception) {
            // Exponential backoff: wait factor * 2^attempt ms before the next try
            delay(((1 shl attempt) * factor).toLong())
        }
    }
    return block(true)
}

// Same JVM signature as the plain launchSilent above, so it needs its own JVM name.
@JvmName("launchSilentIn")
fun CoroutineContext.launchSilent(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    launchSilent(this, start, block)
}
