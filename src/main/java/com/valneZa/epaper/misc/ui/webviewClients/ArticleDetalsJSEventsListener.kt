/*
 * Implemented by the story screen; ArticleDetailsJSClient calls it through posts.
 */
package com.valneZa.epaper.misc.ui.webviewClients

/** What the story page's script reports, on the main thread. */
interface ArticleDetalsJSEventsListener {
    fun onFullscreen()
    fun onFullscreenClosed()
    fun onPageReady()
}
