/*
 * Wraps an OkHttp response body so that reading it reports progress. source() lazily builds one
 * buffered stream over a forwarding source, and each read adds to a running byte total that it
 * passes to the listener. Reads made before a listener is set are counted but not reported.
 */
package com.valneZa.epaper.data.network.misc

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(private val responseBody: ResponseBody) : ResponseBody() {

	private var progressListener: ProgressListener? = null
	/**
	 * Cached so that repeated source() calls share one stream and one running total, instead of
	 * starting a fresh count.
	 */
	private var bufferedSource: BufferedSource? = null

	fun setProgressListener(progressListener: ProgressListener?) {
		this.progressListener = progressListener
	}

	override fun contentLength() = responseBody.contentLength()

	override fun contentType(): MediaType? {
		return responseBody.contentType()
	}

	override fun source(): BufferedSource {
		if (bufferedSource == null) {
			bufferedSource = source(responseBody.source()).buffer()
		}
		return bufferedSource!!
	}

	private fun source(source: Source): Source {
		return object : ForwardingSource(source) {
			internal var totalBytesRead = 0L

			override fun read(sink: Buffer, byteCount: Long): Long {
				val bytesRead = super.read(sink, byteCount)
				// read() returns the number of bytes read, or -1 if this source is exhausted.
				totalBytesRead += if (bytesRead == -1L) 0 else bytesRead

				if (!Thread.currentThread().isInterrupted)
					// Content length is -1 when the server does not send it. done turns true on
					// the read that returns -1, which leaves the total unchanged.
					progressListener?.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
				return bytesRead
			}
		}
	}

	interface ProgressListener {
		fun update(bytesRead: Long, contentLength: Long, done: Boolean)
	}
}
