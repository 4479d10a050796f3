package com.valneZa.epaper.data.models.local

/**
 * endDate is in the backend's timestamp format; default marks the selected region.
 */
class RegionModel(
    val regionId: String = "",
    val regionName: String = "",
    val default: Boolean = false,
    val endDate: String = ""
)
