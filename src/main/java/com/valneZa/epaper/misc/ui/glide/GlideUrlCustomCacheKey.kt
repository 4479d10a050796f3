/*
 * Makes Glide cache entries by URL with everything from the last "?" removed, so query-string
 * variants share one entry.
 */
package com.valneZa.epaper.misc.ui.glide

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlCustomCacheKey(url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        val url = toStringUrl()
        return if (url.contains("?")) {
            url.substring(0, url.lastIndexOf("?"))
        } else {
            url
        }
    }
}
