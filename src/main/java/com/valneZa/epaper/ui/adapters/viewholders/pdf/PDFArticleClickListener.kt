/*
 * Receives a tap on a story in a PDF page, with the page number and the selected article string.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf

interface PDFArticleClickListener {
    fun onArticleClick(pageNumber: Int, selectedArticle: String)
}
