package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * The page model of one edition: the edition with its page metas, and the page docs.
 */
class PagesModel(
    val editions: EditionsContainer? = null,
    val pageDocsContainer: PageDocsContainer? = null
) : Serializable
