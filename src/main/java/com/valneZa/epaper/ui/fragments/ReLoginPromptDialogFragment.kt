/*
 * Builds a dialog whose positive button asks the paywall manager for a login URL for the stored
 * e-mail and opens that URL in a custom tab, with a plain cancel button beside it. Arguments are
 * set only by newInstance, and the two dependencies come from MainActivity's injector during
 * attach.
 */
package com.valneZa.epaper.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.ReLoginCampaign
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.ui.activities.MainActivity
import javax.inject.Inject

/** Tells a user logged out by the paywall change to log in again, with the e-mail filled in. */
class ReLoginPromptDialogFragment : DialogFragment() {

    @Inject
    lateinit var paywallSystemManager: PaywallSystemManager

    @Inject
    lateinit var chromeCustomTabsUtils: ChromeCustomTabsUtils

    /**
     * Injection runs before super.onAttach and requires the host to be a MainActivity; any other
     * host throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        (context as MainActivity).reloginPromptFragmentInjector.injectMembers(this)
        super.onAttach(context)
    }

    /**
     * A null URL from the manager makes the tap do nothing. The e-mail is null when none was
     * passed or when arguments are missing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ReLogin_Title)
            .setMessage(R.string.ReLogin_Message)
            .setPositiveButton(R.string.ReLogin_Button) { _, _ ->
                paywallSystemManager.getOIDCLoginUrl(arguments?.getString(EMAIL))
                    ?.let { chromeCustomTabsUtils.openWithCustomTabWithChromeAsFallback(it) }
            }
            .setNegativeButton(R.string.Cancel, null)
            .create()

    companion object {
        // Keys of the arguments Bundle, which the fragment keeps across recreation, so the e-mail
        // survives a configuration change.
        private const val CAMPAIGN = "CAMPAIGN"
        private const val EMAIL = "EMAIL"

        // ReLoginCampaign has to be Serializable for putSerializable to accept it.
        fun newInstance(campaign: ReLoginCampaign, email: String?) = ReLoginPromptDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CAMPAIGN, campaign)
                putString(EMAIL, email)
            }
        }
    }
}
