/*
 * Callback interface with empty default bodies, so an implementer overrides only the results it
 * needs: region lists, edition lists, or both.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.RegionModel

/**
 * Results of EditionsLoadManager and DemoEditionsManager. Editions are null when they could not
 * be loaded; isCached tells a result kept from an earlier load.
 */
interface EditionLoadMangerListener {
    fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {}
    fun onRegionsLoaded(regions: MutableList<RegionModel>) {}
}
