/*
 * Answers each new-window request with a throwaway WebView whose only job is to catch the first
 * URL it is told to load.
 */
package com.valneZa.epaper.misc.ui.webviewClients

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Links a story page opens in a new window are handed out instead of opening a window. */
class ArtcileWebViewChrome(private val listener: ArticleWebViewChromeListener) : WebChromeClient() {

    interface ArticleWebViewChromeListener {
        fun onShouldOverrideUrl(url: String)
    }

    /**
     * This callback fires only because DetailsWebView turns on support for multiple windows.
     * Returning true and sending the transport message hands the blank window to the page; without
     * sendToTarget the window would never be used.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = WebView(view.context)
        window.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(v: WebView, request: WebResourceRequest): Boolean {
                listener.onShouldOverrideUrl(request.url.toString())
                // The catcher window has done its job once the URL is passed on, and returning
                // true keeps it from loading the page.
                v.destroy()
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        return true
    }
}
