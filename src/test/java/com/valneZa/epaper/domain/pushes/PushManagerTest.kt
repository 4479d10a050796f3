/*
 * Builds the push stack by hand against a local EditionsServer. A remote config file points the
 * production base URL at the server and supplies push parameters, and every interactor gets the
 * same network helpers. A new token must be registered and stored. Then the breaking-news
 * subscription goes from absent to subscribed and back, with each step read through one shared
 * listener. @After stops the server and clears the source property.
 */
package com.valneZa.epaper.domain.pushes

import android.content.Context
import android.os.Looper
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.config.network.PushConstants
import com.valneZa.epaper.config.targets.NetworkTargetConstants
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.data.models.network.PushSubscription
import com.valneZa.epaper.data.network.interactors.PushSubscribeInteractor
import com.valneZa.epaper.data.network.interactors.PushSubscriptionsListInteractor
import com.valneZa.epaper.data.network.interactors.PushTokenRegisterInteractor
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.preferences.PushPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PushManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Lazy, so newFolder runs only after the TemporaryFolder rule has set up its root, and the
     * server starts on its first use in the test.
     */
    private val server by lazy { EditionsServer(0, tmp.newFolder()).apply { start() } }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round so that callbacks posted to
     * it run. On timeout it returns silently and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun tokenRegistersAndBreakingNewsSubscriptionRoundTrips() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(tmp.root, "remote.json")
        source.writeText("""{"BaseUrl": {"prod": {"url": "${server.baseUrl}"}}, "pushParameters": {"appId": "bz"}}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        // fetch with a zero minimum interval followed by activate is meant to put the file values
        // in place of the defaults before the provider below reads them.
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        val converter = ObjectToStringConverter(Gson())
        val handler = BaseHandlerUtils()
        val stateController = ApplicationStateController(handler)
        val configManager = FirebaseRemoteConfigManager(remoteConfig, stateController, converter)
        val values = FirebaseConfigValuesProvider(configManager, converter)
        val customPreferences = CustomPreferences(app.getSharedPreferences("custom", Context.MODE_PRIVATE))
        val targetConstants = TargetConstants(values, BZTargetValues(customPreferences))
        val network = NetworkTargetConstants(values, customPreferences)
        val httpClient = HttpClientProvider(app)
        // Local extension that sets the four injected fields every interactor needs and returns
        // the interactor, so it can be wired inline where it is built.
        fun <T : BaseInteractor> T.wired() = apply {
            networkUtils = NetworkUtils(app); httpClientProvider = httpClient
            baseHandlerUtils = handler; networkTargetConstants = network
        }
        val preferences = PushPreferences(app.getSharedPreferences("push", Context.MODE_PRIVATE))
        // This AsyncManager runs each task at once on the calling thread.
        val tokenManager = PushTokenManager(AsyncManager { it.run() }, preferences)
        val subscriptions = PushSubscriptionsManager(PushSubscribeInteractor(values, converter).wired(),
            PushSubscriptionsListInteractor(values, converter).wired(), preferences, AppExecutors())
        val pushManager = PushManager(app, tokenManager, subscriptions,
            PushRegistrationManager(app, PushTokenRegisterInteractor(values, converter, targetConstants).wired(), preferences),
            targetConstants, preferences, configManager, values, stateController)

        tokenManager.onNewToken("token-1")
        // The preference starts empty. Waiting for any value and then asserting the exact token
        // tells a timeout apart from a wrong value.
        waitFor { preferences.lastRegisteredPushToken.isNotEmpty() }
        assertEquals("token-1", preferences.lastRegisteredPushToken)

        val results = mutableListOf<String?>()
        val listener = object : PushSubscriptionsManager.PushSubscriptionListener {
            override fun onSuccess(pushSubscription: PushSubscription) { results.add(pushSubscription.name) }
            override fun onError() { results.add("error") }
        }
        // Clears old results, makes one manager call with the shared listener and waits for its
        // callback. It returns the subscription name, or "error" if onError fired. single() fails
        // if the call answered twice.
        fun call(action: (PushSubscriptionsManager.PushSubscriptionListener) -> Unit): String? {
            results.clear()
            action(listener)
            waitFor { results.isNotEmpty() }
            return results.single()
        }
        // A null name means there is no breaking-news subscription. The sequence checks none,
        // subscribe, present, unsubscribe, none, all against the same server state.
        assertEquals(null, call(pushManager::getPushSubscriptionStatus))
        assertEquals(PushConstants.BREAKING_NEWS_SUBSCRIPTION, call(pushManager::subscribeOnPushes))
        assertEquals(PushConstants.BREAKING_NEWS_SUBSCRIPTION, call(pushManager::getPushSubscriptionStatus))
        assertEquals(null, call(pushManager::unsubscribeFromPushes))
        assertEquals(null, call(pushManager::getPushSubscriptionStatus))
    }
}
