/*
 * An edition from the pages JSON, together with the metadata of its pages.
 */
package com.valneZa.epaper.data.models.network

import java.io.Serializable

class Edition(
    val editionId: String? = null,
    val publicationDate: String? = null,
    val pageMetas: List<PageMeta>? = null
) : Serializable
