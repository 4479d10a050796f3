/*
 * Builds Firebase Analytics events and adds shared context to each one before sending: the app
 * name, login and entitlement state, user IDs and campaign parameters. The public tracking methods
 * build a StatisticsEvent and fill its base parameters. They then hand it to
 * sendEvent(StatisticsEvent), which unpacks it into the private sendEvent(name, bundle) that adds
 * the shared parameters, logs the result and forwards it to Firebase when enabled. Construction
 * sets the Firebase user ID and properties and subscribes to purchase callbacks, so purchases and
 * subscriptions both become in-app purchase events. The last known C1 ID and the OIDC-only ID are
 * cached in preferences, so later events still carry them when the live source returns null.
 */
package com.valneZa.epaper.domain.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

import com.android.billingclient.api.Purchase
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage
import com.valneZa.epaper.domain.inapp.InAppManager
import com.valneZa.epaper.domain.inapp.PurchaseEventsListenerImpl
import com.valneZa.epaper.misc.device.DeviceInformationHelper
import com.valneZa.epaper.misc.extensions.android.bundleTostring
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.helpers.Strings
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.ui.logger.UILoggerController

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseStatisticsManager @Inject constructor(
	context: Context,
	private val deviceInformationHelper: DeviceInformationHelper,
	private val targetHardcodedValues: TargetHardcodedValues,
	private val purchaseEventsFacilitator: PurchaseEventsListenerImpl,
	private val inAppOpenStatus: InAppOpenStatus,
	private val authManager: AuthManager,
	private val pianoEntitlementController: PianoEntitlementController,
	private val oidcLoginController: OIDCLoginController,
	private val preferences: CustomPreferences,
	private val paywallSystemManager: PaywallSystemManager,
	private val uiLoggerController: UILoggerController,
	private val campaignsStorage: FirebaseCampaignParametersStorage
) {

	private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * This must stay above the init block. Kotlin runs initializers in textual order, so a
     * declaration placed below the block would still read false when initialize() checks it.
     */
    private var isFirebaseStatisticsEnabled = true

	init {
		initialize(context)
		// Both callbacks report only the first SKU of the purchase. The context is read from
		// inAppOpenStatus when the callback fires, not when this manager is built.
		purchaseEventsFacilitator.addPurchaseStatusListener(object : InAppManager.OnInAppPurchaseEventsListener {
			override fun onProductPurchaseEvent(activity: Activity?, purchase: Purchase) {
				inAppPurchase(purchase.skus[0], inAppOpenStatus.currentContext)
			}

			override fun onSubscriptionEvent(activity: Activity?, purchase: Purchase) {
				inAppPurchase(purchase.skus[0], inAppOpenStatus.currentContext)
			}
		})
	}

	/**
	 * Sets the Firebase user ID and properties once at startup. loginEvent() calls
	 * setFirebaseUser() again to refresh them after a login.
	 */
	private fun initialize(context: Context) {
		if (!isFirebaseStatisticsEnabled)
			return

		firebaseAnalytics = FirebaseAnalytics.getInstance(context)
		setFirebaseUser()
		firebaseAnalytics.setUserProperty("uuid", deviceInformationHelper.id())
		// Local dispatch period for the Google Analytics instance, in seconds.
		GoogleAnalytics.getInstance(context).setLocalDispatchPeriod(60)
	}


	/**
	 * Mutates the caller's bundle in place. When no entitlement exists, user_status and
	 * trial_registration are put as null, and user_substatus becomes "unsubscribed".
	 */
	private fun addUserInfoParams(params: Bundle) {
		val entitlement = pianoEntitlementController.entitlement

		params.putString("login_status", getLoginStatus())

		val userType = entitlement?.customVars?.get("userType")
		params.putString("user_status", userType)

		val userSubstatus = entitlement?.customVars?.get("hasSubscription")
		// Only the exact string "true" counts as subscribed, so "TRUE" or a missing value gives
		// "unsubscribed".
		params.putString("user_substatus", if (userSubstatus == "true") "subscribed" else "unsubscribed")

		val trialRegistration = entitlement?.customVars?.get("regTrialActive")
		params.putString("trial_registration", trialRegistration)

		// An OIDC login reads the C1 ID from the OIDC user data, and any other login reads it from
		// the paywall user. If that yields null, the value stored from an earlier event is used.
		val c1UserId = paywallSystemManager.run {
			if (isOIDCLogin()) oidcLoginController.oidcUserData?.c1UserId else authManager.paywallUser?.userId
		} ?: preferences.lastKnownC1UserId
		// The Tamedia ID is only known for OIDC logins
		val tamediaId = paywallSystemManager.run {
			// The elvis fallback applies only inside the OIDC branch. Without an OIDC login the ID
			// is null, so it is neither sent nor stored.
			if (isOIDCLogin()) oidcLoginController.oidcUserData?.tamediaId ?: preferences.lastKnownTamediaId else null
		}

		params.putString("c1_id", c1UserId)
		// The resolved value is written back even when it came from preferences, keeping the cache
		// in step with what was last sent.
		preferences.lastKnownC1UserId = c1UserId

		tamediaId?.run {
			preferences.lastKnownTamediaId = this
			params.putString("tamedia_id", this)
		}

		// Each campaign value is sent twice, under its plain key and a utm_-prefixed key. Values
		// that are null are skipped.
		campaignsStorage.campaign?.let {
			params.putString("campaign", it)
			params.putString("utm_campaign", it)
		}
		campaignsStorage.medium?.let {
			params.putString("medium", it)
			params.putString("utm_medium", it)
		}
		campaignsStorage.source?.let {
			params.putString("source", it)
			params.putString("utm_source", it)
		}
	}

	/**
	 * Order matters here: the shared parameters are added first, so the debug log and the UI
	 * logger show the final bundle. Both logs are written even when Firebase sending is disabled.
	 */
	private fun sendEvent(name: String, params: Bundle) {
		params.putString("app_name_ga", targetHardcodedValues.getShortAppName())
		addUserInfoParams(params)

		val message = "EventName:" + name + " Parameters:" + bundleTostring(params)
		L.e(message)
		uiLoggerController.logFirebaseMessage(message)

		if (isFirebaseStatisticsEnabled)
			firebaseAnalytics.logEvent(name, params)
	}

	private fun getLoginStatus() = if (authManager.isUserLoggedIn()) "logged_in" else "logged_out"

	private fun setFirebaseUser() {
		val userId = authManager.paywallUser?.userId
		// Strings.isNotEmpty guards the ID, so no user ID is set while logged out.
		if (Strings.isNotEmpty(userId) && isFirebaseStatisticsEnabled)
			firebaseAnalytics.setUserId(userId)

		val tamediaId = paywallSystemManager.run {
			if (paywallSystemManager.isOIDCLogin()) oidcLoginController.oidcUserData?.tamediaId ?: preferences.lastKnownTamediaId else null
		}

		if (!tamediaId.isNullOrEmpty()) {
			firebaseAnalytics.setUserProperty(
				"tamedia_id", tamediaId
			)
		}
	}

	/**
	 * The event name and its parameter key are both "custom_screen_view". The screen name is
	 * lowercased with the default locale before its size is limited.
	 */
	private fun createScreenViewEvent(screenName: String) : StatisticsEvent {
		val sEvent = StatisticsEvent("custom_screen_view")
		sEvent.putString("custom_screen_view",
			StatisticsEvent.limitStringSize(
				screenName.lowercase(Locale.getDefault())
			)
		)
		return sEvent
	}

	private fun putAdditionalParameters(
		additionalParameters: Map<String, String>?,
		event: StatisticsEvent
	) {
		// Entries with a null value are skipped rather than put.
		additionalParameters?.let {
			for ((key, value) in additionalParameters) {
				if (value != null) {
					event.putString(key, value)
				}
			}
		}
	}

	fun addClientId(statisticsEvent: StatisticsEvent) {
		statisticsEvent.putString("clientId", deviceInformationHelper.id())
	}

	fun appOpen(appStartStatistics: AppStartStatistics) {
		val sEvent = StatisticsEvent("app_open")
		sEvent.addBaseEventParameters("App Open", appStartStatistics.appOpenStatus)
		addClientId(sEvent)
		sendEvent(sEvent)
	}

	fun changeTextSize(value: Int) {
		val sEvent = StatisticsEvent("changeTextSize")
		// The text size label is looked up by the raw size value in
		// StatisticEventsParams.textSizeSparseArray.
		sEvent.addBaseEventParameters("Text Size", "change", StatisticEventsParams.textSizeSparseArray.get(value))
		sendEvent(sEvent)
	}

	fun inAppPurchase(inAppType: String, inAppContext: String) {
		val sEvent = StatisticsEvent("in_app_purchase_custom")
		sEvent.addBaseEventParameters("generic events", "in_app_purchase_custom", inAppType)
		sEvent.putString("iap_context", inAppContext)
		sendEvent(sEvent)
	}

	fun loginEvent() {
		// The user ID and property are refreshed first, so they reflect the new login before the
		// login event is logged.
		setFirebaseUser()
		val statisticsEvent = StatisticsEvent("login")
		statisticsEvent.addBaseEventParameters("Log", "login")
		sendEvent(statisticsEvent)
	}

	fun logout() {
		val statisticsEvent = StatisticsEvent("logout")
		statisticsEvent.addBaseEventParameters("Log", "logout")
		sendEvent(statisticsEvent)
	}

	fun sendEvent(event: StatisticsEvent) {
		sendEvent(event.eventName, event.bundle)
	}
	fun screenView(screenName: String) {
		// "home" maps to category "Front"; any other name doubles as its category. For example,
		// screenView("archive") sends pagetype "default" and category "archive".
		val category = if (screenName == "home") "Front" else screenName
		screenView(screenName, mapOf("pagetype" to "default", "category" to category))
	}

	fun screenView(screenName: String, additionalParameters: Map<String, String>?) {
		val sEvent = createScreenViewEvent(screenName)
		putAdditionalParameters(additionalParameters, sEvent)
		sendEvent(sEvent)
	}

	fun sendShareStatistics(link:String, additionalParameters:Map<String, String>?, contentType:String = "nativeSharing") {
		val sEvent = StatisticsEvent("share")
		sEvent.putString("content_type", contentType)
		sEvent.putString("url", link)
		// For example, the default contentType with link L gives the base value "Network:
		// nativeSharing" and the label "Action target: L". Additional parameters are applied after
		// these.
		sEvent.addBaseEventParameters("Network: " + contentType, "share", "Action target: $link")
		putAdditionalParameters(additionalParameters, sEvent)
		sendEvent(sEvent)
	}

	fun trackContact(action: String) {
		val event = StatisticsEvent("contact")
		event.addBaseEventParameters("Contact", action)
		sendEvent(event)
	}
}
