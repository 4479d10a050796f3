/*
 * Runs the app under Robolectric and checks the FirebaseAnalytics events for app opens, a screen
 * view and an in-app purchase. The local helper events reads them back by name as parameter
 * bundles, in logging order. The main looper is idled wherever the app hands its work to posted
 * tasks.
 */
package com.valneZa.epaper

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.inapp.InAppManager
import com.valneZa.epaper.ui.activities.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appOpenScreenViewAndPurchaseReachFirebaseWithTheirParameters() {
        val app = EPApplication.get()
        val analytics = FirebaseAnalytics.getInstance(app)
        // Keeps logging order, so the first app_open can be told apart from the second.
        fun events(name: String) = analytics.loggedEvents.filter { it.name == name }.map { it.params }

        // From the background (whatever state the process's lifecycle had), twice to the foreground.
        repeat(2) {
            app.applicationStateController.handleAppInBackground()
            idle()
            app.applicationStateController.handleApplicationResumed()
        }
        val opens = events("app_open")
        // The first resume counts as a normal start and the second, after a background switch, as
        // a resume from background; nobody is signed in, hence logged_out.
        assertEquals(listOf("app_start_normal", "app_resume_background"), opens.map { it.getString("action") })
        assertEquals("App Open", opens[0].getString("category"))
        assertEquals("logged_out", opens[0].getString("login_status"))

        Robolectric.buildActivity(ContactActivity::class.java).setup()
        // single also fails if the activity logs its screen view more than once.
        val screen = events("custom_screen_view").single()
        assertEquals("contact", screen.getString("custom_screen_view"))
        assertEquals("contact", screen.getString("category"))

        // Building the InAppManager first makes it listen to the billing client before the test
        // purchase is added.
        fromAppGraph<InAppManager>("inAppManagerProvider")
        idle()
        BillingClient.addPurchaseForTest(app, BillingClient.SkuType.INAPP,
            Purchase("""{"productId": "edition_1", "orderId": "o1", "purchaseToken": "t1"}""", "signature"))
        idle()
        val purchase = events("in_app_purchase_custom").single()
        assertEquals("edition_1", purchase.getString("label"))
        // The test sets no purchase context before buying, so the event reports unknown.
        assertEquals("unknown", purchase.getString("iap_context"))
    }
}
