/*
 * Shows a remote-configured re-login prompt dialog when the Piano paywall reports a forced logout,
 * at most once as recorded in a stored preference flag. Construction registers the callback on
 * PaywallPianoInitializer. onForceLogout checks the flag, then showReLoginPrompt decides whether
 * the event counts as handled. onDestroy must be called to unregister the callback, or the
 * initializer keeps this manager and its activity reachable.
 */
package com.valneZa.epaper.domain.account.piano

import android.app.Activity
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class C1ReLoginManager @Inject constructor(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val paywallPianoInitializer: PaywallPianoInitializer,
    val commonPreferences: CustomPreferences,
    val activity: Activity
) {

    /**
     * Kept in a field so the same function instance is the one assigned in init and replaced with
     * null in onDestroy.
     */
    private val forceLogoutListener = {
        jwt: String? ->
        onForceLogout(jwt)
    }

    init {
        paywallPianoInitializer.forceLogoutListener = forceLogoutListener
    }

    private fun onForceLogout(jwt: String?) {
        Timber.d("C1ReLogin ${commonPreferences.isReLoginCampaignDisplayed}")
        if (commonPreferences.isReLoginCampaignDisplayed) {
            return
        }

        // true when the campaign is missing or disabled, so nothing was attempted
        val needToDisplay = showReLoginPrompt(jwt)

        if (needToDisplay) {
            return
        }

        // Reached whenever showReLoginPrompt returns false, including when the fragment manager
        // was unusable or show threw, so later force-logout events are ignored from then on.
        commonPreferences.isReLoginCampaignDisplayed = true
    }

    private fun showReLoginPrompt(jwt: String?): Boolean {
        val remoteConfig = firebaseConfigValuesProvider.reLoginCampaign ?: return true
        if (!remoteConfig.enabled) return true
        Timber.d("C1ReLogin remote config not null")
        // The cast is outside the try, so an activity that is not a MainActivity throws here.
        val fm = (activity as MainActivity).supportFragmentManager
        // Showing a dialog after state is saved or the manager is destroyed would throw, so it is
        // skipped.
        if (fm.isDestroyed || fm.isStateSaved) {
            return false
        }
        try {
            ReLoginPromptDialogFragment.newInstance(
                remoteConfig,
                jwt
            )
                .show(fm, "AppReviewPromptDialogFragment")
            return false
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            return false
        }
    }

    fun onDestroy() {
        paywallPianoInitializer.forceLogoutListener = null
    }
}
