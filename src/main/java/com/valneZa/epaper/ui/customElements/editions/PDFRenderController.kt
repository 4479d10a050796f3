/*
 * Tracks which PDF view belongs to which pager position, loading it on bind and recycling it on
 * unbind.
 */
package com.valneZa.epaper.ui.customElements.editions

import com.github.barteksc.pdfviewer.PDFView
import com.valneZa.epaper.misc.ui.widgets.CustomPDFView

/** Loads the PDF of each live pager page and frees it when the page leaves the pager. */
class PDFRenderController {

    private val views = mutableMapOf<Int, CustomPDFView>()

    fun bindView(position: Int, pdfView: CustomPDFView, configurator: PDFView.Configurator) {
        views[position] = pdfView
        configurator.load()
    }

    fun unbindView(position: Int) {
        // For a position that was never bound, remove returns null and nothing is recycled.
        views.remove(position)?.recycle()
    }
}
