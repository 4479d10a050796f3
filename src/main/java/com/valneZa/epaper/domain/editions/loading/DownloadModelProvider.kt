/*
 * Builds the download descriptors and matching loading statuses for one edition's pages.
 * getLoadingModel turns each page doc into a queue of a high-res PDF, a page zip and a thumbnail
 * download, and puts one common zip, read from the first page, as its own group at the front.
 * getEditionLoadingStatus lays out statuses the same way: a CUSTOM_DATA_PAGE entry, then one entry
 * per page index. Every descriptor is built by getDownloadModel, which fills the edition id into
 * its paths. Both methods return an empty list when the container or its docs are null.
 */
package com.valneZa.epaper.domain.editions.loading

import com.valneZa.epaper.config.LocalStorageConstants
import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.DownloadModel
import com.valneZa.epaper.data.models.local.PageLoadingObject
import com.valneZa.epaper.data.models.local.PageLoadingStatus
import com.valneZa.epaper.data.models.network.PageDoc
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.misc.extensions.model.getUrlForKey
import com.valneZa.epaper.misc.utils.URLUtils

import java.util.LinkedList

import javax.inject.Inject

class DownloadModelProvider @Inject constructor(
    private val urlUtils: URLUtils
) {

    companion object {
        /**
         * The common-zip status belongs to no single page, so it uses -1, which cannot clash with
         * the zero-based page indexes.
         */
        val CUSTOM_DATA_PAGE = -1
    }

    private fun buildPageLoadingStatus(page: Int, downloadObjects: MutableList<PageLoadingObject>): PageLoadingStatus {
        return PageLoadingStatus(page, false, downloadObjects)
    }

    private fun getDownloadModel(url: String,
                                 fileName: String,
                                 path: String,
                                 type: String,
                                 currentPagesModel: PagesModel): DownloadModel {
                // The path is a format string whose %s takes the edition id, so "editions/%s/zip"
                // with id 42 becomes "editions/42/zip". The last argument always points to
                // editions/<id>/webpage/ plus the same file name.
                return DownloadModel(
                    urlUtils.formatURLString(url),
                    fileName,
                    String.format(path, currentPagesModel.getEditionId()),
                    type,
                    String.format("editions/%s/webpage", currentPagesModel.getEditionId()) + "/" + fileName
                )
    }

    fun getEditionLoadingStatus(currentPagesModel: PagesModel) : List<PageLoadingStatus> {
        val list = mutableListOf<PageLoadingStatus>()
        currentPagesModel.pageDocsContainer?.let {
            it.docs?.let {
                // Before entry 0 the common-zip status is added, so three pages give four
                // statuses: -1, 0, 1, 2. Within each page, the objects follow the same order as
                // the download queues in getLoadingModel.
                it.forEachIndexed { index, _ ->
                    if (index == 0) {
                        list.add(
                            buildPageLoadingStatus(
                                CUSTOM_DATA_PAGE,
                                mutableListOf(PageLoadingObject(PageMetaTypes.PAGECOMZIP))
                            )
                        )
                    }
                    list.add(
                        buildPageLoadingStatus(
                            index,
                            mutableListOf(
                                PageLoadingObject(PageMetaTypes.HIGHRES),
                                PageLoadingObject(PageMetaTypes.PAGEZIP),
                                PageLoadingObject(PageMetaTypes.THUMBNAIL)
                            )
                        )
                    )
                }
            }
        }

        return list
    }

    fun getLoadingModel(currentPagesModel: PagesModel): List<LinkedList<DownloadModel>> {

        // The lambda sets this, and only on index 0. It is added to the list after mapping, so it
        // ends up first.
        var commonZipModel: DownloadModel? = null

        val list = currentPagesModel.pageDocsContainer?.docs?.mapIndexed { index, it ->
            val loadingModels = LinkedList<DownloadModel>()
            loadingModels.add(getPDFLoadingModel(it, index, currentPagesModel))

            // The common zip URL comes only from the first page's doc.
            if (index == 0) {
                commonZipModel = getDownloadModel(
                    it.getUrlForKey(PageMetaTypes.PAGECOMZIP),
                    LocalStorageConstants.COMMON,
                    "editions/%s/zip",
                    PageMetaTypes.PAGECOMZIP,
                    currentPagesModel
                )
            }
            loadingModels.add(
                getDownloadModel(
                    it.getUrlForKey(PageMetaTypes.PAGEZIP),
                    LocalStorageConstants.PAGE + index.toString(),
                    "editions/%s/zip",
                    PageMetaTypes.PAGEZIP,
                    currentPagesModel
                )
            )
            // Each page's queue is ordered PDF, page zip, thumbnail.
            loadingModels.add(getThumbLoadingModel(it, index, currentPagesModel))
            loadingModels
        }?.toMutableList() ?: mutableListOf()

        // The common zip is loaded as its own group ahead of all pages
        if (commonZipModel != null) {
            val loadingModels = LinkedList<DownloadModel>()
            loadingModels.add(commonZipModel!!)
            // Inserting at index 0 shifts the page groups, so page i sits at list position i+1.
            // With no docs, nothing is inserted.
            list.add(0, loadingModels)
        }

        return list
    }

    /**
     * The file name is the PDF constant plus the page index, so page 3 gets PDF + "3", stored
     * under editions/<id>/pdfs.
     */
    fun getPDFLoadingModel(pageDoc: PageDoc, index: Int, currentPagesModel: PagesModel): DownloadModel {
        return getDownloadModel(
            pageDoc.getUrlForKey(PageMetaTypes.HIGHRES),
            LocalStorageConstants.PDF + index.toString(),
            "editions/%s/pdfs",
            PageMetaTypes.HIGHRES,
            currentPagesModel
        )
    }

    /**
     * Thumbnails are named the same way, the THUMB constant plus the index, under
     * editions/<id>/thumbs.
     */
    fun getThumbLoadingModel(pageDoc: PageDoc, index: Int, currentPagesModel: PagesModel): DownloadModel {
        return getDownloadModel(
            pageDoc.getUrlForKey(PageMetaTypes.THUMBNAIL),
            LocalStorageConstants.THUMB + index.toString(),
            "editions/%s/thumbs",
            PageMetaTypes.THUMBNAIL,
            currentPagesModel
        )
    }


}
