/*
 * Opens the menu's destinations: three app screens, the store page of a linked app, and a set of
 * account and information web pages. Web pages go through openCustomTabWebPage from BaseNavigator,
 * so any address that is null or empty opens nothing. All constructor arguments except
 * userAccountConfigProvider are handed up to BaseNavigator and reached through its protected
 * properties.
 */
package com.valneZa.epaper.ui.navigators

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.account.paywall.UserAccountConfigProvider
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.misc.utils.IntentUtils
import com.valneZa.epaper.ui.activities.ArchiveActivity
import com.valneZa.epaper.ui.activities.ContactActivity
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.SettingsActivity
import javax.inject.Inject

class MenuNavigator @Inject constructor(
    activity: Activity,
    targetConstants: TargetConstants,
    intentUtils: IntentUtils,
    paywallSDKManager: PaywallSDKManager,
    chromeCustomTabsUtils: ChromeCustomTabsUtils,
    paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider
) : BaseNavigator(activity, paywallSystemManager, paywallSDKManager, chromeCustomTabsUtils, targetConstants) {

    fun openContactsActivity() = activity.startActivity(Intent(activity, ContactActivity::class.java))

    /**
     * Started for a result; the archive's answer returns to the injected activity under
     * ARCHIVE_ACTIVITY_REQUEST.
     */
    fun openArchiveActivity() = activity.startActivityForResult(Intent(activity, ArchiveActivity::class.java),
        MainActivity.ARCHIVE_ACTIVITY_REQUEST)

    fun openSettingsActivity() = activity.startActivity(Intent(activity, SettingsActivity::class.java))

    fun openLinkedNewsAppGooglePlayPage() {
        val url = targetConstants.newsAppGooglePlayURL
        // A plain view intent rather than a custom tab, so the system chooses the app that opens
        // it; an empty address opens nothing.
        if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Read from userAccountConfigProvider at each call, so a changed configuration applies on the
     * next tap.
     */
    fun openActivateAccountWebPage() = openCustomTabWebPage(userAccountConfigProvider.activateAccountUrl)

    fun openForgotPassword() = openCustomTabWebPage(userAccountConfigProvider.forgotPasswordUrl)

    fun openLoginWebPage() = openCustomTabWebPage(paywallSystemManager.getOIDCLoginUrl(null))

    fun openFAQWebPage() = openCustomTabWebPage(targetConstants.FAQURL)

    fun openTermsAndConditionsWebPage() = openCustomTabWebPage(targetConstants.termsConditionsUrl)

    fun openMyAccountWebPage() = openCustomTabWebPage(targetConstants.myAccountURL)

    fun openPrivacyPolicyUrl() = openCustomTabWebPage(targetConstants.privacyPolicyUrl)
}
