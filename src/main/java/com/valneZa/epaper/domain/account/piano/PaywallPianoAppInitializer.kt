/*
 * Wires the entitlement refresh and the C1 session migration into app-wide events at construction,
 * so creating this singleton is what starts the behaviour; it has no public methods. All four
 * listeners lead to the same PianoEntitlementTracker call, and only the config listener also
 * retries the migration.
 */
package com.valneZa.epaper.domain.account.piano

import ch.tcs.android.misc.controllers.ApplicationStateController
import ch.valneza.unity.piano.domain.entitlement.EntitlementLoadHandler
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts the Piano side at app start: entitlements load when a token is asked for, on resume, on
 * a new config and on each login change; a C1 session is carried over once OIDC login is on.
 */
@Singleton
class PaywallPianoAppInitializer @Inject constructor(
	private val authManager: AuthManager,
	applicationStateController: ApplicationStateController,
	private val oidcLoginController: OIDCLoginController,
	private val paywallSystemManager: PaywallSystemManager,
	pianoEntitlementTokenProvider: PianoEntitlementTokenProvider,
	firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
	private val pianoEntitlementTracker: PianoEntitlementTracker
) {
	init {
		// When the token provider needs entitlements, it calls back into the tracker instead of
		// loading them itself.
		pianoEntitlementTokenProvider.setEntitlementLoadListener(object : EntitlementLoadHandler {
			override fun loadEntitlement() = pianoEntitlementTracker.makeEntitlementCall()
		})
		applicationStateController.addActivityStateListener(object : ActivityStateListener {
			override fun onApplicationResume() = pianoEntitlementTracker.makeEntitlementCall()
		})
		// Each config load re-runs migrateC1User() first, so its three conditions are checked
		// again against the state after that load, and then entitlements are refreshed.
		firebaseRemoteConfigManager.addFirebaseConfigUpdateListener(object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
			override fun onLoadingFinished() {
				migrateC1User()
				pianoEntitlementTracker.makeEntitlementCall()
			}
		})
		authManager.addLoginStateChangeListener(object : UserStatusChangeListener {
			override fun onUserStateChanged(newStatus: UserStatus) = pianoEntitlementTracker.makeEntitlementCall()
		})
		// Also runs once at construction, so a session can be migrated at start without waiting
		// for the first config load.
		migrateC1User()
	}

	/**
	 * Migrates only when all three conditions hold: OIDC login is selected, the OIDC controller
	 * has no logged-in user, and AuthManager holds a non-empty session id. Once the OIDC user is
	 * logged in, later calls from config loads do nothing.
	 */
	private fun migrateC1User() {
		val sessionId = authManager.getSessionId()
		if (paywallSystemManager.isOIDCLogin() && !oidcLoginController.isUserLoggedIn() && sessionId.isNotEmpty()) {
			oidcLoginController.migrateC1User(sessionId) {}
		}
	}
}
