/*
 * Five distinct upper-case strings, one for each kind of page doc element the app tells apart by
 * key.
 */
package com.valneZa.epaper.config.model

/**
 * Keys of a page doc's elements (PageDocURL.key) in the editions backend.
 */
object PageMetaTypes {
    const val HIGHRES = "HIGHRES"
    const val PAGEZIP = "PAGEZIP"
    const val PAGECOMZIP = "PAGECOMZIP"
    const val THUMBNAIL = "THUMBNAIL"
    const val PREVIEW = "PREVIEW"
}
