/*
 * Staging and production base URLs; any part missing in the JSON stays null.
 */
package com.valneZa.epaper.data.models.config

/**
 * Read by Gson from the remote config value BaseUrl: {"staging": {"url": …}, "prod": {"url": …}}.
 */
class BaseURLConfig(
    val staging: BaseURL? = null,
    val prod: BaseURL? = null
) {
    class BaseURL(val url: String? = null)
}
