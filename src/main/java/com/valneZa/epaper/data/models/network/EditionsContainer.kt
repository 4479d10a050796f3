/*
 * Wrapper around the editions list of the page model JSON.
 */
package com.valneZa.epaper.data.models.network

import java.io.Serializable

class EditionsContainer(val editions: List<Edition>? = null) : Serializable
