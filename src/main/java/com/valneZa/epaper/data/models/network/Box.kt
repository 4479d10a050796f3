package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * An article's area on a page, in page units.
 */
class Box(
    val id: String? = null,
    val x: Float? = null,
    val y: Float? = null,
    val width: Float? = null,
    val height: Float? = null
) : Serializable
