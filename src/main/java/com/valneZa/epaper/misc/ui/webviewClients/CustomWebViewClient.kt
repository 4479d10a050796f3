/*
 * Every link navigation is handed to the listener as a string.
 */
package com.valneZa.epaper.misc.ui.webviewClients

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Links of a story page open outside it. */
class CustomWebViewClient(private val listener: CustomWebViewClientListener) : WebViewClient() {

    interface CustomWebViewClientListener {
        fun onShouldOverrideUrl(url: String)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        listener.onShouldOverrideUrl(request.url.toString())
        // Returning true cancels the load, so the web view stays on its current page.
        return true
    }
}
