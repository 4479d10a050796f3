/*
 * Keeps a snapshot of the user's access state (login, active subscription, bought products) and
 * pushes it to registered listeners. Three sources trigger an update: paywall SDK session-id
 * changes, OIDC login-state changes and subscription purchase callbacks. Each is posted to the
 * main thread, which rebuilds the snapshot and then notifies every listener, so the snapshot and
 * the listener set are only changed there. Login is read from the OIDC controller or the paywall
 * SDK, depending on which paywall system is active.
 */
package com.valneZa.epaper.domain.account

import android.os.Handler
import android.os.Looper
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import com.valneZa.epaper.data.models.local.PaywallUser
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.error.WrongLoginDataError
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer
import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthManager @Inject constructor(
	private val paywallSDKManager: PaywallSDKManager,
	subscriptionsManager: SubscriptionsManager,
	private val editionPassChecker: EditionPassChecker,
	private val paywallSystemManager: PaywallSystemManager,
	private val oidcLoginController: OIDCLoginController,
	private val paywallPianoInitializer: PaywallPianoInitializer
) {

	/**
	 * These are the only values getUserStatus returns.
	 */
	companion object {
		const val LOGIN = "login"
		const val IN_APP_SUBSCRIPTION = "in-app-subscription"
		const val ANONYMOUS_FREE = "anonymous-free"
	}

	/**
	 * Built once at construction while subscriptionActive still holds its default false, so the
	 * snapshot reports no subscription until a subscription callback arrives.
	 */
	var currentUserStatus = buildUserStatus()

	private var subscriptionActive = false

	private val loginStateListeners = mutableSetOf<UserStatusChangeListener>()
	private val mainHandler = Handler(Looper.getMainLooper())

	init {
		paywallSDKManager.sessionIdChangeListener = {
			mainHandler.post {
				notifyLoginStateListeners()
			}
		}

		paywallPianoInitializer.oidcLoginStateChangeListener = {
			mainHandler.post { notifyLoginStateListeners() }
		}

		subscriptionsManager.addPurchaseStatusListener(object: SubscriptionsManager.SubscriptionStatusChanged {

			override fun onUserReceivedAccessToEdition(productId: String?) {
				mainHandler.post { notifyLoginStateListeners() }
			}

			// The flag is written inside the posted runnable, so it is set before the rebuild that
			// reads it and in callback order.
			override fun onUserSubscriptionPresent() {
				mainHandler.post {
					subscriptionActive = true
					notifyLoginStateListeners()
				}
			}

			override fun onUserSubscriptionRemoved() {
				mainHandler.post {
					subscriptionActive = false
					notifyLoginStateListeners()
				}
			}
		})
	}

	private fun buildUserStatus(): UserStatus {
		val isUserLoggedIn = checkLoggedIn()
		val isSubscribed = subscriptionActive
		val boughtProducts = editionPassChecker.getBoughtProducts()

		return UserStatus(
			isUserLoggedIn,
			isSubscribed,
			boughtProducts
		)
	}

	private fun checkLoggedIn(): Boolean = if (paywallSystemManager.isOIDCLogin()) {
		oidcLoginController.isUserLoggedIn()
	} else {
		paywallSDKManager.isUserLoggedIn()
	}

	private fun notifyLoginStateListeners() {
		// Refresh the user status
		refreshUserStatus()

		// Notify the listeners from a copy of the set
		ArrayList(loginStateListeners).forEach {
			// Iterating a copy lets a listener add or remove listeners during its callback without
			// a ConcurrentModificationException.
			it.onUserStateChanged(currentUserStatus)
		}
	}

	private fun refreshUserStatus() {
		currentUserStatus = buildUserStatus()
	}

	fun addLoginStateChangeListener(listener: UserStatusChangeListener) {
		loginStateListeners.add(listener)
	}

	/**
	 * In the OIDC branch the result is never null: missing user data gives a PaywallUser with
	 * empty fields. The SDK branch returns whatever the SDK holds, which may be null.
	 */
	val paywallUser: PaywallUser? get() =
		if (paywallSystemManager.isOIDCLogin()) {
			with(oidcLoginController.oidcUserData) {
				PaywallUser(
					this?.firstName ?: "",
					this?.lastName ?: "",
					this?.tamediaId ?: "",
					this?.email ?: ""
				)
			}
		} else {
			paywallSDKManager.paywallUser
		}

	fun getSessionId() = paywallSDKManager.sessionId

	/**
	 * A subscription takes precedence over login. For example, logged in and subscribed gives
	 * "in-app-subscription", while logged out and unsubscribed gives "anonymous-free". The login
	 * part comes from the snapshot, but the subscription flag is read live.
	 */
	fun getUserStatus(): String {
		val loggedState = if (isUserLoggedIn()) {
			LOGIN
		} else {
			ANONYMOUS_FREE
		}
		val resultState = if (subscriptionActive) {
			IN_APP_SUBSCRIPTION
		} else {
			loggedState
		}
		return resultState
	}

	/**
	 * With the C1 overlay active the SDK decides. Otherwise the Piano remote config's
	 * disableOverlays flag decides, and it defaults to false when no config info is present.
	 */
	fun isPaywallDisabled() =
		if (paywallSystemManager.isC1PaywallOverlayActive()) {
			paywallSDKManager.isPaywallDisabled()
		} else {
			paywallPianoInitializer.provideRemoteConfigParameters()
				.currentPianoFBConfigInfo
				?.disableOverlays
				?: false
		}

	/**
	 * A null productId gives false. The bought products are queried live, not taken from the
	 * snapshot.
	 */
	fun isUserHaveAccessToEdition(productId: String?): Boolean = productId?.let {
		val subscriptionPass = editionPassChecker.getBoughtProducts()
		subscriptionPass.contains(productId)
	} ?: false

	fun isUserHaveAnyAccess() = currentUserStatus.isUserLoggedIn
		|| currentUserStatus.isUserSubscribed
		|| isPaywallDisabled()

	fun isUserHaveSubscription() = currentUserStatus.isUserSubscribed

	fun isUserLoggedIn(): Boolean = currentUserStatus.isUserLoggedIn

	/**
	 * An empty user name or password fails at once without calling the SDK. On the SDK path, a
	 * null user maps to WrongLoginDataError and a non-null user maps to a null (success) callback.
	 */
	fun loginUser(userName: String, userPassword: String, callback: (Throwable?) -> Unit) {
		if (userName.isNotEmpty() && userPassword.isNotEmpty()) {
			paywallSDKManager.loginUser(userName, userPassword) { user -> callback(if (user == null) WrongLoginDataError() else null) }
		} else {
			callback(WrongLoginDataError())
		}
	}

	fun logout() {
		paywallSDKManager.logout()
	}

	fun removeLoginStateListeners(listener: UserStatusChangeListener) {
		loginStateListeners.remove(listener)
	}

}
