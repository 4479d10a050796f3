/*
 * Builds PaywallSDKManager by hand from real collaborators, plain SharedPreferences files and
 * Unconfined dispatchers, then checks how it reacts when the app returns from the background. The
 * test drives the ApplicationStateController instance it passes in, so each background-then-resume
 * pair triggers the manager's session handling. The connector's answer decides whether the session
 * id stays or is cleared, and the test sees that through sessionIdChangeListener.
 */
package com.valneZa.epaper.domain.account.paywall

import android.content.Context
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.prirovan.connector.sdk.C1Connector
import com.prirovan.connector.sdk.model.C1ConnectorSettings
import com.prirovan.connector.sdk.model.entity.ManagerEntity
import com.prirovan.connector.sdk.remoting.ApiResponseStatus
import com.prirovan.connector.sdk.remoting.WebServiceCallback
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.preferences.PaywallPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaywallSDKManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionCheckOnResumeKeepsOrEndsSessionAsConnectorAnswers() {
        val state = ApplicationStateController(BaseHandlerUtils())
        val converter = ObjectToStringConverter(Gson())
        val custom = CustomPreferences(context.getSharedPreferences("custom", Context.MODE_PRIVATE))
        val values = FirebaseConfigValuesProvider(FirebaseRemoteConfigManager(FirebaseRemoteConfig.getInstance(), state, converter), converter)
        // Both AppExecutors dispatchers are Unconfined, so dispatched work starts at once on the
        // calling thread and the checks after each resume need no looper idling.
        val manager = PaywallSDKManager(
            context, state, PaywallPreferences(context.getSharedPreferences("paywall", Context.MODE_PRIVATE), converter),
            PaywallCredentialsProvider(context, values, BZTargetValues(custom), custom), values,
            AppExecutors(Dispatchers.Unconfined, Dispatchers.Unconfined), custom
        )
        manager.paywallLoginStatusProvider = object : PaywallSDKManager.PaywallLoginStatusProvider {
            override fun isPaywallLoginDisabled() = true
        }
        val sessionIds = mutableListOf<String>()
        // Every id the manager reports is recorded, so the list shows both how many changes there
        // were and their order.
        manager.sessionIdChangeListener = { sessionIds += it }
        // The user is added to C1Connector before loginUser, so that the login can succeed.
        C1Connector.addUser("resume@example.com", "secret")
        manager.loginUser("resume@example.com", "secret") {}
        fun resume() {
            state.handleAppInBackground()
            state.handleApplicationResumed()
        }

        resume() // registers the device
        resume() // validates the open session
        assertTrue(manager.isUserLoggedIn())
        // Exactly one id after login and two resumes: validating the open session keeps it instead
        // of reporting a new one.
        assertEquals(1, sessionIds.size)

        // Ends the session directly at the connector, outside the manager, so only the next resume
        // can reveal it.
        C1Connector(context, C1ConnectorSettings()).terminateGlobalSession(object : WebServiceCallback<ManagerEntity.SessionState> {
            override fun onSuccess(status: ApiResponseStatus, response: ManagerEntity.SessionState) {}
            override fun onCancel() {}
            override fun onFailure(e: Exception) {}
        })
        resume()
        // The first id is unchanged, and the ended session shows up as exactly one further change
        // whose id is empty.
        assertEquals(listOf(sessionIds[0], ""), sessionIds)
    }
}
