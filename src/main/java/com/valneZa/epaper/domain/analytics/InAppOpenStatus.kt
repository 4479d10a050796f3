/*
 * setContext() maps a context code to a place name and stores it together with the user's status
 * at that moment. currentContext keeps that value until the next call.
 */
package com.valneZa.epaper.domain.analytics

import com.valneZa.epaper.domain.account.AuthManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the user last opened an in-app purchase (CONTEXT_MENU, CONTEXT_PURCHASE_SCREEN), sent
 * with the purchase event together with the user's status at that time.
 */
@Singleton
class InAppOpenStatus @Inject constructor(private val authManager: AuthManager) {

    var currentContext: String = "unknown"
        private set

    fun setContext(context: Int) {
        val place = when (context) {
            CONTEXT_MENU -> "menu"
            CONTEXT_PURCHASE_SCREEN -> "purchase_screen"
            else -> "unknown"
        }
        // Example: setContext(2) gives "purchase_screen_" followed by the string form of
        // getUserStatus(). Any code other than 1 or 2 gives "unknown_" plus the status.
        currentContext = "${place}_${authManager.getUserStatus()}"
    }

    companion object {
        const val CONTEXT_MENU = 1
        const val CONTEXT_PURCHASE_SCREEN = 2
    }
}
