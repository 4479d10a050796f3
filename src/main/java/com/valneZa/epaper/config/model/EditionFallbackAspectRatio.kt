/*
 * Bounds for accepted page aspect ratios: a ratio of 1.4 lies inside and is used, while 2.5 falls
 * back.
 */
package com.valneZa.epaper.config.model

/**
 * The range of page height-to-width ratios taken from the data; others fall back to a default.
 */
object EditionFallbackAspectRatio {
    const val MIN_POSSIBLE_ASPECT_RATIO = 1.0f
    const val MAX_POSSIBLE_ASPECT_RATIO = 2.0f
}
