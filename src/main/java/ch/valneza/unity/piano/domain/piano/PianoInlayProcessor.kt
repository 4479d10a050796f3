/*
 * Shows a Piano inlay template inside a story page once both the template event and the page views
 * are available, in whichever order they arrive. onPianoInlayLoaded stores the event and
 * onStoryDetailsPageLoaded stores the views, and each calls showInlay if the other half is already
 * present; reset hides the inlay and clears the stored events.
 */
package ch.valneza.unity.piano.domain.piano

import android.graphics.Color
import android.view.View
import android.webkit.WebView

import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

class PianoInlayProcessor {
    var event: Event<ShowTemplate>? = null
    /**
     * Set together with event in onPianoInlayLoaded; reset clears it but resetLastEvent does not.
     */
    var eventOld: Event<ShowTemplate>? = null
    var storyDetailsWebView: WebView? = null
    var pianoInlayView: View? = null
    private var webViewHelper: PianoWebViewHelper? = null

    var onPianoInlayShownListener: ((Boolean) -> Unit)? = null

    private fun deactivateInlay() {
        storyDetailsWebView?.loadUrl("javascript:deactivatePianoInlay()")
    }

    private fun showInlay() {
        val inlayWebView = pianoInlayView?.findViewById<WebView>(R.id.web_view)
        val topOverlayView = pianoInlayView?.findViewById<View>(R.id.inlayTopOverlayView)

        inlayWebView?.setBackgroundColor(Color.TRANSPARENT)

        // Nothing is shown unless an event with a URL is stored and the inlay view contains a
        // WebView with id web_view.
        event?.let { currentEvent ->
            currentEvent.eventData?.url?.let {
                if (inlayWebView != null) {
                    webViewHelper?.prepare(
                        inlayWebView,
                        null,
                        null,
                        currentEvent.eventExecutionContext.trackingId
                    )
                    pianoInlayView?.visibility = View.VISIBLE
                    storyDetailsWebView?.loadUrl("javascript:activatePianoInlay()")
                    onPianoInlayShownListener?.invoke(true)
                    webViewHelper?.loadUrl(it)
                    topOverlayView?.visibility = View.VISIBLE
                }
            }
        }

    }

    fun onPianoInlayLoaded(event: Event<ShowTemplate>) {
        var differentUrls = false
        // URLs are compared only while an earlier event is still stored, so after resetLastEvent
        // or reset the new event is never treated as a different URL. An event with a different
        // URL is stored but not shown until onStoryDetailsPageLoaded runs again.
        if (this.event != null && this.eventOld != null) {
            differentUrls = eventOld?.eventData?.url != event.eventData.url
        }

        this.event = event
        this.eventOld = event

        if (pianoInlayView != null && storyDetailsWebView != null && !differentUrls) {
            showInlay()
        }
    }

    fun onStoryDetailsPageLoaded(pianoInlayView: View, webView: WebView) {
        this.pianoInlayView = pianoInlayView
        this.storyDetailsWebView = webView
        // The helper is created once, on the first page load, and reused for later pages; before
        // that, showInlay's calls on it do nothing.
        if (webViewHelper == null) {
            webViewHelper = PianoWebViewHelper().apply {
                init(
                    null,
                    Piano.serviceLocator.pianoOverlayListener
                )
            }
        }
        // An event that arrived before the page is shown now; otherwise onPianoInlayLoaded shows
        // it when it arrives.
        if (event == null) {
            return
        }
        showInlay()
    }

    fun reset() {
        onPianoInlayShownListener?.invoke(false)

        deactivateInlay()
        pianoInlayView?.visibility = View.GONE
        resetLastEvent()
        eventOld = null
    }

    fun resetLastEvent() {
        event = null
    }
}
