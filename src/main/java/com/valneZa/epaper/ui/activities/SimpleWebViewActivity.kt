/*
 * Shows one web page in a WebView. onCreate reads the URL extra, attaches a video-capable chrome
 * client and a mailto filter, then loads the formatted URL. Back first closes full-screen video,
 * then walks the history, then leaves.
 */
package com.valneZa.epaper.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import com.valneZa.epaper.misc.ui.webviewClients.VideoSupportWebChromeClient
import com.valneZa.epaper.misc.utils.EmailUtils
import com.valneZa.epaper.misc.utils.URLUtils
import com.valneZa.epaper.ui.navigators.BaseNavigator
import com.valneZa.h24.epaper.databinding.ActivitySimpleWebViewBinding
import javax.inject.Inject

/** The page of the URL extra, loaded with the Piano headers; mailto links go to the mail app. */
class SimpleWebViewActivity : ViewBindingBaseActivity<ActivitySimpleWebViewBinding>() {

    @Inject lateinit var utilsURLUtils: URLUtils
    @Inject lateinit var emailUtils: EmailUtils
    @Inject lateinit var pianoWebViewUtils: PianoWebViewUtils

    private var chromeClient: VideoSupportWebChromeClient? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySimpleWebViewBinding
        get() = ActivitySimpleWebViewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(BaseNavigator.EXTRA_URL)
        // A local copy lets the compiler treat binding as non-null below, which a var property
        // doesn't allow.
        val binding = binding
        // A missing or empty URL, or no binding, closes the screen at once. return finish() is
        // simply finish() followed by a return.
        if (url.isNullOrEmpty() || binding == null) return finish()
        chromeClient = VideoSupportWebChromeClient(binding.aswvProgressBar, this)
        binding.aswvWebView.webChromeClient = chromeClient
        binding.aswvWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val link = request.url.toString()
                // Only mailto links are intercepted. Returning false lets the WebView load every
                // other link itself, so those links stay in this screen.
                if (!link.startsWith(EmailUtils.MAIL_TO)) return false
                emailUtils.handleMailToLink(link)
                return true
            }
        }
        // The extra headers from pianoWebViewUtils go only with this first request; pages reached
        // through links are loaded without them.
        binding.aswvWebView.loadUrl(utilsURLUtils.formatURLString(url), pianoWebViewUtils.getPianoWebViewHeaders())
    }

    override fun onBackPressed() {
        val webView = binding?.aswvWebView
        when {
            chromeClient?.inCustomView() == true -> chromeClient?.onHideCustomView()
            webView?.canGoBack() == true -> webView.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // This must run before super.onDestroy, because the base class clears binding there. In
        // the other order this call would see null and the WebView would never be destroyed.
        binding?.aswvWebView?.destroy()
        super.onDestroy()
    }
}
