/*
 * Runs Piano Composer executions in two cases. An edition view runs them tagged with the edition
 * id and "epaper", and its result goes to the caller's callback. A login runs them untagged, and
 * the result is discarded. The singleton keeps the last user status it saw, so only a logged-out
 * to logged-in change triggers a login run. Each run fetches fresh entitlement parameters from
 * PianoEntitlementTracker.
 */
package com.valneZa.epaper.domain.account.piano

import ch.valneza.unity.piano.domain.piano.PianoComposeController
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoPianoComposeController @Inject constructor(
    private val pianoComposeController: PianoComposeController,
    private val authManager: AuthManager,
    private val pianoEntitlementTracker: PianoEntitlementTracker,
) {
    companion object {
        const val CONTENT = "content"
        const val FRONT = "front"
        const val LIST = "list"
    }

    /**
     * Starts as the status at construction and is then changed only by the listener below.
     */
    var userStatus = authManager.currentUserStatus

    init {
        authManager.addLoginStateChangeListener(object : UserStatusChangeListener {
            override fun onUserStateChanged(newStatus: UserStatus) {
                // Example: a stored logged-out status followed by a logged-in update gives true.
                // Logged-in followed by logged-in gives false, so repeated updates do not rerun
                // Composer.
                val isJustLogged = !userStatus.isUserLoggedIn && newStatus.isUserLoggedIn
                if (isJustLogged) {
                    executeComposerForLogin()
                }
                // Assigned after the comparison so that the check above sees the previous status.
                userStatus = newStatus
            }
        })
        // Covers a user who is already logged in when the singleton is created, which no change
        // event would report.
        if (userStatus.isUserLoggedIn) {
            executeComposerForLogin()
        }
    }

    fun executeComposerForEdition(editionId: String, callback: (Event<ShowTemplate>) -> Unit) {
        pianoComposeController.executeWithTags(
            listOf(editionId, "epaper"),
            pianoEntitlementTracker.getEntitlementLoadingParameters(),
            callback
        )
    }

    fun executeComposerForLogin() {
        pianoComposeController.executeWithTags(
            null,
            pianoEntitlementTracker.getEntitlementLoadingParameters(),
            NoOpComposerCallback
        )
    }

    private object NoOpComposerCallback : (Event<ShowTemplate>) -> Unit {
        override fun invoke(event: Event<ShowTemplate>) {
            // no-op
        }
    }
}
