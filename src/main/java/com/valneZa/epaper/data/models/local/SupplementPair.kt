package com.valneZa.epaper.data.models.local

import com.valneZa.epaper.data.models.network.Supplement

/**
 * A supplement of an edition and, once found, its own edition.
 */
class SupplementPair(val supplement: Supplement, var refinedEdition: RefinedLightEdition? = null)
