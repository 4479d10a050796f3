/*
 * Wraps the library's PDF view with a coordinate conversion based on the widest page and the
 * current zoom, plus a hook on zoom changes.
 */
package com.valneZa.epaper.misc.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.github.barteksc.pdfviewer.PDFView

/**
 * The page view of the PDF viewer: maps view coordinates back to the page units of the edition's
 * boxes and reports zoom changes.
 */
class CustomPDFView(context: Context, attrs: AttributeSet?) : PDFView(context, attrs) {

    /**
     * Called with the requested zoom after each zoomTo; when it is null, zoom changes are not
     * reported.
     */
    var onZoomChangedListener: ((Float) -> Unit)? = null

    /** The widest page's width in the view at zoom 1. */
    val maxPageWidth: Float
        get() = (0 until pageCount).maxOfOrNull { getPageSize(it).width } ?: 0f

    /** A view coordinate (scroll offset included) in the units of a page pageWidth wide. */
    fun toOriginalPDFCoordinates(pageWidth: Float, value: Float): Float = value * pageWidth / (maxPageWidth * zoom)

    /**
     * Example: a value of 250 at zoom 1, with a widest page of 500 and a pageWidth of 1000, gives
     * 500; at zoom 2 it gives 250.
     */
    fun toOriginalPDFCoordinates(pageWidth: Float, value: Int): Float = toOriginalPDFCoordinates(pageWidth, value.toFloat())

    override fun zoomTo(zoom: Float) {
        super.zoomTo(zoom)
        onZoomChangedListener?.invoke(zoom)
    }
}
