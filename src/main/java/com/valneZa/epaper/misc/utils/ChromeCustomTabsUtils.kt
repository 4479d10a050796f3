/*
 * Opens web pages in a Chrome custom tab when Chrome exposes the custom tabs service, and
 * otherwise through a fallback the caller supplies. The support check queries the package manager
 * on every call. openWithCustomTabWithChromeAsFallback supplies an ACTION_VIEW fallback. It also
 * catches a launch failure and retries the URL with that same ACTION_VIEW intent.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import ch.valneza.piano.R
import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.misc.extensions.android.getColorCompat

import javax.inject.Inject

@ActivityScope
class ChromeCustomTabsUtils @Inject
    constructor(
        private val activity: Activity
    ) {
    /**
     * Whether Chrome provides a custom tabs service on this device.
     */
    private val isCustomTabsSupported: Boolean
        get() {
            // Restricting the service intent to the Chrome package means other browsers with
            // custom tabs support do not count.
            val serviceIntent = Intent(SERVICE_ACTION)
            serviceIntent.setPackage(CUSTOM_TAB_PACKAGE_NAME)
            val resolveInfos = activity.packageManager
                .queryIntentServices(serviceIntent, 0)
            return !resolveInfos.isEmpty()
        }

    // Any installed app that handles ACTION_VIEW may open the uri; if there is none, the exception
    // is only printed.
    private fun openChrome(activity: Activity, uri: Uri) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openCustomTab(url: String, fallback: CustomTabFallback) {
        val uri = Uri.parse(url)

        if (!isCustomTabsSupported) {
            fallback.openUri(activity, uri)
        } else {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            // The toolbar colour is passed through its extra key on the built intent.
            customTabsIntent.intent.putExtra(
                CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                activity.getColorCompat(R.color.white)
            )
            // Pins the tab to Chrome, the same package the support check queried.
            customTabsIntent.intent.setPackage(CUSTOM_TAB_PACKAGE_NAME)
            // An ActivityNotFoundException from launching is not caught here and reaches the
            // caller.
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    /**
     * Open the page in a Chrome custom tab; if custom tabs are not supported or launching fails,
     * open it with ACTION_VIEW instead.
     */
    fun openWithCustomTabWithChromeAsFallback(url: String) {
        try {
            openCustomTab(
                url,
                object : CustomTabFallback {
                    override fun openUri(activity: Activity, uri: Uri) {
                        openChrome(activity, uri)
                    }
                }
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when Chrome passed the service check but could not launch the tab.
            e.printStackTrace()

            val urlTarget = Uri.parse(url)
            openChrome(activity, urlTarget)
        }
    }

    companion object {
        private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
        private const val SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService"
    }
}
