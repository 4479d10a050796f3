package com.valneZa.epaper.data.models.network

import java.io.Serializable

/**
 * A supplement as an edition lists it.
 */
class Supplement(val name: String? = null) : Serializable
