/*
 * Shows a web page in a WebView fragment, passing an optional serializable item and a tracking id
 * to PianoWebViewHelper. newInstance writes these into the arguments bundle, and the lazy fields
 * read them back on first use. onCreateView inflates the WebView and has the helper set it up with
 * the listener. onStart then loads the url once, so pianoUIEventsListener must be set before the
 * view is created.
 */
package ch.valneza.unity.piano.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.PianoUIEventsListener
import java.io.Serializable
import kotlin.jvm.JvmStatic

class PianoTemplateDialogFragment : Fragment() {

    /**
     * A missing argument gives an empty string.
     */
    private val trackingId: String by lazy { arguments?.getString(KEY_TRACKING_ID) ?: "" }

    /**
     * Falls back to about:blank when no url argument is present.
     */
    private val url: String by lazy { arguments?.getString(KEY_URL) ?: "about:blank" }

    /**
     * Null when newInstance got no article, because the key is then left out of the bundle.
     */
    private val content: Serializable? by lazy { arguments?.getSerializable(KEY_CONTENT) }

    private var jsInterface: Any? = null

    /**
     * Read only in onCreateView, where it is copied into the helper, so a listener set after that
     * is not seen by the helper.
     */
    internal var pianoUIEventsListener: PianoUIEventsListener? = null
    private var shouldLoadUrl: Boolean = false

    /**
     * Keeps the WebView between onCreateView and onStart; the load in onStart needs prepare to
     * have stored it first.
     */
    private var pianoWebViewHelper = PianoWebViewHelper()

    internal fun WebView.executeJavascriptCode(code: String) {
        evaluateJavascript(code, null)
    }

    internal lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True after a restore too: nothing saves the WebView's page, so the new WebView loads
        // the url again.
        shouldLoadUrl = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.iapi_fragment_piano_dialog, container, false)

        // The layout's root must be a WebView, or this cast throws a ClassCastException.
        webView = (view as WebView)

        pianoWebViewHelper.init(content, pianoUIEventsListener)
        // jsInterface is null unless assigned, and then the helper falls back to its own
        // CustomComposerJs.
        pianoWebViewHelper.prepare(webView, this, jsInterface, trackingId = trackingId)

        return webView
    }

    override fun onStart() {
        super.onStart()
        // only load url on the first start of this fragment instance
        if (shouldLoadUrl) {
            // Cleared before loading, so a later stop and start of the same instance does not
            // reload the page.
            shouldLoadUrl = false
            pianoWebViewHelper.loadUrl(url)
        }
    }

    companion object {

        private const val KEY_URL = "url"
        private const val KEY_TRACKING_ID = "trackingId"
        private const val KEY_CONTENT = "article"

        @JvmStatic
        fun newInstance(
            url: String,
            trackingId: String,
            article: Serializable?
        ): PianoTemplateDialogFragment {
            val pianoTemplateDialogFragment = PianoTemplateDialogFragment()

            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putString(KEY_TRACKING_ID, trackingId)
            if (article != null) {
                args.putSerializable(KEY_CONTENT, article)
            }

            pianoTemplateDialogFragment.arguments = args

            return pianoTemplateDialogFragment
        }
    }
}
