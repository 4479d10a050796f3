/*
 * A department title in the page strip; its count, width and selection are set after construction.
 */
package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * A department title over countOfElements thumbnails; relatedPositions are those thumbnails'
 * positions.
 */
class ThumbTitleModel(
    val title: String,
    val imageAspectRatio: Float?,
    val relatedPositions: MutableList<Int>
) : Serializable {
    var countOfElements = 1
    var itemWidth = 0f
    var isSelected = false
}
