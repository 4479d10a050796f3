package com.valneZa.epaper.data.models.local

import java.io.Serializable

/**
 * Read by Gson from the remote config value Relogin_Campaign.
 */
class ReLoginCampaign(val enabled: Boolean = false) : Serializable
