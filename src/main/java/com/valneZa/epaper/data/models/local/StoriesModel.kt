package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * thumbs holds the ThumbTitleModel and ThumbsModel items of the page strip. editionDate and
 * supplementName go with the story tracking.
 */
class StoriesModel(
    val articles: List<Article>,
    val selectedPosition: Int,
    val thumbs: List<Any>,
    val editionDate: String? = null,
    val supplementName: String? = null
) : Serializable
