/*
 * Keeps the page model and position from the last bind, and uses them to report zoom changes of a
 * CustomPDFView to the analytics helper.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf

import android.content.Context
import com.valneZa.epaper.data.models.local.PDFDisplayModel
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper
import com.valneZa.epaper.misc.ui.widgets.CustomPDFView
import javax.inject.Inject
import kotlin.math.roundToInt

/** Tracks the zooming of the page a PDF view shows. */
class PDFAnalyticsHelper @Inject constructor(
    private val context: Context,
    private val tamediaAnalyticsHelper: TamediaAnalyticsHelper
) {
    private var model: PDFDisplayModel? = null
    private var position = 0

    fun bind(model: PDFDisplayModel, position: Int) {
        this.model = model
        this.position = position
    }

    fun setListenerToCustomPDFView(view: CustomPDFView) {
        // Replaces any zoom listener the view already had. The model and position are read at each
        // zoom event, so a later bind changes what gets reported, and nothing is sent before the
        // first bind. Pages are reported 1-based and the zoom is rounded: position 2 at zoom 1.6
        // reports page 3, zoom 2.
        view.onZoomChangedListener = { zoom ->
            model?.let { tamediaAnalyticsHelper.trackZoomingPdfPage(it.editionDate, it.department, position + 1, zoom.roundToInt()) }
        }
    }
}
