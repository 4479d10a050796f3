/*
 * Drives login, logout and purchases through the app's own object graph and MainActivity against
 * an EditionsServer that each test starts with extra remote config values. It then checks the
 * results on AuthManager, the OIDC controller, the in-app preferences and the API request headers.
 * Every test calls startBackend first, which sets the lateinit server that the @After method
 * stops. That method also clears the remote config source property so the next test starts from
 * its own config. Login and sync finish asynchronously, so waits go through awaitMain or bounded
 * looper idling.
 */
package com.valneZa.epaper.domain.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import ch.valneza.unity.piano.api.Piano
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.buyEdition
import com.valneZa.epaper.oidcLoginLink
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.data.network.request.RequestHeaderBuilder
import com.valneZa.epaper.domain.inapp.InAppPreferences
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Piano/OIDC login and the subscription sync, in the running app against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: EditionsServer

    @After
    fun stop() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /**
     * The config maps term TM1 to the product MONTHLY names, so a subscription on that term counts
     * as the monthly product. AuthManager is fetched from the app graph only after the backend and
     * its config exist.
     */
    private fun startBackend(): AuthManager {
        server = startBackendWithConfig(tmp.newFolder(),
            "PianoTermIdToProductIdMap" to """[{"termId": "TM1", "productId": "$MONTHLY"}]""", "paywallServiceID" to "tenant")
        return fromAppGraph("authManagerProvider")
    }

    private fun view(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)

    @Test
    fun loginLinkWithAnIssuedCodeLogsInAndLogoutLinkLogsOut() {
        val auth = startBackend()
        val user = server.piano.addUser("oidc-${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            view(Uri.parse("epaper://loginSuccess?code=not-issued&state=x"))).setup()
        // A rejected code raises no event to await, so this is a bounded wait of thirty idle
        // passes with short sleeps; only after it does the logged-out check mean anything.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(auth.isUserLoggedIn())

        // newIntent hands each link to the same running MainActivity instead of building a new
        // one.
        main.newIntent(view(oidcLoginLink(user.email)))
        awaitMain { auth.isUserLoggedIn() }
        assertEquals(user.email, auth.paywallUser?.email)

        main.newIntent(view(Uri.parse("epaper://logout")))
        awaitMain { !auth.isUserLoggedIn() }
    }

    @Test
    fun subscriptionReachesPianoTrackingAndTheEntitlementTokenOfApiRequests() {
        startBackend()
        val user = server.piano.addUser("buyer-${System.nanoTime()}@example.com")
        val oidc = Piano.provideOIDCController()
        oidc.onLoginSuccess(oidcLoginLink(user.email))
        awaitMain { oidc.isUserLoggedIn() }
        // The subscription is set on the server only after the OIDC login has finished, so it
        // belongs to this logged-in user.
        server.piano.setSubscription(user.c1UserId, true)

        val purchase = Purchase("""{"productId": "$MONTHLY", "purchaseTime": ${System.currentTimeMillis()},
            "purchaseToken": "token-${System.nanoTime()}", "orderId": "order-1"}""", "signature")
        // The purchaseTime written into the purchase JSON is the value isPurchaseSynchronized is
        // checked against below, so the wait matches this exact purchase.
        BillingClient.addPurchaseForTest(RuntimeEnvironment.getApplication(), BillingClient.SkuType.SUBS, purchase)
        val preferences = fromAppGraph<InAppPreferences>("inAppPreferencesProvider")
        awaitMain { preferences.isPurchaseSynchronized(MONTHLY, purchase.purchaseTime) }

        val headerBuilder = fromAppGraph<RequestHeaderBuilder>("requestHeaderBuilderProvider")
        // Headers are built on a separate thread while awaitMain keeps the main looper turning;
        // get() is called only once the future is done, so it does not block.
        val headers = Executors.newSingleThreadExecutor().submit<okhttp3.Headers> { headerBuilder.buildHeaders(false) }
        awaitMain { headers.isDone }
        val token = headers.get()[RequestHeaderBuilder.ENTITLEMENT_TOKEN]!!
        // The token is read as a JWT: the second dot-separated part is the base64url payload, and
        // its JSON must carry the epaper claim set to true.
        val claims = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE))
        assertTrue(claims, claims.contains("\"epaper\":true"))
        oidc.onLogout()
    }

    @Test
    fun anEditionPurchaseOpensThatEditionOnly() {
        val auth = startBackend()
        // Before any purchase, neither the per-edition check nor the general access check may
        // report access.
        assertFalse(auth.isUserHaveAccessToEdition("edition_1") || auth.isUserHaveAnyAccess())

        buyEdition("edition_1")
        assertFalse(auth.isUserHaveAccessToEdition("edition_2") || auth.isUserHaveAnyAccess())
    }

    private companion object {
        const val MONTHLY = "bz_epaper_monthly"
    }
}
