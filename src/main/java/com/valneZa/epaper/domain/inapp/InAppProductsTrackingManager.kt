/*
 * Reports the current monthly pass purchase to the Piano compose controller; when that call
 * completes, it records the purchase as synchronized and resyncs entitlements. Three things
 * trigger reporting: subscription purchase events, every application resume, and a user moving
 * from logged out to logged in. Resume and login go through trackMonthlySubscription, which waits
 * for subscription availability by rescheduling itself on a handler until the in-app manager gives
 * an answer.
 */
package com.valneZa.epaper.domain.inapp

import android.app.Activity
import android.os.Handler

import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.tcs.android.misc.controllers.ApplicationStateController

import com.android.billingclient.api.Purchase
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.account.piano.PianoEntitlementTracker
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker
import com.valneZa.epaper.misc.controllers.ActivityStateListener

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppProductsTrackingManager @Inject constructor(
    private val monthlyPassChecker: MonthlyPassChecker,
    applicationStateController: ApplicationStateController,
    private val inAppManager: InAppManager,
    private val authManager: AuthManager,
    firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    purchaseEventsListener: PurchaseEventsListenerImpl,
    private val paywallSystemManager: PaywallSystemManager,
    private val pianoComposeController: PianoComposeController,
    oidcLoginController: OIDCLoginController,
    private val pianoEntitlementTracker: PianoEntitlementTracker,
    private val inAppPreferences: InAppPreferences
) {
    /**
     * Created without a looper, so it posts to the thread that builds this singleton. It holds at
     * most one pending availability retry.
     */
    private val handler = Handler()
    /**
     * Holds the previous login state, which is compared against each new status to detect a login;
     * if it starts as null, the first change is only recorded.
     */
    var userStatus: UserStatus? = null

    init {
        purchaseEventsListener.addPurchaseStatusListener(object : InAppManager.OnInAppPurchaseEventsListener {
            override fun onProductPurchaseEvent(activity: Activity?, purchase: Purchase) {}

            override fun onSubscriptionEvent(activity: Activity?, purchase: Purchase) {
                // Only the first SKU is reported, and the time passed prefers the pass checker's
                // expiration date over the purchase time.
                if (!purchase.skus.isEmpty()) {
                    trackPurchase(purchase.skus[0], monthlyPassChecker.expirationDate?.time ?: purchase.purchaseTime, true)
                }
            }
        })
        applicationStateController.addActivityStateListener(object : ActivityStateListener {
            override fun onApplicationResume() {
                trackMonthlySubscription(false)
            }
        })
        userStatus = authManager.currentUserStatus
        authManager.addLoginStateChangeListener(object : UserStatusChangeListener {
            override fun onUserStateChanged(newStatus: UserStatus) {
                // Example: a stored status with isUserLoggedIn false followed by a new one with
                // true triggers tracking, while true followed by true does not.
                userStatus?.let {
                    if (!it.isUserLoggedIn && newStatus.isUserLoggedIn) {
                        trackMonthlySubscription(true)
                    }
                }
                userStatus = newStatus
            }
        })
    }

    private fun trackPurchase(productId: String, expirationTime: Long, force : Boolean) {
        val purchaseObject = monthlyPassChecker.googlePurchaseObject
        // The token, renewal flag, package, order id and signature all come from the pass
        // checker's purchase object, not from the caller. Nothing is sent if that object is null
        // or shouldSendPurchaseInfo returns false.
        if (paywallSystemManager.shouldSendPurchaseInfo() && purchaseObject != null) {
            val data = PianoPurchaseTrackingModel(
                productId, purchaseObject.purchaseToken,
                purchaseObject.isAutoRenewing, purchaseObject.packageName, purchaseObject.orderId, purchaseObject.signature
            )
            pianoComposeController.trackPurchase(data) {
                inAppPreferences.synchronizedPurchase(productId, monthlyPassChecker.getPassTime())
                pianoEntitlementTracker.syncEntitlementsAfterPurchase()
            }
        }
    }

    private fun trackMonthlySubscription(force: Boolean) {
        // Drops any earlier retry, so repeated resumes or logins never stack several polling
        // loops.
        handler.removeCallbacksAndMessages(null)
        val passAvailable = inAppManager.isMonthlySubscriptionAvailable
        if (passAvailable == null) {
            // availability not known yet, retry later
            handler.postDelayed(Runnable { trackMonthlySubscription(force) }, 3000)
            return
        }
        if (passAvailable) {
            val productId = monthlyPassChecker.productId
            val expirationTime = monthlyPassChecker.expirationDate?.time
            // Needs both a non-empty product id and a known expiration date; if availability is
            // false, tracking ends without reporting anything.
            if (productId != null && !productId.isNullOrEmpty() && expirationTime != null) {
                trackPurchase(productId, expirationTime, force)
            }
        }
    }
}
