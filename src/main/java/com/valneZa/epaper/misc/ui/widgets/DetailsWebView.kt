/*
 * Turns on, at construction, the script and storage settings the story page needs.
 */
package com.valneZa.epaper.misc.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The story's web view; its height is set from outside when the page goes full screen. */
@SuppressLint("SetJavaScriptEnabled")
class DetailsWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Without this, ArtcileWebViewChrome.onCreateWindow is never called.
        settings.setSupportMultipleWindows(true)
    }

    /**
     * The view must already have layout params; assigning them back triggers a new layout.
     */
    fun updateHeight(height: Int) {
        layoutParams = layoutParams.apply { this.height = height }
    }
}
