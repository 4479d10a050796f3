/*
 * Turns one edition's PagesModel into what the PDF viewer shows: a display model per page,
 * thumbnail lists, and a chain of stories linked to their neighbours. While the edition loads, it
 * filters the shared loading-status events down to this edition and forwards them to the single
 * listener given to init. It also answers whether a page's story files can be opened yet. init
 * must run before any other call, because pageModel is lateinit. onDestroy unregisters the filter
 * and drops the listener.
 */
package com.valneZa.epaper.ui.activities.controllers

import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.data.models.local.PDFDisplayModel
import com.valneZa.epaper.data.models.local.StoriesModel
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.editions.EditionLoadingStatus
import com.valneZa.epaper.misc.extensions.model.getEdition
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.misc.extensions.model.getPageMetas
import com.valneZa.epaper.misc.extensions.model.getThumbModel
import com.valneZa.epaper.misc.utils.ElementPathsUtils

/**
 * The open edition's pages, thumbnails and stories for the PDF viewer, and which page files are
 * there yet while it still loads.
 */
class PDFDetailsEditionStatusController(
    private val editionLoadingStatus: EditionLoadingStatus,
    private val elementPathsUtils: ElementPathsUtils
) {
    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pageModel: PagesModel
    private var listener: EditionLoadingStatus.EditionLoadingStatusListener? = null

    /** Passes on the loading events of this edition only. */
    private val statusListener = object : EditionLoadingStatus.EditionLoadingStatusListener {
        override fun onPDFPageLoaded(editionId: String, page: Int) {
            // The status source reports every edition, so events whose id differs from this page
            // model's are dropped here and in the two handlers below.
            if (editionId == pageModel.getEditionId()) listener?.onPDFPageLoaded(editionId, page)
        }

        override fun onWebLoadingFinished(editionId: String, page: Int) {
            if (editionId == pageModel.getEditionId()) listener?.onWebLoadingFinished(editionId, page)
        }

        override fun onThumbLoaded(editionId: String, page: Int) {
            if (editionId == pageModel.getEditionId()) listener?.onThumbLoaded(editionId, page)
        }
    }

    fun init(pageModel: PagesModel, listener: EditionLoadingStatus.EditionLoadingStatusListener) {
        this.pageModel = pageModel
        this.listener = listener
        // Events reach the listener only from this point on. Anything reported before init is not
        // replayed.
        editionLoadingStatus.addEditionLoadingStatusListener(statusListener)
    }

    fun provideThumbUrls(currentPosition: Int): List<Any> = pageModel.getThumbModel(elementPathsUtils, currentPosition)

    /** Boxes come smallest first, so a tap finds a story before a larger one around it. */
    fun providePDFDisplayingModels(): List<PDFDisplayModel> {
        val editionId = pageModel.getEditionId()
        // The page index is also the file index, so page 0 gets the PDF and thumbnail paths for
        // index 0. Missing page metas give an empty list, and a missing original width falls back
        // to 1f.
        return pageModel.getPageMetas()?.mapIndexed { index, meta ->
            PDFDisplayModel(
                elementPathsUtils.getPDFFilePath(editionId, index),
                elementPathsUtils.getThumbFilePath(editionId, index),
                meta.originalPageWidth ?: 1f,
                meta.boxes?.sortedWith(BoxAreaComparator()),
                pageModel.getEdition()?.publicationDate,
                meta.department?.trim()
            )
        } ?: emptyList()
    }

    /** A page's story files are there once its page zip is: always, when the edition is not loading. */
    fun isWebPageCouldBeOpened(pageNumber: Int): Boolean {
        // If the edition has no status, or the status has no entry for this page, nothing is
        // pending and the page can open.
        val status = editionLoadingStatus.getLoadingStatus(pageModel.getEditionId())?.firstOrNull { it.page == pageNumber } ?: return true
        // The object list is scanned while holding the status object's lock. As long as a PAGEZIP
        // object is still listed, the page's zip is not there and the answer is false.
        return synchronized(status) { status.objects.none { it.type == PageMetaTypes.PAGEZIP } }
    }

    /** All stories of the edition in page order, each linked to its neighbours, the tapped one selected. */
    fun prepareStoryDetailsModel(articleId: String, supplementName: String?): StoriesModel {
        val editionId = pageModel.getEditionId()
        // Story ids are listed in page order. Null ids and repeats within one page are dropped,
        // but an id found on two pages appears twice. Example: boxes a, a, b on page 0 and c on
        // page 1 give (a,0), (b,0), (c,1).
        val stories = pageModel.getPageMetas().orEmpty().flatMapIndexed { page, meta ->
            meta.boxes.orEmpty().mapNotNull { it.id }.distinct().map { Triple(it, page, meta.department?.trim()) }
        }
        // Each article stores the ids of the stories before and after it, with an empty string at
        // either end. In the example above, b gets a and c.
        val articles = stories.mapIndexed { index, (id, page, department) ->
            Article(id, editionId, page, stories.getOrNull(index - 1)?.first ?: "", stories.getOrNull(index + 1)?.first ?: "", department)
        }
        // An unknown articleId selects index 0 instead of -1. With no articles at all, the
        // thumbnails are taken for page 0.
        val selected = articles.indexOfFirst { it.id == articleId }.coerceAtLeast(0)
        return StoriesModel(
            articles, selected, provideThumbUrls(articles.getOrNull(selected)?.pageNumber ?: 0),
            pageModel.getEdition()?.publicationDate, supplementName
        )
    }

    fun onDestroy() {
        // After this, events from the status source no longer reach the listener.
        editionLoadingStatus.removeEditionLoadingStatusListener(statusListener)
        listener = null
    }
}
