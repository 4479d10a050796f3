/*
 * Holds the region list in memory and picks the current region through a three-step fallback. Only
 * the chosen id is persisted, through CustomPreferences.
 */
package com.valneZa.epaper.domain

import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The regions as the backend last gave them, and the current one: the kept region, else the
 * backend's default, else the first.
 */
@Singleton
class RegionProvider @Inject constructor(private val customPreferences: CustomPreferences) {

    var regions: List<RegionModel> = emptyList()

    /**
     * Example with regions A (marked default) and B: a kept id of B gives B, a kept id of Z gives
     * A, and an empty list gives null.
     */
    fun getCurrentRegion(): RegionModel? = regions.firstOrNull { it.regionId == customPreferences.currentRegionId }
        ?: regions.firstOrNull { it.default } ?: regions.firstOrNull()

    fun updateDefaultRegion(regionId: String) = customPreferences.setCurrentRegionId(regionId)
}
