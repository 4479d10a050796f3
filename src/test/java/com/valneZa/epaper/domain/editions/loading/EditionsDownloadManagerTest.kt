/*
 * Exercises EditionsDownloadManager and RefinedEditionsWrapper from the app graph against an
 * EditionsServer that remote config points to. It follows edition status through purchase,
 * download, queueing, cancelling, the cache limit and the settings screen. Each test builds
 * editions on the server with edition, buys them with buy and registers them with listen. The
 * listener appends every reported status to statuses and every finished edition to loaded. Both
 * collections are synchronized because download threads can call the listener while the test
 * thread reads them.
 */
package com.valneZa.epaper.domain.editions.loading

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.buyEdition
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.EditionDocDeleteManager
import com.valneZa.epaper.domain.editions.EditionsLoaderListener
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Downloads against the editions backend stand-in, through the app's graph. Each edition the test
 * makes has two pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EPApplication::class)
class EditionsDownloadManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var server: EditionsServer
    private lateinit var editionsDir: File
    private val app = RuntimeEnvironment.getApplication()
    private val statuses = Collections.synchronizedList(mutableListOf<Pair<String, Int>>())
    private val loaded = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * This is the folder the downloads write to, in the external cache when there is one, so the
     * tests can check which editions are on disk.
     */
    private val cacheDir get() = File(app.externalCacheDir ?: app.cacheDir, "editions")

    @Before
    fun startServer() {
        editionsDir = tmp.newFolder("server")
        server = EditionsServer(0, editionsDir).apply { start() }
        val url = "{\"url\":\"${server.baseUrl}\"}"
        // Both the staging and prod BaseUrl entries point at the local server, so whichever one
        // the app picks reaches it.
        val config = tmp.newFile("remote-config.json").apply { writeText("{\"BaseUrl\":{\"staging\":$url,\"prod\":$url}}") }
        // The property is set before fetch and activate so that this file is the one that becomes
        // active.
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, config.path)
        FirebaseRemoteConfig.getInstance().fetch(0)
        FirebaseRemoteConfig.getInstance().activate()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /**
     * Lazy so the graph is read only after startServer has put the config in place.
     */
    private val manager by lazy { fromAppGraph<EditionsDownloadManager>("editionsDownloadManagerProvider") }
    private val wrapper by lazy { fromAppGraph<RefinedEditionsWrapper>("refinedEditionsWrapperProvider") }

    private fun zip(name: String) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("$name.html")); it.write("<p>$name</p>".toByteArray()) }
    }.toByteArray()

    /** An edition of region bern on the date (yyyy-MM-dd), as the lists give it. */
    private fun edition(date: String): RefinedLightEdition {
        val dir = File(editionsDir, "bern/$date").apply { mkdirs() }
        File(dir, "common.zip").writeBytes(zip("common"))
        for (n in 1..2) {
            File(dir, "page$n.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800] page $n")
            File(dir, "page$n.jpg").writeBytes(byteArrayOf(n.toByte()))
            File(dir, "page$n.zip").writeBytes(zip("page$n"))
        }
        val id = EditionsServer.editionId("bern", date)
        // updateEditionStatus gives the new edition its first status from the current purchase and
        // cache state.
        return RefinedLightEdition(id, productId = "edition_$id").also(wrapper::updateEditionStatus)
    }

    /** Buys the edition through the billing stand-in's test hook; InAppManager records it. */
    private fun buy(edition: RefinedLightEdition) {
        buyEdition(edition.productId!!)
        // The status is recomputed after the purchase so the edition object reflects it.
        wrapper.updateEditionStatus(edition)
    }

    private fun listen(vararg editions: RefinedLightEdition, onChange: (RefinedLightEdition) -> Unit = {}) =
        manager.setEditionsListenerWithItems(editions.toList(), object : EditionsLoaderListener {
            override fun onEditionModelLoadingError(editionId: String) {}
            override fun onNoDocAvailable(editionId: String) {}
            override fun editionStatusChanged(editionId: String) {
                // Only editions passed to listen are recorded, each with the status its object
                // holds at the time of the callback.
                editions.filter { it.editionId == editionId }.forEach { statuses.add(editionId to it.editionStatus); onChange(it) }
            }
            override fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition) {
                statuses.add(refinedEdition.editionId to refinedEdition.editionStatus)
                loaded.add(refinedEdition.editionId)
            }
        })

    /**
     * Filters under the list's own lock, which a synchronized list needs while it is iterated.
     */
    private fun statusesOf(edition: RefinedLightEdition) = synchronized(statuses) { statuses.filter { it.first == edition.editionId }.map { it.second } }

    @Test
    fun withoutAccessEditionIsBuyAndOfflineOnlyWhenNotDownloaded() {
        val edition = edition("2024-03-01")
        listen(edition)
        assertEquals(RefinedEditionStatus.BUY, edition.editionStatus)

        manager.downloadEdition(edition)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Downloading an edition without access reports no change: BUY stays the only recorded
        // status and no cache folder is made.
        assertEquals(listOf(RefinedEditionStatus.BUY), statusesOf(edition))
        assertFalse(File(cacheDir, edition.editionId).exists())

        buy(edition)
        assertEquals(RefinedEditionStatus.NOT_LOADED, edition.editionStatus)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, a bought edition that is not yet downloaded becomes OFFLINE.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        wrapper.updateEditionStatus(edition)
        assertEquals(RefinedEditionStatus.OFFLINE, edition.editionStatus)
    }

    @Test
    fun downloadGoesPageByPageToLoadedAndRefreshLoadsChangedPages() {
        val edition = edition("2024-03-01")
        buy(edition)
        var openedWhileLoading: PagesModel? = null
        listen(edition) {
            // The cached page model is loaded only once, at the first report that the edition can
            // be opened during the download.
            if (it.editionStatus == RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN && openedWhileLoading == null) {
                manager.loadCachedPageModel(it, true) { model -> openedWhileLoading = model }
            }
        }

        manager.downloadEdition(edition)
        awaitMain { loaded.contains(edition.editionId) }

        val seen = statusesOf(edition)
        assertEquals(RefinedEditionStatus.LOADED, edition.editionStatus)
        assertEquals(100, edition.progress)
        assertEquals(2, openedWhileLoading?.pageDocsContainer?.docs?.size)
        // The openable status must come after the first recorded status and before LOADED. For
        // example, three statuses with it at index 1 and LOADED at index 2 pass, since 1 is in 1
        // until 2.
        assertTrue(seen.toString(), seen.indexOf(RefinedEditionStatus.LOADING_POSSIBLE_TO_OPEN) in 1 until seen.indexOf(RefinedEditionStatus.LOADED))
        val dir = File(cacheDir, edition.editionId)

        // The later modification time marks page 2 as changed on the server.
        File(editionsDir, "bern/2024-03-01/page2.pdf").apply { writeText("%PDF-1.4 /MediaBox [0 0 600 800] changed"); setLastModified(lastModified() + 10_000) }
        // The main screen re-checks the downloaded editions when the app comes back from the background.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val appState = fromAppGraph<ApplicationStateController>("applicationStateControllerProvider")
        appState.handleApplicationResumed()
        appState.handleAppInBackground()
        shadowOf(Looper.getMainLooper()).idle()
        appState.handleApplicationResumed()
        // pdf_1 is the second page counted from zero; the wait ends once the refresh has replaced
        // it with the changed text.
        awaitMain { File(dir, "pdfs/pdf_1").readText().endsWith("changed") }
    }

    @Test
    fun queueCancelAndKeepCount() {
        // Keeps at most two editions in the cache for this test.
        fromAppGraph<EditionDocDeleteManager>("editionDocDeleteManagerProvider").setupMaxCachedItemsCount(2)
        val (a, b, c, d) = listOf("2024-03-01", "2024-03-02", "2024-03-03", "2024-03-04").map(::edition)
        listOf(a, b, c, d).forEach(::buy)
        var cancelled = false
        // Cancels a once, at its first progress report, while b is still waiting behind it.
        listen(a, b, c, d) { if (it === a && it.progress > 0 && !cancelled) { cancelled = true; manager.cancelDownload(a) } }

        manager.downloadEdition(a)
        manager.downloadEdition(b)
        // With a still loading, b waits in the queue.
        assertEquals(RefinedEditionStatus.LOADING_QUEUED, b.editionStatus)
        awaitMain { loaded.contains(b.editionId) }
        // The cancelled a goes back to NOT_LOADED and never finishes.
        assertEquals(RefinedEditionStatus.NOT_LOADED, a.editionStatus)
        assertFalse(loaded.contains(a.editionId))

        manager.downloadEdition(c)
        awaitMain { loaded.contains(c.editionId) }
        manager.downloadEdition(d)
        awaitMain { loaded.contains(d.editionId) }
        // With a kept count of 2, the older b is removed once c and d are loaded, leaving only
        // those two.
        awaitMain { cacheDir.list()!!.sorted() == listOf(c.editionId, d.editionId) }
        wrapper.updateEditionStatus(b)
        // Once its files are gone, b's refreshed status is NOT_LOADED again.
        assertEquals(RefinedEditionStatus.NOT_LOADED, b.editionStatus)
    }

    @Test
    fun settingsShowUsageBoundTheKeptCountAndDeleteAll() {
        val editions = listOf("2024-05-01", "2024-05-02", "2024-05-03").map(::edition)
        editions.forEach(::buy)
        listen(*editions.toTypedArray())
        editions.forEach { manager.downloadEdition(it); awaitMain { loaded.contains(it.editionId) } }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val binding = settings.binding!!
        val switcher = binding.asDataSwitcher
        // Waits for the usage text to count all three editions before reading it.
        awaitMain { binding.asSpaceValueTextView.text.endsWith(" for 3 editions") }
        // The size is given in bytes or kilobytes with at most one decimal, for example 12.5 KB
        // for 3 editions.
        assertTrue(binding.asSpaceValueTextView.text.toString(), binding.asSpaceValueTextView.text.matches(Regex("\\d+(\\.\\d)? (B|KB) for 3 editions")))
        assertEquals("5", switcher.dsValueTextView.text.toString())

        // Lowering the kept count removes the oldest editions at once.
        repeat(4) { switcher.dsLeftButton.performClick() }
        // Four steps down from 5 leave a kept count of 1, so only the newest edition, editions[2],
        // remains.
        assertEquals(listOf(editions[2].editionId), cacheDir.list()!!.toList())
        awaitMain { binding.asSpaceValueTextView.text.endsWith(" for 1 editions") }

        // Delete again with nothing left stays at nothing.
        repeat(2) {
            // Clearing the text first makes the wait see a fresh update after each delete,
            // including the second one when nothing is left.
            binding.asSpaceValueTextView.text = ""
            binding.asDeleteTextView.performClick()
            awaitMain { binding.asSpaceValueTextView.text.toString() == "0 B for 0 editions" }
        }
        assertTrue(cacheDir.list()!!.isEmpty())
    }
}
