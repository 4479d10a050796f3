/*
 * Sets up a WebView for an overlay page: it turns on JavaScript, attaches a WebViewClient and a
 * JavaScript bridge, loads the page with Piano's headers and adds CSS after each page load.
 * Callers call init to store the content and listener, then prepare to store and configure the
 * WebView, then loadUrl. Navigation from the page goes through handleKnownHosts, which turns
 * special hosts, and any url other than the loaded one, into listener calls instead of loads.
 * Custom events from the page's script reach the listener through the bridge's callback and the
 * mapper.
 */
package ch.valneza.unity.piano.ui.custom

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoUIEventsListener
import ch.valneza.unity.piano.misc.UrlUtils
import java.io.Serializable
import timber.log.Timber

class PianoWebViewHelper {

    private var content: Serializable? = null
    private var url: String? = null
    private var webView: WebView? = null
    private var pianoUIEventsListener: PianoUIEventsListener? = null

    /**
     * Configured CSS replaces the default completely rather than adding to it; with none
     * configured, DEFAULT_OVERLAY_CSS is used.
     */
    private val defaultOverlayCss: String
        get() {
            val additionalCss = Piano.serviceLocator.pianoConfigStringsProvider.pianoAdditionalCss
            return if (additionalCss != null) {
                additionalCss
            } else
                DEFAULT_OVERLAY_CSS
        }

    /**
     * Runs a javascript: url that appends a style element holding the overlay CSS to the page
     * head. The CSS loses its common indent and is placed inside a single-quoted script string.
     */
    private fun injectCSS() {
        try {
            webView?.let {
                it.loadUrl(
                    """javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = '${
                        """
                            $defaultOverlayCss
                        """.trimIndent()
                    }';parent.appendChild(style)})()"""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCustomEvent(eventData: String?) {
        // The raw event string is parsed by the Piano mapper before the listener sees it; with no
        // listener the event is dropped.
        pianoUIEventsListener?.handleJSCustomEvent(Piano.providePianoMapper().parseJSCustomEventString(eventData))
    }

    // Routes the special overlay hosts and foreign urls to the listener; returns true when handled
    private fun handleKnownHosts(url: String): Boolean {
        // Matching uses the host only, so for example any path under a "close" host closes the
        // overlay.
        val host = UrlUtils.getHostFromUrl(url)
        Timber.d("handleKnownHosts $url ${this.url}")
        return when {
            HOME == host -> {
                pianoUIEventsListener?.closeOverlayWithContentItBlocks(content)
                true
            }
            CLOSE_OVERLAY == host -> {
                pianoUIEventsListener?.closeOverlay()
                true
            }
            LOGIN == host -> {
                pianoUIEventsListener?.openLogin()
                true
            }
            INAPP_OFFERS == host -> {
                pianoUIEventsListener?.openInAppOffers()
                true
            }
            REGISTRATION == host -> {
                pianoUIEventsListener?.openRegistrationScreen()
                true
            }
            // this.url stays null until loadUrl runs, so before that every url without a special
            // host counts as foreign. Example: with "A" loaded, a link to "B" calls goToUrl(B) and
            // returns true, while a load of "A" itself returns false and proceeds normally.
            this@PianoWebViewHelper.url != url -> {
                pianoUIEventsListener?.goToUrl(url)
                true
            }
            else -> {
                false
            }
        }
    }


    fun init(content: Serializable?, pianoUIEventsListener: PianoUIEventsListener?) {
        this.content = content
        this.pianoUIEventsListener = pianoUIEventsListener
    }

    fun loadUrl(url: String) {
        // Stored before loading so that handleKnownHosts sees this url as the page's own and lets
        // it load.
        this.url = url
        // Does nothing if prepare has not stored a WebView yet.
        webView?.apply {
            loadUrl(
                url,
                Piano.providePianoWebViewUtils().getPianoWebViewHeaders()
            )
        }
    }

    fun prepare(
        webView: WebView,
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String
    ) {
        this.webView = webView
        webView.prepare(dialogFragment, javascriptInterface, trackingId)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    internal fun WebView.prepare(
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String
    ) {
        settings.apply {
            javaScriptEnabled = true
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // CSS is injected only when a fragment was passed, and again after every finished
                // page.
                dialogFragment?.let {
                    injectCSS()
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                Timber.d("WEBVIEW LOADING ON PAGE STARTED $url")
                // Special hosts and foreign urls are also handed to the listener here, and then
                // the call to super is skipped.
                if (handleKnownHosts(url!!)) return
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d("WEBVIEW LOADING SHOULD OVERRIDE LOADING ${request?.url}")

                // Returning true stops the WebView from loading the url itself; false leaves the
                // load to the default handling.
                if (handleKnownHosts(request?.url.toString())) return true

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // An interface object given by the caller is added as it is, without the fragment,
        // tracking id or custom-event callback.
        val jsI = javascriptInterface ?: CustomComposerJs()

        if (jsI is CustomComposerJs) {
            jsI.init(dialogFragment, this, trackingId)
            jsI.setCustomEventCallback {
                handleCustomEvent(it)
            }
        }

        // Script in the page reaches the bridge under the name PianoAndroid.
        addJavascriptInterface(jsI, JAVASCRIPT_INTERFACE)
    }

    companion object {
        /**
         * Host names matched in handleKnownHosts. They are declared var, so a change here affects
         * every helper from then on.
         */
        var HOME = "home"
        var CLOSE_OVERLAY = "close"
        var INAPP_OFFERS = "in-app-offers"
        var REGISTRATION = "register"
        var LOGIN = "login"
        /**
         * Makes .overlay-holder full width on screens up to 712px wide.
         */
        var DEFAULT_OVERLAY_CSS = """
                            @media screen and (max-width: 712px) { 
                              .overlay-holder {
                                    width: 100% !important;
                              }
                            }
                        """
        private const val JAVASCRIPT_INTERFACE = "PianoAndroid"
    }
}
