package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * thumbs holds the ThumbTitleModel and ThumbsModel items of the page strip.
 */
class StoriesModel(
    val articles: List<Article>,
    val selectedPosition: Int,
    val thumbs: List<Any>
) : Serializable
