package com.valneZa.epaper.data.models.local

/**
 * Maps of page doc id to its updateTS, kept to tell when a downloaded edition changed.
 */
class UpdateTSModel(
    val refinedLightEdition: RefinedLightEdition?,
    val imageUpdateTS: Map<String, String>,
    val pageUpdateTS: Map<String, String>
)
