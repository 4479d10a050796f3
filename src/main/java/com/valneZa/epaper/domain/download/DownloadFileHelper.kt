/*
 * Runs one download through DownloadFileInteractor and blocks the calling thread on a latch until
 * the success or error callback fires, then turns the outcome into a nullable Throwable. A
 * DownloadHandle shared with the caller carries a cancel flag and the current OkHttp Call, so
 * another thread can stop the running download and any later one started with the same handle.
 */
package com.valneZa.epaper.domain.download

import com.valneZa.epaper.data.network.interactors.DownloadFileInteractor
import okhttp3.Call
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

/**
 * Downloads a file and waits for it, so call it off the main thread.
 */
class DownloadFileHelper @Inject constructor(private val downloadFileInteractor: DownloadFileInteractor) {

    /** Cancels the file being loaded and keeps later ones from starting. */
    class DownloadHandle {
        @Volatile
        var isCancelled = false
            private set

        @Volatile
        internal var call: Call? = null

        fun cancel() {
            isCancelled = true
            call?.cancel()
        }
    }

    /** Null when the file is there; else the error, a CancellationException when cancelled. */
    fun downloadFile(url: String, destination: File, handle: DownloadHandle): Throwable? {
        if (handle.isCancelled) return CancellationException()
        val done = CountDownLatch(1)
        // This is written on the callback's thread and read after await, and countDown before
        // await makes the written value visible here.
        var error: Throwable? = null
        handle.call = downloadFileInteractor.downloadFile(url, destination, null, { done.countDown() }, { error = it; done.countDown() })
        // A cancel can land between the first check and storing the call, when no call was there
        // to stop; cancelling here keeps that call from running on.
        if (handle.isCancelled) handle.call?.cancel()
        done.await()
        return if (handle.isCancelled) CancellationException() else error
    }
}
