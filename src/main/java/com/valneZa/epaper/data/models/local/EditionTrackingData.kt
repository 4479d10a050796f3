/*
 * Page or story tracking data, turned into a screen name and an event parameter map.
 */
package com.valneZa.epaper.data.models.local

/**
 * type is "edition page" or "supplement page". The article fields are set only when a story is
 * tracked.
 */
class EditionTrackingData(
    val department: String,
    val date: String?,
    val pageNumber: Int,
    val type: String,
    val supplementName: String?,
    val articleId: String? = null,
    val articleTitle: String? = null,
    val articleDescription: String? = null,
    val storyCoordinates: String? = null,
    val categoryName: String? = null
) {

    /**
     * The screen name is the page type itself, so edition pages and supplement pages are reported
     * apart.
     */
    fun screenViewName(): String = type

    /**
     * Null values are left out.
     */
    fun toTrackingMap(): Map<String, String>? {
        // pagetype, category and page are always set, and page number 3 becomes "3"; the article
        // fields and storyCoordinates never enter this map.
        val map = mutableMapOf("pagetype" to type, "category" to department, "page" to pageNumber.toString())
        date?.let { map["date"] = it }
        supplementName?.let { map["supplement"] = it }
        return map
    }
}
