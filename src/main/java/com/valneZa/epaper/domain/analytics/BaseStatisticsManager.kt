/*
 * Keeps its own copy of the login flag and reports only real transitions, so repeated status
 * notifications with the same login state send no events.
 */
package com.valneZa.epaper.domain.analytics

import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports logins and logouts to Firebase and TDA when the user's login state changes.
 */
@Singleton
class BaseStatisticsManager @Inject constructor(
    private val firebaseStatisticsManager: FirebaseStatisticsManager,
    private val tamediaAnalyticsHelper: TamediaAnalyticsHelper,
    authManager: AuthManager
) {
    /**
     * Seeded from AuthManager at construction, so the first notification is compared against the
     * login state at that moment rather than a default.
     */
    private var isLoggedIn = authManager.isUserLoggedIn()

    init {
        authManager.addLoginStateChangeListener(object : UserStatusChangeListener {
            override fun onUserStateChanged(newStatus: UserStatus) {
                // Example: logged in at start, a status update that is still logged in returns
                // here. A later logged-out update flips the flag and sends logout to both.
                if (newStatus.isUserLoggedIn == isLoggedIn) return
                isLoggedIn = newStatus.isUserLoggedIn
                if (isLoggedIn) {
                    firebaseStatisticsManager.loginEvent()
                    tamediaAnalyticsHelper.onUserLogin()
                } else {
                    firebaseStatisticsManager.logout()
                    tamediaAnalyticsHelper.onLogout()
                }
            }
        })
    }
}
