package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * pageNumber is one-based; pageDocId names the PageDoc of this page.
 */
class PageMeta(
    val pageDocId: String = "",
    val pageNumber: Int = 0,
    val department: String? = null,
    val originalPageWidth: Float? = null,
    val originalPageHeight: Float? = null,
    val boxes: List<Box>? = null
) : Serializable
