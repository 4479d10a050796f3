/*
 * Events that arrive before init find no web view and are dropped.
 */
package ch.valneza.unity.piano.ui.custom

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * The object a template's script reaches as PianoAndroid. Custom events arrive on the script's
 * thread and are handed on on the web view's thread.
 */
class CustomComposerJs {
    private var webView: WebView? = null
    private var customEventCallback: ((String?) -> Unit)? = null

    fun init(fragment: Fragment?, webView: WebView, trackingId: String) {
        this.webView = webView
    }

    fun setCustomEventCallback(callback: (String?) -> Unit) {
        customEventCallback = callback
    }

    /**
     * Without this annotation, the method is not visible to the page's script.
     */
    @JavascriptInterface
    fun customEvent(eventData: String?) {
        // The callback is read when the posted task runs, so a callback set in between is the one
        // called.
        webView?.post { customEventCallback?.invoke(eventData) }
    }
}
