/*
 * Extends the Lokalise resource layer so that string lookups it cannot resolve fall back to the
 * Context's own resources. Each constructor stores the Context that the fallback uses.
 */
package com.valneZa.epaper.misc.ui.lokalise

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import co.lokalise.android.sdk.LokaliseResources

class CustomLokaliseResources: LokaliseResources {
    constructor(assets: AssetManager, metrics: DisplayMetrics, config: Configuration, context: Context) : super(assets, metrics, config, context) {
        this.context = context
    }

    constructor(context: Context, res: Resources) : super(context, res) {
        this.context = context
    }

    /**
     * Assigned in every constructor, and used only when the translated lookup fails.
     */
    internal var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    /**
     * Only Resources.NotFoundException from super triggers the fallback; any other exception still
     * propagates.
     */
    override fun getString(id: Int): String {
        // Try to get translated string
        return try {
            super.getString(id)
        } catch (e: Resources.NotFoundException) {
            // Get the string from the context as normal
            context.getString(id)
        }
    }
}
