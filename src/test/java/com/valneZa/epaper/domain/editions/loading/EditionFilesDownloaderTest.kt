/*
 * Runs EditionFilesDownloader against a local EditionsServer that holds one three-page edition. It
 * checks the download order, the point at which the edition becomes openable, the cache layout and
 * cancelling. The pages model is fetched from the server with plain OkHttp and handed to
 * downloadFiles. Progress arrives on the AsyncManager's single worker thread while the test thread
 * waits on a latch. The listener reads the EditionLoadingStatus that the downloader also holds, so
 * each progress entry records whether the edition was openable at that moment.
 */
package com.valneZa.epaper.domain.editions.loading

import com.google.gson.Gson
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.interactors.DownloadFileInteractor
import com.valneZa.epaper.domain.download.DownloadFileHelper
import com.valneZa.epaper.domain.editions.EditionLoadingStatus
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.FileUtils
import com.valneZa.epaper.misc.utils.URLUtils
import com.valneZa.epaper.misc.utils.ZipUtils
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class EditionFilesDownloaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var server: EditionsServer
    private val app = RuntimeEnvironment.getApplication()
    private val id = EditionsServer.editionId("bern", "2024-03-01")
    /**
     * Lazy because a TemporaryFolder has a root only after the rule has run, which is after field
     * initialization; creating the folder while the test object is built would fail.
     */
    private val fileUtils by lazy { FileUtils(tmp.newFolder("cache")) }
    private val modelProvider = DownloadModelProvider(URLUtils(app))
    private val loadingStatus = EditionLoadingStatus(modelProvider, BaseHandlerUtils())
    /**
     * Lazy for the same reason, since it needs fileUtils; the single-thread executor runs the file
     * loads one after another.
     */
    private val downloader by lazy {
        val models = DownloadModelsLoadingController(DownloadFileHelper(DownloadFileInteractor(HttpClientProvider(app))), fileUtils, ZipUtils())
        EditionFilesDownloader(fileUtils, AsyncManager(Executors.newSingleThreadExecutor()), loadingStatus, models, modelProvider)
    }

    private fun zip(name: String) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("$name.html")); it.write(name.toByteArray()) }
    }.toByteArray()

    @Before
    fun startServer() {
        // One edition of region bern: a common zip plus three pages, each with a PDF, a thumbnail
        // and a zip.
        val dir = tmp.newFolder("server", "bern", "2024-03-01")
        File(dir, "common.zip").writeBytes(zip("common"))
        for (n in 1..3) {
            File(dir, "page$n.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800] $n")
            File(dir, "page$n.jpg").writeBytes(byteArrayOf(n.toByte()))
            File(dir, "page$n.zip").writeBytes(zip("page$n"))
        }
        server = EditionsServer(0, File(tmp.root, "server")).apply { start() }
    }

    @After
    fun stopServer() = server.stop()

    private fun pagesModel(): PagesModel {
        val request = Request.Builder().url(server.baseUrl + "?action=pages&editionId=$id").build()
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body!!.string(), PagesModel::class.java)
    }

    /** Progress (current, max) with whether the edition could be opened at that point. */
    private fun download(handle: DownloadFileHelper.DownloadHandle, onProgress: (Int) -> Unit = {}, ended: () -> Boolean = { false }): List<Triple<Int, Int, Boolean>> {
        val progress = mutableListOf<Triple<Int, Int, Boolean>>()
        val done = CountDownLatch(1)
        // Both onLoaded and onError release the latch, so a failed load also ends the wait and
        // shows up only as missing progress.
        downloader.downloadFiles(pagesModel(), handle, object : EditionFilesDownloader.FilesLoadingListener {
            override fun onProgress(current: Int, max: Int) {
                progress.add(Triple(current, max, loadingStatus.isPossibleToOpen(id)))
                onProgress(current)
            }
            override fun onLoaded() = done.countDown()
            override fun onError(error: Throwable) = done.countDown()
        })
        val end = System.currentTimeMillis() + 10_000
        // Waits in 10 ms steps until the latch opens, ended() turns true or ten seconds pass. The
        // recorded progress is returned in all three cases, so a timeout shows only through the
        // assertions.
        while (!done.await(10, TimeUnit.MILLISECONDS) && !ended() && System.currentTimeMillis() < end) Unit
        return progress
    }

    @Test
    fun filesLoadCommonFirstThenPageByPageAndOpenAfterTheFirstPage() {
        val progress = download(DownloadFileHelper.DownloadHandle())

        // Ten steps out of ten: one common zip plus three files for each of three pages, 1 + 3 × 3
        // = 10.
        assertEquals((1..10).map { it to 10 }, progress.map { it.first to it.second })
        // Common zip, then page 0's PDF, zip and thumbnail: openable from the fourth file on.
        assertEquals(List(3) { false } + List(7) { true }, progress.map { it.third })
        val dir = File(fileUtils.cacheDir, "editions/$id")
        // Cache names count pages from zero while server files count from one, so the third page's
        // zip unpacks to page_2, which holds page3.html.
        listOf("pdfs/pdf_0", "pdfs/pdf_2", "thumbs/thumb_2", "zip/page_2", "webpage/common/common.html", "webpage/page_2/page3.html")
            .forEach { assertTrue(it, File(dir, it).isFile) }
    }

    @Test
    fun cancelStopsTheLoadAndRemovesTheEditionsFiles() {
        val handle = DownloadFileHelper.DownloadHandle()

        val dir = File(fileUtils.cacheDir, "editions/$id")

        // Cancels from inside the listener when the second file is reported; the ended check lets
        // the wait stop as soon as the handle is cancelled and the edition folder is gone.
        val progress = download(handle, { if (it == 2) handle.cancel() }, { handle.isCancelled && !dir.exists() })

        assertFalse(dir.exists())
        // A short pause lets any late progress from the worker arrive before the list is checked,
        // so only steps 1 and 2 may appear.
        Thread.sleep(100)
        assertEquals(listOf(1, 2), progress.map { it.first })
    }
}
