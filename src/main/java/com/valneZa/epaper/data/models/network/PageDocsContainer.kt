/*
 * Wrapper around the page docs list of the page model.
 */
package com.valneZa.epaper.data.models.network

import java.io.Serializable

class PageDocsContainer(val docs: MutableList<PageDoc>? = null) : Serializable
