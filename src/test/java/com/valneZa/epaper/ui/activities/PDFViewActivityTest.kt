/*
 * Runs the edition viewer on a three-page bern edition whose files are written into the app's own
 * element paths. Before each test the backend is started, the pages model is loaded through
 * LoadPagesInteractor, and PDFs, thumbnails and per-article HTML are written. After each test the
 * server stops and the config source property is cleared. The tests cover the overlay fragment and
 * its disableOverlays switch, page swipes with the one-time hint and page-view events, the
 * thumbnails strip, and article taps leading into the story screen and back.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.JsonParser
import com.valneZa.epaper.ui.activities.controllers.PianoContainerController
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.valneza.epaper.bz.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.data.models.local.StoriesModel
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.utils.ElementPathsUtils
import com.valneZa.epaper.misc.utils.FileUtils
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder
import com.valneZa.epaper.ui.navigators.BaseNavigator
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The viewer on an edition whose files lie where the app's downloader puts them (page 3's PDF still loading). */
@RunWith(RobolectricTestRunner::class)
class PDFViewActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: EditionsServer
    /**
     * The id the backend gives bern's edition of that day; the paths and share link below are
     * built from it.
     */
    private val id = EditionsServer.editionId("bern", "2024-03-01")
    /**
     * Loaded once per test in layEdition and passed to every viewer as PAGE_MODEL.
     */
    private lateinit var pages: PagesModel

    /** An edition of three pages whose article boxes and departments the backend serves from page<N>.txt. */
    @Before fun layEdition() {
        val editions = tmp.newFolder("editions")
        val day = File(editions, "bern/2024-03-01").apply { mkdirs() }
        // Each text's first line is the page's department, the rest one article box per line; the
        // taps below rely on a1 covering the top of page 1 and a2 its lower part, with a gap
        // around y 750.
        listOf("News\na1 0 0 1000 700\na2 0 800 1000 700", "News\na3 0 0 1000 1500", "Sport\na4 0 0 1000 1500").forEachIndexed { n, text ->
            File(day, "page${n + 1}.pdf").writeText("%PDF-1.4 /MediaBox [0 0 1000 1500]")
            File(day, "page${n + 1}.txt").writeText(text)
        }
        server = startBackendWithConfig(editions)
        var loaded: PagesModel? = null
        // Success stores the model; a failure is rethrown.
        fromAppGraph<LoadPagesInteractor>("loadPagesInteractorProvider").loadPages(id, { model, _ -> loaded = model }, { throw it })
        awaitMain { loaded != null }
        pages = loaded!!
        // The paths the app itself resolves for an edition's PDF, thumbnail and article files, so
        // the viewer finds them as if downloaded.
        val paths = ElementPathsUtils(fromAppGraph<FileUtils>("fileUtilsProvider"))
        // Only pages 0 and 1 get a real PDF, one empty 1000 by 1500 page made with PDFBox; page
        // index 2 gets none and stays loading.
        pages.editions!!.editions!![0].pageMetas!!.forEachIndexed { n, meta ->
            if (n < 2) File(paths.getPDFFilePath(id, n)).apply { parentFile.mkdirs() }.let { pdf ->
                PDDocument().use { it.addPage(PDPage(PDRectangle(1000f, 1500f))); it.save(pdf) }
            }
            // Every page gets a 10 by 15 PNG thumbnail.
            File(paths.getThumbFilePath(id, n)).apply { parentFile.mkdirs() }.let { ImageIO.write(BufferedImage(10, 15, BufferedImage.TYPE_INT_RGB), "png", it) }
            // Each article box gets an HTML page with the heading Story <id>, which the story
            // tests search for.
            meta.boxes!!.forEach { File(paths.getWebFilePath(id, n, it.id!!)).apply { parentFile.mkdirs() }.writeText("<html><body><h1>Story ${it.id}</h1></body></html>") }
        }
    }

    @After fun stop() { server.stop(); System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY) }

    /** The viewer as EditionNavigator.openDetailsPageModel starts it. */
    private fun viewerController() = Robolectric.buildActivity(PDFViewActivity::class.java,
        Intent(app, PDFViewActivity::class.java).putExtra(PDFViewActivity.PAGE_MODEL, pages)).setup().visible()
        .also { c -> awaitMain { (c.get().pdfAdapter.getViewHolderAtPosition(0) as? PDFiumViewHolder)?.binding?.ipePDFView?.pageCount == 1 } }

    private fun viewer() = viewerController().get()

    /** A tap on a link to [url] in [web], as its WebViewClient is told. */
    private fun followLink(web: WebView, url: String) {
        // The request is a main-frame GET with a user gesture and no headers, as a plain tap would
        // produce.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Collects every WebView under this view the same way.
     */
    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()

    @Test
    fun pianoTemplateCoversTheViewerWithoutEntitlementClosesAndStaysOffWithDisableOverlays() {
        val controller = viewerController()
        // The private listener set is read by reflection; it is the live set, so its size can be
        // read again after the viewer is destroyed.
        val loginListeners = AuthManager::class.java.getDeclaredField("loginStateListeners").apply { isAccessible = true }
            .get(fromAppGraph<AuthManager>("authManagerProvider")) as Set<*>
        // Counted while the viewer exists, so its destruction should lower it by exactly one.
        val listenersWithViewer = loginListeners.size
        val viewer = controller.get()
        fun overlay(activity: PDFViewActivity) = activity.supportFragmentManager.findFragmentByTag(PianoContainerController.PIANO_FRAGMENT_TAG)
        awaitMain { overlay(viewer)?.view?.webViews()?.isNotEmpty() == true }
        // The overlay is placed in the viewer's fragments container.
        assertEquals(R.id.acpvFragmentsContainer, overlay(viewer)!!.id)
        // Coming back to the viewer runs the composer again: the overlay is replaced, not stacked.
        controller.pause().resume()
        awaitMain { overlay(viewer)?.view?.webViews()?.isNotEmpty() == true }
        assertEquals(1, viewer.supportFragmentManager.fragments.count { it.tag == PianoContainerController.PIANO_FRAGMENT_TAG })
        val web = overlay(viewer)!!.requireView().webViews().single()
        // The close link removes the overlay but leaves the viewer open.
        followLink(web, "piano://close")
        awaitMain { overlay(viewer) == null }
        assertTrue(!viewer.isFinishing)
        // A destroyed viewer's overlay controller no longer listens to login changes.
        controller.pause().stop().destroy()
        assertEquals(listenersWithViewer - 1, loginListeners.size)

        // The config file named by the source property is rewritten so every entry under Piano has
        // disableOverlays true, then fetched and activated again and pushed through the app's own
        // config manager.
        val config = File(System.getProperty(FirebaseRemoteConfig.SOURCE_PROPERTY))
        val json = JsonParser.parseString(config.readText()).asJsonObject
        json["Piano"].asJsonObject.entrySet().forEach { it.value.asJsonObject.addProperty("disableOverlays", true) }
        config.writeText(json.toString())
        FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        fromAppGraph<FirebaseRemoteConfigManager>("firebaseRemoteConfigManagerProvider").fetchConfig()
        shadowOf(Looper.getMainLooper()).idle()
        val second = viewer()
        // Two seconds give the composer time to act; no overlay may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(overlay(second))
    }

    @Test
    fun editionOpensOnItsPagesSwipesShowsTheHintOnceAndTracksPageViews() {
        val viewer = viewer()
        val b = viewer.binding!!
        assertEquals(3, b.pdfViewPager.adapter!!.count)
        // The swipe hint shows on the first viewer and a tap hides it.
        assertEquals(View.VISIBLE, b.acpvOnBoardingContainer.visibility)
        b.acpvOnBoardingContainer.performClick()
        assertEquals(View.GONE, b.acpvOnBoardingContainer.visibility)

        b.pdfViewPager.currentItem = 1
        b.pdfViewPager.currentItem = 2
        // Page 3 has no PDF on disk, so its holder keeps the progress bar up; by then all three
        // pages have been shown.
        awaitMain { (viewer.pdfAdapter.getViewHolderAtPosition(2) as PDFiumViewHolder).binding.ipeProgressBar.visibility == View.VISIBLE }
        val pagesViewed = FirebaseAnalytics.getInstance(app).loggedEvents.filter { it.params.getString("pagetype") == "edition page" }
        // Page numbers are one-based and each category is the department from that page's text
        // file.
        assertEquals(listOf("1", "2", "3"), pagesViewed.map { it.params.getString("page") })
        assertEquals(listOf("News", "News", "Sport"), pagesViewed.map { it.params.getString("category") })

        // A second viewer opens without the hint, so it is shown once.
        assertEquals(View.GONE, viewer().binding!!.acpvOnBoardingContainer.visibility)
    }

    @Test
    fun thumbnailsStripOpensFromTheBottomBarWithDepartmentsAndATapJumpsToThePage() {
        val b = viewer().binding!!
        // The bottom bar's overview entry opens the thumbnails strip.
        b.acpvBottomBar.bbsOverviewTextView.performClick()
        assertEquals(View.VISIBLE, b.acpvThumbView.thumbView.visibility)
        val strip = b.acpvThumbView.tvThumbContainer
        awaitMain { strip.trRecyclerView.findViewHolderForAdapterPosition(2) != null }
        // Empty title cells are dropped, leaving one title per department: News once for pages 1
        // and 2, then Sport.
        assertEquals(listOf("News", "Sport"), strip.trTitleRecyclerView.texts().filter { it.isNotEmpty() })
        // Department titles take no taps.
        strip.trTitleRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(0, b.pdfViewPager.currentItem)
        // Tapping the third thumbnail moves the pager to index 2.
        strip.trRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, b.pdfViewPager.currentItem)
    }

    @Test
    fun aTapInAnArticleBoxOpensItsStoryWithNeighboursTextSizeShareAndBackToThePage() {
        val viewer = viewer()
        val pdfView = (viewer.pdfAdapter.getViewHolderAtPosition(0) as PDFiumViewHolder).binding.ipePDFView
        /** A tap at page coordinates (of its 1000 x 1500). */
        fun tap(pageX: Float, pageY: Float) {
            // Page coordinates are divided by the factor the view reports for its page size and
            // shifted by the current offsets to give the touch point in the view.
            val k = pdfView.toOriginalPDFCoordinates(1000f, 1f)
            val (x, y) = pageX / k + pdfView.currentXOffset to pageY / k + pdfView.currentYOffset
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point 10 ms apart make a tap; the second of idle time
            // lets the delayed tap handling run.
            pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Between the two boxes: nothing opens.
        tap(500f, 750f)
        assertNull(shadowOf(viewer).nextStartedActivity)
        // y 1000 lies inside a2, so its story opens for a result with WEB_PAGE_DETAILS_REQUEST.
        tap(500f, 1000f)
        val details = shadowOf(viewer).nextStartedActivityForResult
        assertEquals(PDFViewActivity.WEB_PAGE_DETAILS_REQUEST, details.requestCode)

        // The story screen is built from the very intent the viewer started.
        val storyController = Robolectric.buildActivity(WebPageDetailsActivity::class.java, details.intent).setup().visible()
        val story = storyController.get()
        val pager = story.binding!!.avpViewPager
        // The HTML last loaded into the web view, empty if nothing has been loaded.
        fun shown(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty()
        /** Taps the next or previous button on the page of the story. */
        fun tap(story: String, button: Int) {
            fun page() = (0 until pager.childCount).map(pager::getChildAt).firstOrNull { p -> p.webViews().any { "Story $story" in shown(it) } }
            awaitMain { page() != null }
            page()!!.findViewById<View>(button).performClick()
        }
        // The story list opens on a2 at index 1, with a1 before it and a3 from page 2 after it.
        assertEquals(1, pager.currentItem)
        tap("a2", R.id.iwNsbContainer)
        assertEquals(2, pager.currentItem)
        tap("a3", R.id.iwPsbContainer)
        tap("a2", R.id.iwPsbContainer)
        // Next from a2 reaches a3 at index 2; previous from a3 and then from a2 returns to a1 at
        // index 0.
        assertEquals(0, pager.currentItem)

        awaitMain { pager.webViews().any { "Story a1" in shown(it) } }
        val webView = pager.webViews().first { "Story a1" in shown(it) }
        val before = shown(webView)
        story.binding!!.avpBottomBar.bbsdFontSizeTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sizes = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking size entry 3 reloads the story with different HTML.
        sizes.listView.performItemClick(null, 3, 3)
        awaitMain { shown(webView) != before }

        story.binding!!.avpBottomBar.bbsdShareTextView.performClick()
        awaitMain { shadowOf(story).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(story).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The share text holds the article path built from region, edition id, date, page 1 and
        // article a1.
        assertTrue(shared, shared.contains("/share/#article/bern/$id/2024-03-01/1/a1"))

        // A link in the story, with no custom-tabs app here, opens in the in-app web view.
        followLink(webView, "https://link.example/")
        val link = shadowOf(story).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, link.component!!.className)
        assertEquals("https://link.example/", link.getStringExtra(BaseNavigator.EXTRA_URL))

        pager.currentItem = 2
        // With a3, from page 2, current, the result is read before the story screen is destroyed
        // and handed back to the viewer, which turns to that page at index 1.
        val result = shadowOf(story).resultIntent
        storyController.pause().stop().destroy()
        shadowOf(viewer).receiveResult(details.intent, android.app.Activity.RESULT_OK, result)
        assertEquals(1, viewer.binding!!.pdfViewPager.currentItem)

        // Opened on a page and an article, as a link opens it, the viewer shows that article's story.
        val linked = Robolectric.buildActivity(PDFViewActivity::class.java, Intent(app, PDFViewActivity::class.java).putExtra(PDFViewActivity.PAGE_MODEL, pages)
            .putExtra(PDFViewActivity.OPEN_PAGE, "1").putExtra(PDFViewActivity.OPEN_ARTICLE_ID, "a2")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // OPEN_PAGE is one-based, page 1 being where a2 sits, and the stories handed to the story
        // screen are selected on a2.
        val stories = shadowOf(linked).nextStartedActivityForResult.intent.getSerializableExtra("STORY_DETAILS") as StoriesModel
        assertEquals("a2", stories.articles[stories.selectedPosition].id)
        // The static flag outlives this activity, so it is reset for later tests.
        WebPageDetailsActivity.isDetailsActivityOpened = false
    }
}
