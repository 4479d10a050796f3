/*
 * Exercises the purchase screen and the connector SDK's in-app offer provider under Robolectric.
 * The first test opens the screen with a purchase model and taps its buttons, checking the labels,
 * the result it sets and the activities it starts. The other two tests call the provider directly
 * and record its callbacks through Results. Background work is drained with idle, which runs the
 * main looper repeatedly with short sleeps in between.
 */
package com.valneZa.epaper.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRefreshStoreProductResponse
import com.prirovan.connector.sdk.model.C1ConnectorSettings
import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOfferProvider
import com.prirovan.connector.sdk.model.product.C1ConnectorProductSyncTrigger
import com.prirovan.connector.sdk.model.product.C1ConnectorRefreshedInAppOffers
import com.prirovan.connector.sdk.remoting.ApiResponseStatus
import com.prirovan.connector.sdk.remoting.WebService
import com.prirovan.connector.sdk.remoting.WebServiceCallback
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.data.models.local.PurchaseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = EPApplication::class)
class PurchaseActivityTest {
    @Test
    fun purchasesOnTheStoreStandInEndUnpaidWhileLinksAndLoginOpen() {
        // A model without a picture URL: the screen shows its placeholder.
        val model = PurchaseModel("ed-purchase-1", "4.50", "single_edition", null, "2024-01-15")
        // The model travels as an intent extra under PURCHASE_MODEL, which the activity reads when
        // it is created.
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java)
            .putExtra(PurchaseActivity.PURCHASE_MODEL, model)
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        idle()
        val shadow = shadowOf(activity)
        activity.binding!!.apply {
            // The price comes straight from the model's second field, while the left label is the
            // readable form of its "single_edition" type.
            assertEquals("4.50", apSingleSubscriptionButton.bpRightValueTextView.text.toString())
            assertEquals("Single edition", apSingleSubscriptionButton.bpLeftValueTextView.text.toString())
            assertTrue(apSMonthSubscriptionButton.root.isShown)
            assertEquals("Monthly subscription", apSMonthSubscriptionButton.bpLeftValueTextView.text.toString())

            // Tapping both purchase buttons must not finish the screen, set a result or grant
            // access, either to this edition or to any other.
            apSingleSubscriptionButton.root.performClick()
            apSMonthSubscriptionButton.root.performClick()
            idle()
            assertFalse(activity.isFinishing)
            assertEquals(null, shadow.resultIntent)
            assertFalse(activity.authManager.isUserHaveAccessToEdition("ed-purchase-1") || activity.authManager.isUserHaveAnyAccess())

            // The contacts row starts ContactActivity; nextStartedActivity takes it from the
            // shadow's queue of started intents.
            apContactsScreenButtonContainer.root.performClick()
            assertEquals(ContactActivity::class.java.name, shadow.nextStartedActivity.component?.className)

            // The login row finishes the screen with RESULT_OK and a SHOULD_SHOW_LOGIN_BAR extra
            // set to true.
            apLoginButton.root.performClick()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadow.resultCode)
            assertTrue(shadow.resultIntent.getBooleanExtra("SHOULD_SHOW_LOGIN_BAR", false))
        }
    }

    @Test
    fun storeProductRefreshedBeforeAnyOfferRefreshReportsSuccess() {
        val provider = C1ConnectorInAppOfferProvider(RuntimeEnvironment.getApplication(), WebService(), C1ConnectorSettings())
        val results = Results<C1ConnectorRefreshStoreProductResponse>()
        // Refreshing a store product with no earlier offer refresh still reports success exactly
        // once, with no cancel or failure.
        provider.refreshStoreProduct("single_edition", results)
        idle()
        assertEquals(listOf("success"), results.seen)
    }

    @Test
    fun offersRefreshedOnceAreServedFromTheCacheWhenALaterRefreshFails() {
        val app = RuntimeEnvironment.getApplication()
        // A first provider fetches offers through the default WebService, so offers are already
        // stored when the second provider starts.
        C1ConnectorInAppOfferProvider(app, WebService(), C1ConnectorSettings()).refreshInAppOffers(C1ConnectorProductSyncTrigger.START)
        idle()
        // After a restart the web service cannot be reached.
        val offline = object : WebService() {
            // Every offers request fails at once with an IOException, as if the device were
            // offline.
            override fun getAvailableInAppOffers(storeId: String?, appId: String?, callback: WebServiceCallback<C1ConnectorGetInAppOffersResponse>) =
                callback.onFailure(IOException("offline"))
        }
        val provider = C1ConnectorInAppOfferProvider(app, offline, C1ConnectorSettings())
        val results = Results<C1ConnectorRefreshedInAppOffers>()
        provider.setOnRefreshInAppOffersListener(results)
        provider.refreshInAppOffers(C1ConnectorProductSyncTrigger.START)
        // No idle runs before this check, so the listener was told of success synchronously,
        // despite the failing request.
        assertEquals(listOf("success"), results.seen)
    }

    /**
     * Records each callback as a word in call order, so a test can check which outcomes arrived
     * and how many.
     */
    private class Results<T> : WebServiceCallback<T> {
        val seen = mutableListOf<String>()
        override fun onSuccess(status: ApiResponseStatus?, response: T) { seen += "success" }
        override fun onCancel() { seen += "cancel" }
        override fun onFailure(e: Exception?) { seen += "failure" }
    }

    /**
     * Runs the main looper 20 times with a 20 ms sleep after each run, giving background threads
     * about 400 ms to post work back to the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
