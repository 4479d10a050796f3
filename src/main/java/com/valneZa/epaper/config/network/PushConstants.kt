/*
 * Holds the one push subscription name the app refers to.
 */
package com.valneZa.epaper.config.network

object PushConstants {
    /**
     * The backend's name of the breaking-news push subscription.
     */
    const val BREAKING_NEWS_SUBSCRIPTION = "breaking_news"
}
