/*
 * Looks up a page file's image size by the file's key.
 */
package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * The files of one page. updateTS changes whenever the page's files change.
 */
class PageDoc(
    val id: String = "",
    val updateTS: String = "",
    val pageDocElements: List<PageDocURL>? = null
) : Serializable {

    /**
     * The first element with the key wins; the result is null when the list is null or no key
     * matches.
     */
    fun getImageHeightForKey(key: String): String? = pageDocElements?.firstOrNull { it.key == key }?.height

    fun getImageWidthForKey(key: String): String? = pageDocElements?.firstOrNull { it.key == key }?.width
}
