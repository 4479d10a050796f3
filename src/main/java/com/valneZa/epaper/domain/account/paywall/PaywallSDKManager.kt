/*
 * Wraps a paywall connector SDK in a singleton that keeps the current session id and paywall user
 * both in memory and in preferences. Each callback-based SDK call is turned into a suspend
 * function with suspendCoroutine, and the public entry points launch coroutines on the UI context
 * that chain these calls together. Whenever the application resumes and the login status provider
 * reports paywall login as disabled, it registers the device, or refreshes the session if a
 * tracking id already exists. Every session id change goes through updateSessionId, which saves
 * the id and notifies the listener.
 */
package com.valneZa.epaper.domain.account.paywall

import android.content.Context

import ch.tcs.android.misc.controllers.ApplicationStateController

import com.prirovan.connector.sdk.C1Connector
import com.prirovan.connector.sdk.datamodel.Session
import com.prirovan.connector.sdk.exception.PreferencesException
import com.prirovan.connector.sdk.model.C1ConnectorSettings
import com.prirovan.connector.sdk.model.entity.ManagerEntity
import com.prirovan.connector.sdk.remoting.WebServiceException
import com.valneZa.epaper.data.models.local.PaywallUser
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.extensions.launchSilent
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.helpers.Strings
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.preferences.PaywallPreferences

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class PaywallSDKManager @Inject constructor(private val mContext: Context,
											applicationStateController: ApplicationStateController,
											private val preferences: PaywallPreferences,
											private val credentialsProvider: PaywallCredentialsProvider,
											private val configValuesProvider: FirebaseConfigValuesProvider,
											private val executors: AppExecutors,
											private val customPreferences: CustomPreferences) {
	companion object {
		private var apiBaseUrl = "https://tgt.tamedia.ch/cre-1.0/api"
		/**
		 * The paywall counts as disabled only when the remote value parses to exactly
		 * PAYWALL_DISABLE.
		 */
		const val DEFAULT_PAYWALL_VALUE_DISABLE = 0
		const val PAYWALL_DISABLE = 1
	}

	private var connector: C1Connector

	var paywallLoginStatusProvider: PaywallLoginStatusProvider? = null
	var sessionIdChangeListener: ((String) -> Unit)? = null
	/**
	 * Both values are restored from preferences, so login state survives a restart, and an empty
	 * sessionId means logged out.
	 */
	var sessionId: String = preferences.sessionId
	var paywallUser: PaywallUser? = preferences.paywallUser

	interface PaywallLoginStatusProvider {
		fun isPaywallLoginDisabled(): Boolean
	}

	init {
		// This must be set before buildConnectorSettings runs, because the settings read
		// apiBaseUrl.
		apiBaseUrl = if (customPreferences.isUseStagingApi) {
			"https://tgt-igr.tamedia.ch/cre-1.0/api"
		} else {
			"https://tgt.tamedia.ch/cre-1.0/api"
		}

		connector = C1Connector(mContext, buildConnectorSettings())

		try {
			connector.enableNetworkSecurityHeader(true)
		} catch (e: PreferencesException) {
			// The failure is only logged, and construction carries on with the header unchanged.
			L.e("Preference exception please check service key and Secret")
		}

		applicationStateController.addActivityStateListener(object : ActivityStateListener {
			override fun onApplicationResume() {
				// With no provider set, the comparison is false and nothing is registered.
				if (paywallLoginStatusProvider?.isPaywallLoginDisabled() == true) {
					startDeviceRegistration()
				}
			}
		})
	}

	private suspend fun authenticateSession(login: String, password: String): Session? {
		return suspendCoroutine { cont ->
			try {
				connector.createGlobalSession(login, password, true, AuthSessionCallback(cont))
			} catch (e: PreferencesException) {
				L.printStackTrace(e)
				// Resuming with null keeps the caller from staying suspended when the SDK throws
				// before it can call back.
				cont.resume(null)
			}
		}
	}

	private suspend fun fetchLoginTicket(): String {
		return suspendCoroutine { cont ->
			try {
				connector.createLoginTicket(CreateLoginTicketCallback(cont))
			} catch (e: PreferencesException) {
				// An empty ticket tells loginUser to skip authentication.
				cont.resume("")
			}
		}
	}

	// A 404 means the session is gone, so the stored session id is cleared
	internal fun handleSessionError(e: Exception, continuation: Continuation<Session?>) {
		// Any other error leaves the id as it is, but the continuation is still resumed with null.
		if (e is WebServiceException && e.status == 404) {
			updateSessionId("")
		}

		continuation.resume(null)
	}

	internal suspend fun endSession(state: ManagerEntity.SessionState): Boolean {
		return suspendCoroutine { cont ->
			try {
				connector.terminateGlobalSession(EndSessionCallback(cont))
			} catch (e: PreferencesException) {
				L.printStackTrace(e)
				// False is the failure result when the SDK throws before calling back.
				cont.resume(false)
			}
		}
	}

	/**
	 * Callers get an empty string when the connector has no tracking id yet.
	 */
	fun getTrackingId() = connector.trackingId ?: ""

	private fun startDeviceRegistration() {
		executors.uiContext.launchSilent {
			if (isPaywallDisabled()) {
				return@launchSilent
			}
			// A tracking id shows the device is already registered, so only the session is
			// refreshed.
			if (connector.trackingId != null) {
				L.d("registerDevice ${connector.trackingId}")
				refreshSession()
				return@launchSilent
			}

			registerDevice()
		}
	}

	private suspend fun registerDevice(): String {
		return suspendCoroutine { continuation ->
			try {
				connector.registerDeviceForService(credentialsProvider.servicesId, credentialsProvider.campaignId, RegisterDeviceCallback(continuation))
			} catch (e: PreferencesException) {
				continuation.resume("")
				L.d("registerDevice failed exection ${e.message}")
			}

		}
	}

	private fun storeSessionUser(session: Session?) {
		if (session == null) {
			return
		}
		try {
			// Missing masterdata or user fields fall back to empty strings.
			paywallUser = PaywallUser(
				session.masterdata?.first_name ?: "",
				session.masterdata?.last_name ?: "",
				session.user?.id ?: "",
				session.user?.login ?: ""
			)
			preferences.saveUser(paywallUser)
			// The session id is stored only after the user has been saved, so both stay in step.
			updateSessionId(session.id)
		} catch (t: Throwable) {
			L.printStackTrace(t)
		}

	}

	private fun buildConnectorSettings(): C1ConnectorSettings {
		return C1ConnectorSettings().also {
			val credentialsProvider = credentialsProvider

			it.apiBaseUrl = apiBaseUrl
			it.cipBaseUrl = apiBaseUrl
			it.clientKey = credentialsProvider.key
			it.clientSecret = credentialsProvider.secret
			it.origin = "app"
			it.ip = "0.0.0.0"
			it.storeId = credentialsProvider.servicesId
		}
	}

	private fun updateSessionId(id: String) {
		// The listener fires only on a real change; clearing an id that is already empty does
		// nothing.
		if (sessionId != id) {
			sessionId = id
			preferences.saveSessionId(id)
			sessionIdChangeListener?.invoke(sessionId)
		}
	}

	private fun refreshSession() {
		executors.uiContext.launchSilent {

			// With no stored id there is no session to refresh.
			if (sessionId.isEmpty()) {
				return@launchSilent
			}

			// A stored id without a connector token is treated as logged out.
			if (Strings.isEmpty(connector.globalSessionToken)) {
				updateSessionId("")
				return@launchSilent
			}

			// A failed validation returns null, which leaves the user untouched; on a 404,
			// handleSessionError, reached through the callback, clears the id.
			val session = validateSession()
			storeSessionUser(session)
		}
	}


	private suspend fun validateSession(): Session? {
		return suspendCoroutine { continuation ->
			try {
				connector.validateGlobalSession(SessionServiceTicketCallback(continuation, this))
			} catch (e: PreferencesException) {
				continuation.resume(null)
			}
		}
	}

	fun isPaywallDisabled(): Boolean {
		val paywallValueString = configValuesProvider.paywallDisabledStatus
		// For example, "1" gives 1, so the paywall is disabled; "2", "abc" or null give 1 only for
		// "1", so all three leave it enabled.
		val paywallValue = if (paywallValueString.isNullOrEmpty()) DEFAULT_PAYWALL_VALUE_DISABLE else paywallValueString.toIntOrNull() ?: DEFAULT_PAYWALL_VALUE_DISABLE

		return (paywallValue == PAYWALL_DISABLE)
	}

	fun isUserLoggedIn(): Boolean = sessionId.isNotEmpty()

	fun loginUser(login: String, password: String, callback: (paywallUser: PaywallUser?) -> Unit) {
		executors.uiContext.launchSilent {
			val ticket = fetchLoginTicket()
			// Authentication is attempted only after a non-empty login ticket.
			if (!ticket.isNullOrEmpty()) {
				val session = authenticateSession(login, password)
				storeSessionUser(session)
			}

			// The callback always runs, with whatever paywallUser holds, which is the earlier
			// value if no new session was stored.
			callback(paywallUser)
		}

	}

	fun logout() {
		executors.uiContext.launchSilent {
			// The IO coroutine is launched without waiting for it, so the local user and session
			// id are cleared right away, whatever the server result.
			executors.ioContext.launchSilent(block = LogoutIoCoroutine(this@PaywallSDKManager))
			paywallUser = null
			preferences.saveUser(paywallUser)
			updateSessionId("")
		}
	}
}
