/*
 * Shared helpers for app-level tests. They bring up the local editions server with extra
 * remote-config values, run the main looper until a condition holds, and buy an edition through
 * the billing client's test hook.
 */
package com.valneZa.epaper

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.stub.server.EditionsServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The stand-in backend with these remote-config values added, loaded as on the app's resume. */
fun startBackendWithConfig(editions: File, vararg values: Pair<String, String>): EditionsServer {
    val server = StandInBackend.start(editions)
    val file = File(System.getProperty(FirebaseRemoteConfig.SOURCE_PROPERTY))
    val config = JsonParser.parseString(file.readText()).asJsonObject
    // A key that StandInBackend already wrote gets its value replaced, and any {base} in a value
    // becomes the server's local address.
    values.forEach { (key, value) -> config.addProperty(key, value.replace("{base}", "http://localhost:${server.port}")) }
    file.writeText(config.toString())
    // Fetching with a zero minimum interval and then activating makes the rewritten file the
    // active config before the app's manager reads it.
    FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
    fromAppGraph<FirebaseRemoteConfigManager>("firebaseRemoteConfigManagerProvider").fetchConfig()
    shadowOf(Looper.getMainLooper()).idle()
    return server
}

/** Runs the main looper (and its clock) until [done] holds, for at most 10 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor advances the looper clock and runs the tasks that fall due, and the sleep gives
        // background network threads real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    // Fails the test if the condition still does not hold after the loop ends.
    assertTrue(done())
}

/** A single-edition purchase of [productId] on the billing stand-in, awaited until the app's AuthManager grants it. */
fun buyEdition(productId: String) {
    // The result is dropped; the call only creates the InAppManager, so it is listening before the
    // purchase is added.
    fromAppGraph<Any>("inAppManagerProvider")
    BillingClient.addPurchaseForTest(RuntimeEnvironment.getApplication(), BillingClient.SkuType.INAPP,
        Purchase("""{"productId": "$productId", "purchaseToken": "t-$productId", "purchaseTime": 1}""", "signature"))
    awaitMain { fromAppGraph<AuthManager>("authManagerProvider").isUserHaveAccessToEdition(productId) }
}
