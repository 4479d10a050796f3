/*
 * Shows one PDF page as a pager item. If the file at pdfPath exists, a viewer configuration is
 * built and handed to the render controller together with the position, and a local thumbnail
 * stays visible until the first draw. If the file is missing, a progress bar is shown instead. A
 * tap is mapped into page coordinates and checked against the model's boxes; a hit paints a
 * translucent overlay on that box for 50 ms and then reports the box id to the click listener.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import ch.valneza.epaper.bz.R
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.Constants
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.valneZa.epaper.data.models.local.PDFDisplayModel
import com.valneZa.epaper.data.models.network.Box
import com.valneZa.epaper.domain.editions.details.DetailsOpenController
import com.valneZa.epaper.misc.extensions.android.inflater
import com.valneZa.epaper.misc.extensions.model.isPositionInsideOfTheBox
import com.valneZa.epaper.misc.extensions.toIntSafe
import com.valneZa.epaper.misc.extensions.widget.loadLocalImage
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.activities.PDFViewActivity
import com.valneZa.epaper.ui.adapters.viewholders.BasePagerViewHolder
import com.valneZa.epaper.ui.customElements.editions.PDFRenderController
import com.valneZa.h24.epaper.databinding.ItemPdfiumElementBinding
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import java.io.File
import javax.inject.Inject
import kotlin.math.min

class PDFiumViewHolder(
    context: Context,
    private val detailsOpenController: DetailsOpenController,
    private val clickItemListener: PDFArticleClickListener? = null,
    private val pdfRenderController: PDFRenderController
) :
    BasePagerViewHolder<PDFDisplayModel, ItemPdfiumElementBinding>(
        context,
        ItemPdfiumElementBinding.inflate(
            context.inflater()
        )
    ) {

    /**
     * Filled only when the context is PDFViewActivity; in any other context, the first access to
     * this or the other injected fields throws.
     */
    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var pdfAnalyticsHelper: PDFAnalyticsHelper

    @Inject
    lateinit var networkUtils: NetworkUtils

    private lateinit var pdfDisplayModel: PDFDisplayModel

    /**
     * Stays -1 until the first onBind, so onDetach called before any bind passes -1 to unbindView.
     */
    private var currentPDFPosition: Int = -1
    private val pdfView = binding.ipePDFView
    private val imageView = binding.ipeImageView

    /**
     * Non-null only between a matched tap and the delayed callback in handleArticleClick; the
     * onDraw callback paints it.
     */
    var overlayRect: Rect? = null

    private val onTouchListener = OnTapListener { e ->
        var x = pdfView.toOriginalPDFCoordinates(
            pdfDisplayModel.pageWidth,
            pdfView.width
        )
        var y = pdfView.toOriginalPDFCoordinates(
            pdfDisplayModel.pageWidth, pdfView.height
        )
        // currentXOffset and currentYOffset grow negative as the content scrolls, so negating them
        // adds the scrolled distance. For example, an offset of -200 and a tap at x 50 pass 250
        // view pixels for conversion against pageWidth.
        x = pdfView.toOriginalPDFCoordinates(
            pdfDisplayModel.pageWidth,
            -pdfView.currentXOffset + e.x
        )
        y = pdfView.toOriginalPDFCoordinates(
            pdfDisplayModel.pageWidth,
            -pdfView.currentYOffset + e.y
        )

        // The first box that contains the point wins. A null box list means no hit, and the
        // listener returns false in every case.
        pdfDisplayModel.boxes?.forEach { box ->
            if (box.isPositionInsideOfTheBox(x, y)) {
                handleArticleClick(box)
                return@OnTapListener false
            }
        }

        return@OnTapListener false
    }

    override fun onDestroy() {
        onDetach()
    }

    /**
     * Unbinds by the stored position, so the controller releases whatever it bound for the most
     * recent onBind.
     */
    override fun onDetach() {
        pdfRenderController.unbindView(currentPDFPosition)
    }

    /**
     * Repeats the last bind; because pdfDisplayModel is lateinit, this throws if onBind never ran.
     */
    fun reBind() {
        onBind(currentPDFPosition, pdfDisplayModel)
    }

    /**
     * An alpha of 50 out of 255 gives a fill that is about 20% opaque.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.base_color)
        alpha = 50
        style = Paint.Style.FILL
    }

    init {
        // Assigns a library-wide static, so every viewer in the process uses this thumbnail ratio.
        Constants.THUMBNAIL_RATIO = 1f
        if (context is PDFViewActivity) {
            context.viewHoldersInjectors.inject(this)
        }
    }

    override fun onBind(position: Int, pdfDisplayModel: PDFDisplayModel) {
        // Stored before display starts, so tap handling, reBind and the availability checks all
        // see the new page.
        this.pdfDisplayModel = pdfDisplayModel
        this.currentPDFPosition = position
        displayPDFForPosition(pdfDisplayModel, position)
        pdfAnalyticsHelper.bind(pdfDisplayModel, position)
        pdfAnalyticsHelper.setListenerToCustomPDFView(pdfView)
    }

    private fun displayPDFForPosition(pdfDisplayModel: PDFDisplayModel, position: Int) {
        val canOpenPdf = isPDFCouldBeOpened()
        // Every bind first clears the progress state; the tag is the marker that
        // checkStoryAvailability reads later.
        binding.ipeProgressBar.visibility = View.GONE
        binding.ipeProgressBar.tag = null
        if (canOpenPdf) {
            showPDF(pdfDisplayModel, position)
        } else {
            displayProgressBar()
        }
    }

    private fun displayProgressBar() {
        // Posted, so it takes effect after the synchronous reset in displayPDFForPosition and is
        // not undone by it.
        binding.root.post {
            binding.ipeProgressBar.visibility = View.VISIBLE
            binding.ipeProgressBar.tag = 1
        }
    }

    private fun getBoxRect(box: Box): Rect {
        // For example, a pageWidth of 1000 and a maxPageWidth of 500 give a scale of 2. At zoom
        // 1.5, dx is 0.75, so a box at x 100 is drawn at 75.
        val scale = pdfDisplayModel.pageWidth * 1f / pdfView.maxPageWidth
        val dx = pdfView.zoom / scale

        val posX = box.x?.times(dx).toIntSafe()
        val posY = box.y?.times(dx).toIntSafe()

        val boxHeight = box.height?.times(dx).toIntSafe()
        val boxWidth = box.width?.times(dx).toIntSafe()
        return Rect(
            posX,
            posY,
            posX + boxWidth,
            posY + boxHeight
        )
    }

    private fun handleArticleClick(box: Box) {
        if (!detailsOpenController.isDetailsCouldBeOpened()) {
            return
        }

        overlayRect = getBoxRect(box)
        pdfView.invalidate()
        // The 50 ms delay lets a frame with the overlay draw before the article is reported and
        // the highlight is cleared.
        Handler().postDelayed({
            box.id?.let { id ->
                clickItemListener?.onArticleClick(currentPDFPosition, id)
            }
            overlayRect = null
            pdfView.invalidate()
        }, 50)
    }

    private fun isPDFCouldBeOpened(): Boolean {
        if (File(pdfDisplayModel.pdfPath).exists()) {
            return true
        }
        return false
    }

    private fun showPDF(pdfDisplayModel: PDFDisplayModel, position: Int) {
        // A finishTime of 0 means the page has not been drawn yet. The lambdas capture it, so the
        // thumbnail is hidden and the timing is logged only on the first draw.
        val startTime = System.currentTimeMillis()
        var finishTime = 0L
        imageView.visibility = View.VISIBLE
        imageView.loadLocalImage(pdfDisplayModel.pdfThumb)
        val pdfViewBuilder = pdfView
            .fromFile(File(pdfDisplayModel.pdfPath))
            .defaultPage(0)
            .pageFitPolicy(FitPolicy.BOTH)
            .onTap(onTouchListener)
            .onDraw { canvas, _, _, _ ->
                if (finishTime == 0L) {
                    imageView.visibility = View.GONE
                    finishTime = System.currentTimeMillis()
                    L.d("pdfviewer first draw time ${finishTime - startTime} $currentPDFPosition")
                }
                overlayRect?.let {
                    canvas.drawRect(it, paint)
                }
            }
            .onRender {
                L.d("pdfviewer first render time")
                imageView.visibility = View.GONE
            }
            .onError {
                L.d("loading error")
                // A load error falls back to the same progress state as a missing file.
                displayProgressBar()
            }
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .enableAntialiasing(true)

        // The builder is not loaded here; it is passed to the controller together with the
        // position.
        pdfRenderController.bindView(position, pdfView, pdfViewBuilder)
    }

    fun checkStoryAvailability() {
        val canOpenPdf = isPDFCouldBeOpened()
        // The dialog appears only when the device is offline and the file is missing. Otherwise, a
        // progress bar that is still pending is shown again.
        if (!networkUtils.isNetworkAvailable()) {
            if (!canOpenPdf) {
                binding.ipeProgressBar.visibility = View.GONE
                dialogUtils.showDialogWithOkButton(
                    null, context.getString(R.string.StoryUnavailable)
                )
                return
            }
        }

        if (binding.ipeProgressBar.tag != null) {
            binding.ipeProgressBar.visibility = View.VISIBLE
        }
    }

    fun currentPositionChanged() {
        // The width is compared with the size of page 0. A 1080-pixel-wide view and a 540-wide
        // page give 2; the smaller of the two ratios keeps the whole page visible.
        val widthSizeRatio = pdfView.width / pdfView.getPageSize(0).width
        val heightSizeRatio = pdfView.height / pdfView.getPageSize(0).height
        val finalZoom = min(heightSizeRatio, widthSizeRatio)

        // Posted, so the zoom and the jump back to page 0 run on the view's UI queue.
        pdfView.post {
            pdfView.zoomTo(finalZoom)
            pdfView.jumpTo(0)
        }
    }

    fun currentPositionSelected() {
        // Selecting a page only re-runs the availability check.
        checkStoryAvailability()
    }
}
