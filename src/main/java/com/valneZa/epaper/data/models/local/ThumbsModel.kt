package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * department is set only on the first thumbnail of a department. currentPageNumber is the
 * zero-based page shown at the moment.
 */
class ThumbsModel(
    val thumbPath: String,
    val department: String,
    val imageAspectRatio: Float?,
    var currentPageNumber: Int
) : Serializable
