package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * An edition as the editions list gives it (FindEditionsInteractor). pdfURL is the signed URL of
 * the cover image; a supplement has a parentEditionId and its name, and its parent lists it in
 * supplements. publicationDate is a backend timestamp; updatedTime is shown as it is (date, then
 * time).
 */
class LightEdition(
    val editionId: String = "",
    val parentEditionId: String? = null,
    val regionId: String? = null,
    val name: String? = null,
    val publicationDate: String? = null,
    val updatedTime: String? = null,
    val pdfURL: String? = null,
    val previewAspectRatio: Float? = null,
    val productId: String? = null,
    val supplements: List<Supplement>? = null
) : Serializable

/**
 * One page of an editions list, newest first. page counts from 1.
 */
class LightEditionsPage(
    val editions: List<LightEdition>? = null,
    val page: Int = 1,
    val totalPages: Int = 0
) : Serializable
