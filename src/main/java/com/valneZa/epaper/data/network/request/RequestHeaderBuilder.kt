/*
 * Assembles the OkHttp headers for one request. Device id, app version, device model, user status
 * and locale are always added. The entitlement token is awaited for at most three seconds and
 * added only when it is non-empty, and the session id is added only when the caller allows it and
 * one exists.
 */
package com.valneZa.epaper.data.network.request

import android.content.Context
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.misc.device.DeviceInformationHelper
import com.valneZa.epaper.misc.preferences.CustomPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Headers
import javax.inject.Inject

/**
 * Builds the headers of the editions backend's requests: who asks (device, app, locale) and what
 * the user may load (C1 session, user status, Piano entitlement token).
 */
class RequestHeaderBuilder @Inject constructor(
    private val context: Context,
    private val deviceInformationHelper: DeviceInformationHelper,
    private val authManager: AuthManager,
    private val targetConstants: TargetConstants,
    private val pianoEntitlementTokenProvider: PianoEntitlementTokenProvider,
    private val customPreferences: CustomPreferences
) {

    companion object {
        const val DEVICE_ID = "X-Device-Id"
        const val APP_VERSION = "X-App-Version"
        const val DEVICE_MODEL = "X-Device-Model"
        const val SESSION_ID = "X-C1-Session"
        const val USER_STATUS = "X-User-Status"
        const val ENTITLEMENT_TOKEN = "X-Entitlement-Token"
        const val LOCALE = "Accept-Language"

        /**
         * 3_000 ms is the longest time buildHeaders blocks its thread waiting for the entitlement
         * token.
         */
        private const val ENTITLEMENT_TIMEOUT_MS = 3_000L
    }

    /**
     * Waits for the entitlement token, so it must not run on the main thread. A token that does
     * not come in time is sent empty.
     */
    fun buildHeaders(withSession: Boolean): Headers {
        // Every request gets these five headers. LOCALE uses toLanguageTag, so German in
        // Switzerland is sent as "de-CH".
        val builder = Headers.Builder()
            .add(DEVICE_ID, deviceInformationHelper.id())
            .add(APP_VERSION, deviceInformationHelper.getAppVersionString())
            .add(DEVICE_MODEL, deviceInformationHelper.getDeviceModelInfo())
            .add(USER_STATUS, authManager.getUserStatus())
            .add(LOCALE, targetConstants.currentLocale.toLanguageTag())
        // The token is awaited apart from its loading, which cannot be cancelled, so the timeout
        // ends the wait even while the loading goes on.
        val loading = CoroutineScope(Dispatchers.Unconfined).async { pianoEntitlementTokenProvider.getEntitlementToken() }
        // With Unconfined, the loading starts at once on this thread and runs there until its
        // first suspension, so a token available without suspending is already complete when the
        // wait begins. A timeout and a null token both give null here.
        val token = runBlocking { withTimeoutOrNull(ENTITLEMENT_TIMEOUT_MS) { loading.await() } }
        // A null or empty token leaves the entitlement header out entirely.
        if (!token.isNullOrEmpty()) builder.add(ENTITLEMENT_TOKEN, token)
        val sessionId = authManager.getSessionId()
        // Both conditions are needed: withSession false, or a missing or empty session id, drops
        // the header.
        if (withSession && !sessionId.isNullOrEmpty()) builder.add(SESSION_ID, sessionId)
        return builder.build()
    }
}
