package com.valneZa.epaper.data.models.local

/**
 * Read by Gson from the remote config value forceUpdate.
 */
class ForceUpdate(
    val versionNumber: Int = 0,
    val blocking: Boolean? = null,
    val text: String? = null
)
