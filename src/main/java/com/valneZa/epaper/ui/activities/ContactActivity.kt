/*
 * Fills the contact screen in onCreate from injected helpers: the address text comes from the
 * target constants, and each tap is passed on to EmailUtils or MenuNavigator. Email and FAQ taps
 * first log a contact event labelled "email" or "faq". Terms and privacy taps are not logged.
 */
package com.valneZa.epaper.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.misc.utils.EmailUtils
import com.valneZa.epaper.ui.navigators.MenuNavigator
import com.valneZa.h24.epaper.databinding.ActivityContactBinding
import javax.inject.Inject

/** The target's support address, the support mail and the FAQ, terms and privacy links. */
class ContactActivity : ViewBindingBaseActivity<ActivityContactBinding>() {

    @Inject lateinit var emailUtils: EmailUtils
    @Inject lateinit var targetConstants: TargetConstants
    @Inject lateinit var menuNavigator: MenuNavigator

    override var screenName: String = "contact"

    override val bindingInflater: (LayoutInflater) -> ActivityContactBinding
        get() = ActivityContactBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null binding nothing is shown or wired, and the screen stays inert.
        binding?.apply {
            acEmailTextView.text = targetConstants.getContactEmailAddress().supportEmail
            acSendEmailButton.setOnClickListener {
                firebaseStatisticsManager.trackContact("email")
                emailUtils.sendSupportEmail()
            }
            acFAQTextView.setOnClickListener {
                firebaseStatisticsManager.trackContact("faq")
                menuNavigator.openFAQWebPage()
            }
            acTermsTextView.setOnClickListener { menuNavigator.openTermsAndConditionsWebPage() }
            acPrivacyTextView.setOnClickListener { menuNavigator.openPrivacyPolicyUrl() }
        }
    }
}
