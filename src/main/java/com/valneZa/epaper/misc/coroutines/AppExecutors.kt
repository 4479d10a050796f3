package com.valneZa.epaper.misc.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine contexts of the app: the main thread for UI work, the IO pool for network and
 * disk.
 */
class AppExecutors(
    val uiContext: CoroutineContext = Dispatchers.Main,
    val ioContext: CoroutineContext = Dispatchers.IO
)
