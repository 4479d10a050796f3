/*
 * Sets up the Piano library once and connects it to the app's remote config values, preferences,
 * analytics client id and session id. Construction runs initPiano and then registers a Firebase
 * listener, so each finished remote-config load tells Piano's registered updater to read the
 * config strings again. OIDC login, logout and migration events from Piano go to the app through
 * the two public callback fields. A forced logout that arrives while forceLogoutListener is null
 * is stored in isForceLogoutCalled and reLoginEmail, then handed over when that listener is set.
 * Each provide method returns what the Piano accessor of the same name returns.
 */
package com.valneZa.epaper.domain.account.piano

import android.app.Application
import android.content.Context

import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils

import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.analytics.GoogleAnalyticsClientIdProvider
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.preferences.CustomPreferences

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * Piano.init runs from the init block and its guard is per instance, so the single injected
 * instance is what keeps initialization to one run.
 */
@Singleton
class PaywallPianoInitializer @Inject constructor(
	private val context: Context,
	val okHttpClient: OkHttpClient,
	private val fbValuesProvider: FirebaseConfigValuesProvider,
	private val fbRemoteConfigManager: FirebaseRemoteConfigManager,
	private val customPreferences: CustomPreferences,
	private val paywallSDKManager: PaywallSDKManager,
	private val epaperPianoOverlayEventsListener: EpaperPianoOverlayEventsListener
) {

	/**
	 * Non-null only after Piano.init has returned; here it is used only as the guard that stops
	 * initPiano from running twice.
	 */
	private var serviceLocator: PianoServiceLocator? = null

	/**
	 * Receives true on login and on user migration, and false on every logout, forced or not.
	 */
	var oidcLoginStateChangeListener: ((Boolean) -> Unit)? = null
	/**
	 * Pending forced logout. onLogout sets it when no forceLogoutListener exists, and it is
	 * cleared by onLogin or when it is passed to a newly set listener.
	 */
	var isForceLogoutCalled: Boolean = false
	var reLoginEmail: String? = null


	// A forced logout that happened before a listener was set is delivered as soon as one is set
	var forceLogoutListener: ((String?) -> Unit)? = null
		set(value) {
			// Setting the listener to null leaves a pending forced logout in place. A non-null
			// listener receives the stored email at once, and the pending state is then cleared
			// before the field is assigned.
			if (isForceLogoutCalled && value != null) {
				value.invoke(reLoginEmail)
				reLoginEmail = null
				isForceLogoutCalled = false
			}
			field = value
		}

	val pianoConfigStringsProvider: PianoConfigStringsProvider =
		object : PianoConfigStringsProvider {

			// Set by Piano through setOnConfigUpdatedListener; while null, onUpdate has no effect.
			var updater: PianoConfigStringsProvider.OnConfigUpdatedListener? = null

			// These getters read fbValuesProvider on every call, so after a Firebase reload Piano
			// gets the current strings.
			override fun getPianoFBConfigString(): String = fbValuesProvider.pianoConfig

			override fun getPianoOIDCConfigString(): String = fbValuesProvider.oidcConfig

			override fun getPianoTermIdToProductIdMap(): String =
				fbValuesProvider.pianoTermIdMap

			override fun getPaywallServiceId(): String = fbValuesProvider.paywallServiceId

			override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
				updater = onConfigUpdatedListener
			}

			// Called by firebaseConfigListener each time remote config finishes loading.
			override fun onUpdate() {
				updater?.onConfigUpdated()
			}
		}

	val pianoAppStatusListener: PianoAppStatusListener =
		object : PianoAppStatusListener {
			// Piano is always told that dark mode is off.
			override fun isDarkModeEnabled(): Boolean = false
			override fun getGAClientId(): String? = GoogleAnalyticsClientIdProvider.getClientId(context)
		}

	val pianoOIDCStateListener: PianoOIDCStateListener = object : PianoOIDCStateListener {
		// Read from preferences on each call, not fixed at init.
		override fun isForceOIDCActivated(): Boolean {
			return customPreferences.isPianoForceLogin
		}

		override fun getC1SessionId(): String? {
			return paywallSDKManager.sessionId
		}

		// Clearing the pending forced logout here means a listener set later is not given a logout
		// that a new login has already superseded.
		override fun onLogin() {
			oidcLoginStateChangeListener?.invoke(true)
			isForceLogoutCalled = false
			reLoginEmail = null
		}

		// Only forced logouts reach forceLogoutListener; ordinary ones only notify
		// oidcLoginStateChangeListener.
		override fun onLogout(isForce: Boolean, email: String?) {
			oidcLoginStateChangeListener?.invoke(false)
			if (isForce) {
				// If two forced logouts arrive with no listener set, the second email replaces the
				// first.
				if (forceLogoutListener == null) {
					isForceLogoutCalled = true
					reLoginEmail = email
				} else {
					forceLogoutListener?.invoke(email)
				}
			}
		}

		// Reported to the state listener as a login, but unlike onLogin it leaves any pending
		// forced logout untouched.
		override fun onUserMigrated() {
			Timber.d("OIDC user migrated call listener ${oidcLoginStateChangeListener != null}")
			oidcLoginStateChangeListener?.invoke(true)
		}
	}

	val firebaseConfigListener: FirebaseRemoteConfigManager.FirebaseConfigLoadingListener =
		object : FirebaseRemoteConfigManager.FirebaseConfigLoadingListener {
			override fun onLoadingFinished() {
				pianoConfigStringsProvider.onUpdate()
			}
		}

	/**
	 * initPiano runs before the Firebase listener is added, so any config reload it reports
	 * happens after Piano.init has run.
	 */
	init {
		initPiano()
		fbRemoteConfigManager.addFirebaseConfigUpdateListener(firebaseConfigListener)
	}

	/**
	 * The staging flags are read only inside initPiano, so changing them later has no effect on
	 * this instance.
	 */
	private fun resolveOidcApiType(): OIDCApiType {
		return if (customPreferences.isOIDCStaging) OIDCApiType.staging else OIDCApiType.prod
	}

	private fun resolveEntitlementEnv(): PianoEntitlementEnv {
		return if (customPreferences.isUseStagingApi) PianoEntitlementEnv.staging else PianoEntitlementEnv.prod
	}

	private fun initPiano() {
		if (serviceLocator != null) return
		// The injected Context must be the Application; any other Context makes the cast throw
		// ClassCastException.
		Piano.init(
			context = context as Application,
			stringsProvider = pianoConfigStringsProvider,
			oidcStateListener = pianoOIDCStateListener,
			uiEventsListener = epaperPianoOverlayEventsListener,
			appStatusListener = pianoAppStatusListener,
			pianoConfigParameter = PianoConfigParameters(
				pianoApiType = when {
					// Staging is checked before IGR, so when both flags are set the sandbox API is
					// used.
					customPreferences.isPianoStaging -> PianoApiType.sandbox
					customPreferences.isPianoIGR -> PianoApiType.igr
					else -> PianoApiType.prod
				},
				oidcApiType = resolveOidcApiType(),
				pianoTarget = PianoTarget.eP,
				pianoEntitlementEnv = resolveEntitlementEnv(),
			),
			okHttpClient = okHttpClient
		)
		// If Piano.init throws, this stays null.
		serviceLocator = Piano.serviceLocator
	}

	/**
	 * All provide methods call Piano directly and rely on the init call made during construction.
	 */
	fun provideOIDCController(): OIDCLoginController = Piano.provideOIDCController()

	fun provideOIDCParametersProvider(): OIDCParametersProvider =
		Piano.provideOIDCParametersProvider()

	fun providePianoComposeController(): PianoComposeController =
		Piano.providePianoComposeController()

	fun providePianoEntitlementController(): PianoEntitlementController =
		Piano.providePianoEntitlementController()

	fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider =
		Piano.providePianoEntitlementTokenProvider()

	fun providePianoEventsLogger(): PianoEventsLogger = Piano.providePianoEventsLogger()

	fun providePianoWebViewUtils(): PianoWebViewUtils = Piano.providePianoWebViewUtils()

	fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider =
		Piano.provideRemoteConfigParameters()
}
