/*
 * Shows a purchase screen for one edition, described by a PurchaseModel passed in the launching
 * intent. It offers a single-edition purchase, and a monthly subscription when
 * SubscriptionsManager knows a subscription product. The buttons hand the buy flow to
 * SubscriptionsManager, and outcomes come back through a status listener that is added in onCreate
 * and removed in onDestroy. A completed purchase returns RESULT_OK with the edition id and
 * finishes the activity. The model must be read before the layout is set up, because the buttons
 * and texts read from it.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.PurchaseModel
import com.valneZa.epaper.data.models.network.AboProduct
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.analytics.InAppOpenStatus
import com.valneZa.epaper.domain.inapp.InAppManager
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import com.valneZa.epaper.misc.extensions.widget.fixLinkEndArrow
import com.valneZa.epaper.misc.extensions.widget.loadImageWithPlaceHolder
import com.valneZa.epaper.misc.extensions.widget.setAboText
import com.valneZa.epaper.misc.utils.DateFormatUtils
import com.valneZa.epaper.misc.utils.IntentUtils
import com.valneZa.epaper.ui.navigators.MenuNavigator
import com.valneZa.h24.epaper.databinding.ActivityPurchaseBinding
import javax.inject.Inject

class PurchaseActivity : ViewBindingBaseActivity<ActivityPurchaseBinding>() {

    @Inject
    lateinit var dateFormatUtils: DateFormatUtils

    @Inject
    lateinit var subscriptionsManager: SubscriptionsManager

    @Inject
    lateinit var inAppManager: InAppManager

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var inAppOpenStatus: InAppOpenStatus

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var paywallSystemManager: PaywallSystemManager

    private lateinit var purchaseModel: PurchaseModel

    /**
     * A present subscription leads to onBuySuccess with the registration prompt allowed. Access
     * granted to a single edition passes false, so no registration prompt follows. Product changes
     * refresh the monthly button and the single-item label.
     */
    private val onSubscriptionStatusListener: SubscriptionsManager.SubscriptionStatusChanged =
        object : SubscriptionsManager.SubscriptionStatusChanged {
            override fun onUserSubscriptionPresent() {
                onBuySuccess()
            }

            override fun onUserSubscriptionRemoved() {
                super.onUserSubscriptionRemoved()
            }

            override fun onSubscribeObjectsChanged(
                subscriptionAboProduct: AboProduct?,
                singleItemAboProduct: AboProduct?
            ) {
                updateMonthSubscriptionButton()
                setSingleSubscriptionName()
            }

            override fun onUserReceivedAccessToEdition(productId: String?) {
                onBuySuccess(false)
            }
        }

    /**
     * GONE rather than INVISIBLE, so the hidden subscription row takes no layout space.
     */
    private fun getMonthSubscriptionButtonVisibility(): Int {
        return if (subscriptionsManager.subscriptionAboProduct != null) View.VISIBLE else View.GONE
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPurchaseBinding
        get() = ActivityPurchaseBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "purchase"
        // Outline clipping and outline providers exist only from API 21. Here clipping is turned
        // off on the shadow layout, and the overlay gets no outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding?.apImageShadowLayout?.clipToOutline = false
            binding?.apWhiteOverlayView?.outlineProvider = null
        }

        inAppOpenStatus.setContext(InAppOpenStatus.CONTEXT_PURCHASE_SCREEN)
        // The cast throws if the extra is missing or is not a PurchaseModel, so callers must put
        // one under PURCHASE_MODEL.
        purchaseModel = intent.getSerializableExtra(PURCHASE_MODEL) as PurchaseModel
        // Paired with the removal in onDestroy, so the manager stops calling back into this
        // activity once it is destroyed.
        subscriptionsManager.addPurchaseStatusListener(onSubscriptionStatusListener)
        setupLayoutItems()
        // Runs after setupLayoutItems, so the product's name and price overwrite the empty texts
        // that setup writes.
        updateMonthSubscriptionButton()
        setSingleSubscriptionName()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionsManager.removePurchaseStatusListener(onSubscriptionStatusListener)
    }


    /**
     * The result always carries the edition id. The registration flag is added only for non-OIDC
     * login, and it is true only when the user is logged out and the caller allowed it. For
     * example, a logged-out user gets true after a subscription but false after
     * onUserReceivedAccessToEdition.
     */
    private fun onBuySuccess(shouldOpenRegisterScreen: Boolean = true) {
        intent.apply {
            val returnIntent = Intent()
            returnIntent.putExtra(DOWNLOAD_EDITION_ITEM, purchaseModel.editionId)

            if (!paywallSystemManager.isOIDCLogin){
                returnIntent.putExtra(SHOULD_OPEN_REGISTRATION_SCREEN,
                    !authManager.isUserLoggedIn() && shouldOpenRegisterScreen)
            }

            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Both value texts start empty until updateMonthSubscriptionButton fills them. A tap only
     * starts the subscription flow, and its result arrives through the listener.
     */
    private fun setMonthSubscriptionButton() =
        binding?.apply {
            apSMonthSubscriptionButton.bpLeftValueTextView.text = ""
            apSMonthSubscriptionButton.bpRightValueTextView.text = ""
            apSMonthSubscriptionButton.bpCurrencyTextView.text = CURRENCY

            apSMonthSubscriptionButton.root.setOnClickListener {
                subscriptionsManager.initiateSubscription()
            }
        }

    /**
     * The price comes straight from the model. The left label stays empty until
     * setSingleSubscriptionName finds a single-item product. The purchase uses the model's store
     * product id.
     */
    private fun setSingleSubscriptionButton() =
        binding?.apply {
            apSingleSubscriptionButton.bpLeftValueTextView.text = ""
            apSingleSubscriptionButton.bpRightValueTextView.text = purchaseModel.storePrice
            apSingleSubscriptionButton.bpCurrencyTextView.text = CURRENCY

            apSingleSubscriptionButton.root.setOnClickListener {
                subscriptionsManager.initiatePurchase(purchaseModel.storeProductId)
            }
        }

    /**
     * Does nothing when no single-item product is known, which leaves the label empty.
     */
    private fun setSingleSubscriptionName() =
        subscriptionsManager.singleItemAboProduct?.apply {
            binding?.apSingleSubscriptionButton?.bpLeftValueTextView?.text = name
        }

    private fun setupLayoutItems() =
        binding?.apply {
            setSingleSubscriptionButton()
            setMonthSubscriptionButton()

            apLoginButton.root.text = getString(R.string.Login)

            apEditionImageView.loadImageWithPlaceHolder(purchaseModel.pdfURL)

            apExternalLinkContainer.root.setOnClickListener {
                menuNavigator.openTermsAndConditionsWebPage()
            }
            apExternalLinkContainer.imelTitleTextView.text = getString(R.string.TermsConditions)
            apExternalLinkContainer.imelTitleTextView.fixLinkEndArrow()
            apPrivacyLinkContainer.root.setOnClickListener {
                menuNavigator.openPrivacyPolicyUrl()
            }
            apPrivacyLinkContainer.imelTitleTextView.text = getString(R.string.PrivacyPolicy)
            apPrivacyLinkContainer.imelTitleTextView.fixLinkEndArrow()

            // Returns RESULT_OK with the login-bar intent instead of an edition result, then
            // closes.
            apLoginButton.root.setOnClickListener {
                setResult(RESULT_OK, intentUtils.getShouldShowLoginBarIntent())
                finish()
            }

            apFAQButtonContainer.root.setOnClickListener {
                menuNavigator.openFAQWebPage()
            }
            apContactsScreenButtonContainer.root.setOnClickListener {
                menuNavigator.openContactsActivity()
            }

            apFAQButtonContainer.bbsTextView.setAboText()
            apContactsScreenButtonContainer.bbsTextView.text = getString(R.string.Contacts)

            // DATE_PLACEHOLDER joins the label and the formatted date with one space, giving the
            // label text, a space, then the date.
            val dateString = dateFormatUtils.formatPurchaseScreenDate(purchaseModel.pubDate)
            apFromDateTextView.text =
                String.format(DATE_PLACEHOLDER, getString(R.string.IssueFromDate), dateString)
        }


    private fun updateMonthSubscriptionButton() =
        binding?.apply {
            // The first call hands the manager this activity's injected InAppManager. Later calls
            // ask the existing one to refresh its purchases instead.
            if (subscriptionsManager.inAppManager == null) {
                subscriptionsManager.inAppManager = inAppManager
            } else {
                subscriptionsManager.inAppManager?.updatePurchases()
            }

            val subscriptionButtonVisibility = getMonthSubscriptionButtonVisibility()

            apSMonthSubscriptionButton.root.visibility = subscriptionButtonVisibility
            apAboValueTextView.visibility = subscriptionButtonVisibility
            apAboDescriptionShadowLayout.visibility = subscriptionButtonVisibility

            // Skipped when there is no product, which matches the GONE visibility set above.
            subscriptionsManager.subscriptionAboProduct?.apply {
                apSMonthSubscriptionButton.bpRightValueTextView.text = price
                apSMonthSubscriptionButton.bpLeftValueTextView.text = name
            }
        }


    companion object {
        private const val CURRENCY = "CHF"
        private const val DATE_PLACEHOLDER = "%s %s"

        /**
         * These keys are public because callers use them to put the model in the intent and to
         * read the results.
         */
        const val DOWNLOAD_EDITION_ITEM = "DOWNLOAD_EDITION_ITEM"
        const val PURCHASE_MODEL = "PURCHASE_MODEL"
        const val SHOULD_OPEN_REGISTRATION_SCREEN = "SHOULD_OPEN_REGISTER_SCREEN"
        const val SHOULD_SHOW_LOGIN_BAR = "SHOULD_SHOW_LOGIN_BAR"
    }
}
