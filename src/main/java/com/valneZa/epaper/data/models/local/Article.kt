package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * pageNumber is zero-based. An empty prevArticleId or nextArticleId means there is none. Title
 * and description are filled in once read from the article's HTML file.
 */
class Article(
    val id: String,
    val editionId: String,
    val pageNumber: Int,
    val prevArticleId: String = "",
    val nextArticleId: String = "",
    val categoryName: String? = null,
    var title: String? = null,
    var description: String? = null
) : Serializable
