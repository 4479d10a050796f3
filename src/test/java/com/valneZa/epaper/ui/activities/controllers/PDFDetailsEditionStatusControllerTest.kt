/*
 * Tests the controller behind the PDF edition detail screen against a fixed three-page edition.
 * The controller turns page metadata into display models with PDF paths and article boxes, and
 * builds thumbnail lists grouped by category. It also links the edition's articles for story
 * details and asks the shared EditionLoadingStatus whether a page's web content can open. A dialog
 * controller that waits for one page is checked too.
 */
package com.valneZa.epaper.ui.activities.controllers

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.ThumbTitleModel
import com.valneZa.epaper.data.models.network.Box
import com.valneZa.epaper.data.models.network.Edition
import com.valneZa.epaper.data.models.network.EditionsContainer
import com.valneZa.epaper.data.models.network.PageDoc
import com.valneZa.epaper.data.models.network.PageDocsContainer
import com.valneZa.epaper.data.models.network.PageMeta
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.editions.EditionLoadingStatus
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider
import com.valneZa.epaper.misc.extensions.model.isPositionInsideOfTheBox
import com.valneZa.epaper.misc.ui.widgets.CustomPDFView
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.misc.utils.ElementPathsUtils
import com.valneZa.epaper.misc.utils.FileUtils
import com.valneZa.epaper.misc.utils.URLUtils
import com.valneZa.h24.epaper.databinding.ThumbRvBinding
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PDFDetailsEditionStatusControllerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by every controller built here, so a test can drive loading and watch the
     * controller's answers change.
     */
    private val loadingStatus = EditionLoadingStatus(DownloadModelProvider(URLUtils(context)), BaseHandlerUtils())

    /**
     * Three pages of 2000 by 3000 units, two under News and one under Sport. Page three lists box
     * a4 twice, and the story test expects it to appear once.
     */
    private val pages = PagesModel(
        EditionsContainer(listOf(Edition("e1", "2026-12-15", listOf(
            PageMeta("d0", 1, "News", 2000f, 3000f, listOf(Box("a1", 0f, 0f, 1000f, 1000f), Box("a2", 100f, 100f, 200f, 200f))),
            PageMeta("d1", 2, "News", 2000f, 3000f, listOf(Box("a3", 0f, 0f, 500f, 500f))),
            PageMeta("d2", 3, "Sport", 2000f, 3000f, listOf(Box("a4", 0f, 0f, 500f, 500f), Box("a4", 0f, 600f, 500f, 500f)))
        )))),
        PageDocsContainer(mutableListOf(PageDoc("d0"), PageDoc("d1"), PageDoc("d2")))
    )

    /**
     * ElementPathsUtils resolves files under the temporary folder, so PDF paths end up below
     * tmp.root. init hands over the pages and a listener that ignores loading events.
     */
    private fun controller() = PDFDetailsEditionStatusController(loadingStatus, ElementPathsUtils(FileUtils(tmp.root))).apply {
        init(pages, object : EditionLoadingStatus.EditionLoadingStatusListener {
            override fun onPDFPageLoaded(editionId: String, page: Int) {}
            override fun onWebLoadingFinished(editionId: String, page: Int) {}
            override fun onThumbLoaded(editionId: String, page: Int) {}
        })
    }

    @Test
    fun tapOnPageFindsSmallestArticleBoxUnderIt() {
        val model = controller().providePDFDisplayingModels()[0]
        val pdf = File(tmp.root, "page.pdf")
        // A one-page PDF of 1000 by 1500 points, shown in a view 500 pixels wide with width
        // fitting.
        PDDocument().use { it.addPage(PDPage(PDRectangle(1000f, 1500f))); it.save(pdf) }
        val view = CustomPDFView(context, null)
        view.layout(0, 0, 500, 1000)
        view.fromFile(pdf).pageFitPolicy(FitPolicy.WIDTH).load()
        shadowOf(Looper.getMainLooper()).idle()

        // Maps a tap from view pixels to page units and returns the first box that holds it. At
        // zoom 1 the scale is 2000 / 500 = 4, so a tap at (50, 50) lands at (200, 200).
        fun tap(x: Float, y: Float) = model.boxes!!.firstOrNull {
            it.isPositionInsideOfTheBox(view.toOriginalPDFCoordinates(model.pageWidth, x), view.toOriginalPDFCoordinates(model.pageWidth, y))
        }?.id

        // (200, 200) lies in both a1 and a2, and a2 wins, so the boxes must arrive with the
        // smaller one first.
        assertEquals("a2", tap(50f, 50f))
        assertEquals("a1", tap(200f, 200f))
        // (400, 400) maps to (1600, 1600), past a1's 1000-unit edge, so nothing is hit; (200, 200)
        // maps to (800, 800), which is inside a1 only.
        assertEquals(null, tap(400f, 400f))
        // At zoom 2 the scale halves to 2, so a tap at (100, 100) maps to (200, 200) again and
        // finds a2.
        view.zoomTo(2f)
        assertEquals("a2", tap(100f, 100f))
        // The first page's PDF lives at editions/<edition id>/pdfs/pdf_<page index>.
        assertEquals(File(tmp.root, "editions/e1/pdfs/pdf_0").path, model.pdfPath)
    }

    @Test
    fun thumbnailTitlesFollowTheCurrentPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = ThumbRvBinding.inflate(LayoutInflater.from(activity)).root
        val items = controller().provideThumbUrls(0)
        // Position 2 is the Sport page, so after the move only the Sport group is selected.
        container.setPDFItems(items, 0)
        container.onPositionChanged(2)
        val groups = items.filterIsInstance<ThumbTitleModel>()
        // Consecutive pages with the same category share one title: News covers positions 0 and 1,
        // and Sport covers position 2.
        assertEquals(listOf("News", "Sport"), groups.map { it.title })
        assertEquals(listOf(listOf(0, 1), listOf(2)), groups.map { it.relatedPositions })
        assertEquals(listOf(false, true), groups.map { it.isSelected })
    }

    @Test
    fun storiesOfTheEditionLinkedAroundTheTappedOne() {
        // Articles are gathered in page order across the edition, each id once, and a3 is selected
        // at index 2.
        val stories = controller().prepareStoryDetailsModel("a3", "Magazin")
        assertEquals(listOf("a1", "a2", "a3", "a4"), stories.articles.map { it.id })
        assertEquals(2, stories.selectedPosition)
        val a3 = stories.articles[2]
        // Each article points to its neighbours by id and carries its page's category; the last
        // one has an empty next id.
        assertEquals(listOf("a2", "a4", "News", "1"), listOf(a3.prevArticleId, a3.nextArticleId, a3.categoryName, a3.pageNumber.toString()))
        assertEquals("", stories.articles[3].nextArticleId)
        assertEquals("Magazin", stories.supplementName)
    }

    @Test
    fun storiesOfALoadingPageWaitForItsZip() {
        val controller = controller()
        // Before loading starts, a page can be opened. Once loading starts, the page is blocked
        // until its PAGEZIP object arrives; HIGHRES alone does not unblock it.
        assertTrue(controller.isWebPageCouldBeOpened(1))
        loadingStatus.startLoading(pages)
        assertFalse(controller.isWebPageCouldBeOpened(1))
        loadingStatus.onObjectLoaded("e1", 1, PageMetaTypes.HIGHRES)
        assertFalse(controller.isWebPageCouldBeOpened(1))
        loadingStatus.onObjectLoaded("e1", 1, PageMetaTypes.PAGEZIP)
        assertTrue(controller.isWebPageCouldBeOpened(1))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PDFDetailsLoadingDialogController(DialogUtils(activity))
        var opened = 0
        // The callback waits for page 2. Finishing page 1 does not fire it, and a second finish of
        // page 2 does not fire it again.
        dialog.showDialog(2) { opened++ }
        dialog.onPageLoadingFinished(1)
        assertEquals(0, opened)
        dialog.onPageLoadingFinished(2)
        dialog.onPageLoadingFinished(2)
        assertEquals(1, opened)
    }
}
