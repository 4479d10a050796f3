/*
 * These helpers read page sizes, boxes, departments and document URLs from the first edition of a
 * PagesModel. They also build the thumbnail list, check whether the preview URL has expired and
 * reorder page documents. Most lookups go through getEdition and getPageMetas, so a missing
 * edition or meta list yields null or a default. getThumbModel interleaves section titles with
 * thumbnails. filterPageDocs swaps each doc to the index of its page.
 */
package com.valneZa.epaper.misc.extensions.model

import android.net.Uri
import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.ThumbTitleModel
import com.valneZa.epaper.data.models.local.ThumbsModel
import com.valneZa.epaper.data.models.local.UpdateTSModel
import com.valneZa.epaper.data.models.network.Box
import com.valneZa.epaper.data.models.network.Edition
import com.valneZa.epaper.data.models.network.PageDoc
import com.valneZa.epaper.data.models.network.PageDocURL
import com.valneZa.epaper.data.models.network.PageMeta
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.ElementPathsUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A missing edition or meta list gives 1F; pageNumber is a zero-based list index.
 */
fun PagesModel.getPageWidth(pageNumber: Int): Float {
  return getPageMetas()?.get(pageNumber)?.originalPageWidth ?: 1F
}

fun PagesModel.getBoxes(page: Int): List<Box>? {
  return getPageMetas()?.get(page)?.boxes
}

fun PagesModel.getPageHeight(pageNumber: Int): Float {
  return getPageMetas()?.get(pageNumber)?.originalPageHeight ?: 1F
}

fun PagesModel.getDepartmentForPage(currentPage: Int): String? {
  return getPageMetas()?.get(currentPage)?.department?.trim()
}

fun PagesModel.getEdition(): Edition? {
  return editions?.editions?.get(0)
}

/**
 * With no edition, "tmp" is the id used in thumbnail paths.
 */
fun PagesModel.getEditionId(): String {
  return getEdition()?.editionId ?: "tmp"
}

fun PagesModel.getPageMetas(): List<PageMeta>? {
  return getEdition()?.pageMetas
}

fun PagesModel.getPageDocsURLForType(type: String): List<PageDocURL?>? {
  val docs = pageDocsContainer?.docs?: return null
  val urls = mutableListOf<PageDocURL?>()
  for (doc in docs) {
    // first throws if no element has this key; a doc with null elements adds null, so urls stay
    // aligned with docs by index.
    val element = doc.pageDocElements?.first { it.key == type }
    urls.add(element)
  }
  return urls.toList()
}

fun PagesModel.getThumbModel(elementPathsUtils: ElementPathsUtils, currentPosition: Int): List<Any> {
  val items = mutableListOf<Any>()
  var section: ThumbTitleModel? = null
  var currentDepartment = ""
  var departmentCount: MutableList<Int> = mutableListOf()
  getPageMetas()?.forEachIndexed { index, pageMeta ->
    var department = pageMeta.department ?: ""
    val thumbAspectRatio = getThumbAspectRatio(pageMeta.pageDocId)
    // A new department starts a section title with a fresh count list, and later pages of the same
    // department extend that list.
    if (currentDepartment != department) {
      departmentCount = mutableListOf()
      // This is the number of thumbnails already added, which equals this page's index.
      val sameElementCount = items.count { it is ThumbsModel }
      departmentCount.add(sameElementCount)
      section = ThumbTitleModel(department, thumbAspectRatio, departmentCount)
      items.add(section!!)
      currentDepartment = department
    } else {
      val sameElementCount = items.count { it is ThumbsModel }
      departmentCount.add(sameElementCount)
      section?.let { it.countOfElements++ }
      // Only a section's first thumbnail carries the name; departments A, A, B give
      // Title(A,[0,1]), Thumb A, Thumb blank, Title(B,[2]), Thumb B.
      department = ""
    }
    val thumbFilePath = elementPathsUtils.getThumbFilePath(getEditionId(),index)
    items.add(ThumbsModel(thumbFilePath, department, thumbAspectRatio,currentPosition))
  }
  return items
}

private fun PagesModel.getThumbAspectRatio(pageDocId: String): Float? {
  val pageDoc = pageDocsContainer?.docs?.firstOrNull { it.id == pageDocId }
  val thumbHeight = pageDoc?.getImageHeightForKey(PageMetaTypes.THUMBNAIL)?.toFloatOrNull()
  val thumbWidth = pageDoc?.getImageWidthForKey(PageMetaTypes.THUMBNAIL)?.toFloatOrNull()
  // The ratio is height over width, so 1200 by 800 gives 1.5; an unparsable dimension gives null.
  if (thumbHeight != null && thumbWidth != null) {
    return thumbHeight / thumbWidth
  }
  return null
}

fun PagesModel.toUpdateTSModel(refinedLightEdition: RefinedLightEdition): UpdateTSModel {
  val imageURLs = mutableMapOf<String, String>()
  pageDocsContainer?.docs?.forEach {
    imageURLs[it.id] = it.updateTS
  }
  // The map is keyed by doc id with its updateTS, and the same map fills both map arguments.
  return UpdateTSModel(refinedLightEdition, imageURLs, imageURLs)
}

fun PagesModel.getFirstPagePreview(): String? {
  val docs = pageDocsContainer?.docs?.get(0)
  L.d("pageDoc $docs")
  var url: String? = null
  // Only the first doc is read, and if it has several preview elements the last one wins.
  docs?.pageDocElements?.forEach {
    if (it.key == PageMetaTypes.PREVIEW)
      url = it.url
  }
  return url
}

fun PagesModel.isExpired(): Boolean {
  val url = getFirstPagePreview()
  return try {
    val uri = Uri.parse(url)
    val timeStamp = uri.getQueryParameter("Expires")
    if (timeStamp.isNullOrEmpty())
      return true
    val expiresMillis = timeStamp.toLong() * 1000
    // Expires is read as Unix seconds with a five-minute margin, so Expires=1000000 counts as
    // expired from 999700 seconds.
    val delay = expiresMillis - TimeUnit.MINUTES.toMillis(5)
    val expireDate = Date(delay)
    val currentDate = Date()
    L.d("expireDate " + expireDate.toLocaleString() + " currentDate " + currentDate.toLocaleString() + " is expired " + expireDate.before(currentDate))
    expireDate.before(currentDate)
  } catch (t: Throwable) {
    true
  }
}

// Swaps the last doc with the given id into the given position
private fun filterDocs(pageDocs: MutableList<PageDoc>, docId: String, position: Int) {
  // The last doc with this id is used; an id with no doc leaves the list unchanged.
  val from = pageDocs.indexOfLast { doc -> doc?.id == docId }
  if (from == -1) return
  // A target position past the end skips the swap.
  if (pageDocs.size > position && pageDocs.size > from) {
    val item = pageDocs[from]
    pageDocs[from] = pageDocs[position]
    pageDocs[position] = item
  }
}

fun PagesModel.filterPageDocs() {
  //Меняем все для правильной сортировки
  val editionMetas = mutableMapOf<String, Int>()
  val items = getPageMetas()
  items?.forEach {
    // pageNumber is one-based, so page 3 targets index 2; a repeated pageDocId keeps its last
    // page.
    editionMetas[it.pageDocId] = it.pageNumber - 1
  }
  // Swaps run in insertion order, so a later swap can move a doc that an earlier swap placed.
  editionMetas.forEach { entry ->
    val pageDocs = pageDocsContainer?.docs
    pageDocs?.let {
      filterDocs(pageDocs, entry.key, entry.value)
    }
  }
}
