/*
 * Offers registration after an in-app subscription when the paywall system uses OIDC login and the
 * user is not logged in. The flow listener raises onSubscriptionPress when a transaction starts.
 * The next subscription-present callback consumes that flag and shows the dialog, so unrelated
 * subscription updates show nothing. attach registers both listeners and detach unregisters them,
 * so the two calls are meant to be paired.
 */
package com.valneZa.epaper.domain.inapp

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import ch.valneza.epaper.bz.R
import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.ui.navigators.BaseNavigator

import javax.inject.Inject

@ActivityScope
class SubscriptionSuccessHandler @Inject constructor(
    val activity: Activity,
    val paywallSystemManager: PaywallSystemManager,
    val chromeCustomTabsUtils: ChromeCustomTabsUtils,
    var subscriptionsManager: SubscriptionsManager,
    var inAppManager: InAppManager,
    val authManager: AuthManager,
    val baseNavigator: BaseNavigator
) {
    var onSubscriptionPress: Boolean = false

    private val subscriptionStatusListener = object : SubscriptionsManager.SubscriptionStatusChanged {
        override fun onUserSubscriptionPresent() {
            // The flag is reset before the login check, so one started transaction yields at most
            // one dialog, and none if the user is already logged in.
            if (onSubscriptionPress) {
                onSubscriptionPress = false
                if (paywallSystemManager.isOIDCLogin() && !authManager.isUserLoggedIn()) {
                    showRegistrationDialog()
                }
            }
        }
    }

    private fun showRegistrationDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(activity.getString(R.string.OpenRegistrationScreenAfterPurchaseText))
        builder.setCancelable(true)
        // OK opens the registration web page, while Cancel or the back button just dismisses the
        // dialog.
        builder.setPositiveButton(
            R.string.OK
        ) { _, _ ->
            baseNavigator.openRegisterWebPage()
        }
        builder.setNegativeButton(
            R.string.Cancel
        ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    fun attach() {
        subscriptionsManager.addPurchaseStatusListener(subscriptionStatusListener)
        inAppManager.addSubscriptionFlowListeners(subscriptionFlowListener)
    }

    private val subscriptionFlowListener = object : InAppManager.SubscriptionFlowListener {
        override fun onUserStartSubscriptionTransaction() {
            onSubscriptionPress = true
        }
    }

    fun detach() {
        subscriptionsManager.removePurchaseStatusListener(subscriptionStatusListener)
        inAppManager.removeSubscriptionFlowListeners(subscriptionFlowListener)
    }
}
