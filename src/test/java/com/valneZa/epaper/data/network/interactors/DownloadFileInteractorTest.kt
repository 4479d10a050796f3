/*
 * Downloads a page PDF from the local EditionsServer through DownloadFileInteractor and checks the
 * written bytes, the progress reports and the error path. Each test builds an editions folder with
 * one Bern edition of one page and starts the server on a free port. It gets the signed
 * high-resolution URL from the server's pages answer and waits up to ten seconds on a latch that
 * either callback releases.
 */
package com.valneZa.epaper.data.network.interactors

import com.google.gson.Gson
import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.misc.ProgressResponseBody
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadFileInteractorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var server: EditionsServer
    /**
     * Large enough that the download reports progress several times.
     */
    private val pdf = ByteArray(300_000) { (it % 251).toByte() }

    @Before
    fun startServer() {
        val edition = File(tmp.root, "editions/bern/2024-03-01").apply { mkdirs() }
        File(edition, "page1.pdf").writeBytes(pdf)
        // Port 0 picks a free port, and the server serves the editions folder beneath it.
        server = EditionsServer(0, File(tmp.root, "editions")).apply { start() }
    }

    @After
    fun stopServer() = server.stop()

    /** The signed URL of page 1's PDF, as the page model gives it. */
    private fun pdfUrl(): String {
        val query = "?action=pages&editionId=" + EditionsServer.editionId("bern", "2024-03-01")
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + query).build()).execute().body!!.string()
        val pages = Gson().fromJson(json, PagesModel::class.java)
        // The first doc's HIGHRES element carries the signed PDF URL.
        return pages.pageDocsContainer!!.docs!![0].pageDocElements!!.first { it.key == PageMetaTypes.HIGHRES }.url!!
    }

    /** Each progress report: bytes read, content length, done. */
    private fun download(url: String, target: File, progress: MutableList<Triple<Long, Long, Boolean>>): Throwable? {
        val done = CountDownLatch(1)
        var error: Throwable? = null
        val listener = object : ProgressResponseBody.ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                progress.add(Triple(bytesRead, contentLength, done))
            }
        }
        // Success and failure both release the latch, and the failure is kept so it can be
        // returned.
        DownloadFileInteractor(HttpClientProvider(RuntimeEnvironment.getApplication()))
            .downloadFile(url, target, listener, { done.countDown() }, { error = it; done.countDown() })
        // Fails the test if neither callback arrives within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun fileIsDownloadedWithProgress() {
        // The parent folders do not exist yet, so the download has to create them.
        val target = File(tmp.root, "app/editions/1/pdfs/pdf0")
        val progress = mutableListOf<Triple<Long, Long, Boolean>>()

        assertEquals(null, download(pdfUrl(), target, progress))

        assertArrayEquals(pdf, target.readBytes())
        assertTrue(progress.size > 1)
        assertEquals(Triple(pdf.size.toLong(), pdf.size.toLong(), true), progress.last())
        // Only the end of the stream is reported as done.
        assertEquals(1, progress.count { it.third })
        // Byte counts never go down from one report to the next.
        assertEquals(progress.map { it.first }.sorted(), progress.map { it.first })
    }

    @Test
    fun expiredUrlIsRefusedAndTheErrorReachesTheCallback() {
        // A negative lifetime makes every URL the server signs from now on already expired.
        server.setUrlLifetimeSeconds(-60)
        val target = File(tmp.root, "app/editions/1/pdfs/pdf0")

        val error = download(pdfUrl(), target, mutableListOf())

        assertTrue(error.toString(), error!!.message!!.contains("HTTP 403"))
        // A refused download leaves no file behind.
        assertFalse(target.exists())
    }
}
