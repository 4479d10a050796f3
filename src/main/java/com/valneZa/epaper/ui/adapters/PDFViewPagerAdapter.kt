/*
 * Feeds the PDF pager one page per display model, binding each new holder to its model as soon as
 * the page is created. All page holders built by one adapter share a single PDFRenderController
 * instance. The adapter also stores a current page for its callers.
 */
package com.valneZa.epaper.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valneZa.epaper.data.models.local.PDFDisplayModel
import com.valneZa.epaper.domain.editions.details.DetailsOpenController
import com.valneZa.epaper.ui.adapters.viewholders.BasePagerViewHolder
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFArticleClickListener
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder
import com.valneZa.epaper.ui.customElements.editions.PDFRenderController
import com.valneZa.h24.epaper.databinding.ItemPdfiumElementBinding

/** The PDF viewer's pages, one PDFiumViewHolder each. */
class PDFViewPagerAdapter(
    private val context: Context,
    private val models: List<PDFDisplayModel>,
    private val detailsOpenController: DetailsOpenController,
    private val listener: PDFArticleClickListener
) : BasePagerAdapter<PDFDisplayModel, ItemPdfiumElementBinding>() {

    private val pdfRenderController = PDFRenderController()
    /**
     * Starts at 0 and changes only through setCurrentPage. Nothing in this adapter updates it on
     * its own.
     */
    private var currentPage = 0

    fun getCurrentPage() = currentPage

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    override fun getCount() = models.size

    /**
     * A page is identified by its root view, which matches what BasePagerAdapter.instantiateItem
     * returns.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = super.instantiateItem(container, position)
        // Binding runs after the base class has stored the holder and added its view, so the
        // holder is already in the container when onBind runs.
        getViewHolderAtPosition(position)?.onBind(position, models[position])
        return view
    }

    override fun provideViewHolderForPosition(position: Int): BasePagerViewHolder<PDFDisplayModel, ItemPdfiumElementBinding> =
        PDFiumViewHolder(context, detailsOpenController, listener, pdfRenderController)

    /**
     * Every page has the same type.
     */
    override fun getTypeForPosition(position: Int) = 0
}
