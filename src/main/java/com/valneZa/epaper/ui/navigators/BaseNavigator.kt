/*
 * Starts screens and web pages for an activity: an in-app web view for a given address, or a
 * custom tab for an address that may be missing. Subclasses reach the injected collaborators
 * through the protected properties, so they pass all five up through this constructor.
 */
package com.valneZa.epaper.ui.navigators

import android.app.Activity
import android.content.Intent
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.ui.activities.SimpleWebViewActivity
import javax.inject.Inject

open class BaseNavigator @Inject constructor(
    protected val activity: Activity,
    protected val paywallSystemManager: PaywallSystemManager,
    protected val paywallSDKManager: PaywallSDKManager,
    protected val chromeCustomTabsUtils: ChromeCustomTabsUtils,
    protected val targetConstants: TargetConstants
) {

    fun openWebViewActivity(url: String) {
        // The address is put under EXTRA_URL, so whatever reads it must use the same key.
        activity.startActivity(Intent(activity, SimpleWebViewActivity::class.java).putExtra(EXTRA_URL, url))
    }

    /** The OIDC registration page under OIDC login, else the configured one. */
    fun openRegisterWebPage() {
        // Chosen anew on each call; under OIDC login a null or empty OIDC address opens nothing
        // rather than falling back to registerURL.
        val url = if (paywallSystemManager.isOIDCLogin) paywallSystemManager.oidcRegistrationUrl else targetConstants.registerURL
        openCustomTabWebPage(url)
    }

    /** Empty or missing URLs open nothing. */
    fun openCustomTabWebPage(url: String?) {
        if (!url.isNullOrEmpty()) chromeCustomTabsUtils.openWithCustomTabWithChromeAsFallback(url)
    }

    companion object {
        const val EXTRA_URL = "URL"
    }
}
