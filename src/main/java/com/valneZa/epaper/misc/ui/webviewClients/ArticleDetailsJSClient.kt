/*
 * The script reaches these methods by name, so renaming one or dropping its JavascriptInterface
 * annotation hides it from the page. getTextSize is not posted: it returns straight to the script
 * on the script's thread, since the script needs the value.
 */
package com.valneZa.epaper.misc.ui.webviewClients

import android.webkit.JavascriptInterface
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.ui.widgets.DetailsWebView

/**
 * The "Android" object of the story page. The script calls it on a background thread, so the
 * events are passed on through the web view's main thread.
 */
class ArticleDetailsJSClient(
    private val webView: DetailsWebView,
    private val listener: ArticleDetalsJSEventsListener,
    private val customPreferences: CustomPreferences
) {
    /**
     * Each event is posted to the view's message queue, so the listener runs later on the main
     * thread, in the order the script made its calls.
     */
    @JavascriptInterface
    fun onFullscreen() {
        webView.post { listener.onFullscreen() }
    }

    @JavascriptInterface
    fun onFullscreenClosed() {
        webView.post { listener.onFullscreenClosed() }
    }

    @JavascriptInterface
    fun onPageReady() {
        webView.post { listener.onPageReady() }
    }

    /** The chosen text size, an index into the size choice. */
    @JavascriptInterface
    fun getTextSize(): Int = customPreferences.textSize
}
