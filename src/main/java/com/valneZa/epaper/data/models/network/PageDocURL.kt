package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * One file of a page; key is a PageMetaTypes value. width and height are the image size, where
 * the file is an image.
 */
class PageDocURL(
    val key: String? = null,
    val url: String? = null,
    val width: String? = null,
    val height: String? = null
) : Serializable
