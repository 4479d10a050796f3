/*
 * Ties the main activity's login bar to the login state. onContentAvailable registers a listener
 * and sets the bar once, and onDestroy unregisters that same listener object.
 */
package com.valneZa.epaper.ui.processing

import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.inapp.InAppManager
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import com.valneZa.epaper.ui.activities.MainActivity

/** Hands the store to the subscriptions and keeps the login bar to logged-out users of a paywall. */
class MainActivityAuthProcessing(
    private val authManager: AuthManager,
    private val subscriptionsManager: SubscriptionsManager,
    private val activity: MainActivity,
    private val inAppManager: InAppManager
) {

    private val userStatusChangeListener = object : UserStatusChangeListener {
        override fun onUserStateChanged(newStatus: UserStatus) = updateLoginBar(newStatus.isUserLoggedIn)
    }

    /**
     * Example: a logged-in user, or a disabled paywall, gives true; only a logged-out user with
     * the paywall on gives false.
     */
    private fun updateLoginBar(isUserLoggedIn: Boolean) =
        activity.updateLoginBarVisibility(isUserLoggedIn || authManager.isPaywallDisabled())

    fun onContentAvailable() {
        subscriptionsManager.inAppManager = inAppManager
        authManager.addLoginStateChangeListener(userStatusChangeListener)
        // Set from the current state so that the bar is right before any change is reported.
        updateLoginBar(authManager.isUserLoggedIn())
    }

    fun onDestroy() = authManager.removeLoginStateListeners(userStatusChangeListener)
}
