/*
 * Starts an asynchronous OkHttp GET and streams its body to disk, ending in either onLoaded or
 * onError but never both. A failure before any response arrives, a cancellation included, reaches
 * onError through onFailure.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.data.network.misc.ProgressResponseBody
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Downloads one file (a page PDF, thumbnail or zip behind a signed URL) into a given file,
 * reporting progress. The callbacks run on the client's thread.
 */
class DownloadFileInteractor @Inject constructor(
    private val httpClientProvider: HttpClientProvider
) {

    /**
     * The file is written under a temporary name and renamed when complete, so a failed or
     * cancelled download leaves no partial file behind. A refused URL (for example an expired
     * signature) reaches [onError] with the HTTP status.
     */
    fun downloadFile(
        url: String,
        destination: File,
        progressListener: ProgressResponseBody.ProgressListener?,
        onLoaded: (File) -> Unit,
        onError: (Throwable) -> Unit
    ): Call {
        val call = httpClientProvider.okHttpClient.newCall(Request.Builder().url(url).build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A destination of /x/p1.pdf is streamed into /x/p1.pdf.part first.
                val tmp = File(destination.path + ".part")
                try {
                    response.use {
                        // A non-2xx status is thrown inside use, so the response is still closed
                        // and the catch below reports it.
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                        val body = ProgressResponseBody(response.body!!)
                        body.setProgressListener(progressListener)
                        destination.parentFile?.mkdirs()
                        tmp.sink().buffer().use { sink -> sink.writeAll(body.source()) }
                    }
                    // renameTo onto an existing file depends on the platform, so any older copy is
                    // removed first.
                    if (destination.exists()) destination.delete()
                    if (!tmp.renameTo(destination)) throw IOException("Cannot write $destination")
                } catch (e: Exception) {
                    // The partial temporary file is removed before the error is reported, and
                    // return keeps onLoaded from running.
                    tmp.delete()
                    onError(e)
                    return
                }
                // Called outside the try, so an exception thrown by onLoaded is not turned into
                // onError and does not delete the finished file.
                onLoaded(destination)
            }
        })
        return call
    }
}
