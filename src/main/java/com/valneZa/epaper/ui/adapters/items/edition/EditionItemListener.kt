/*
 * Callbacks that an edition list row sends to its host. Three buttons pass the edition, expanding
 * the supplements passes a SupplementPair, and collapsing them passes the edition.
 */
package com.valneZa.epaper.ui.adapters.items.edition

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair

interface EditionItemListener {
    fun onActionButtonClick(edition: RefinedLightEdition)
    fun onOpenButtonClick(edition: RefinedLightEdition)
    fun onCancelButtonClick(edition: RefinedLightEdition)
    fun onSupplementExpandClick(pair: SupplementPair)
    fun onSupplementCollapseClick(edition: RefinedLightEdition)
}
