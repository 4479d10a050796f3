/*
 * The script calls on a background thread; each call is posted to the main thread before the
 * callback runs.
 */
package com.valneZa.epaper.misc.ui.webviewClients

import android.webkit.JavascriptInterface
import android.webkit.WebView

/** The "nativeStore" object of the story page: a gallery tells when it takes a swipe. */
class JSLibraryJavaScriptInterface(private val webView: WebView, private val callbacks: JSLibraryCallbacks) {

    interface JSLibraryCallbacks {
        fun onGalleryTouch()
    }

    @JavascriptInterface
    fun onGalleryTouch() {
        webView.post { callbacks.onGalleryTouch() }
    }
}
