/*
 * A developer settings screen in which each switch mirrors a boolean in CustomPreferences.
 * onCreate first copies every preference into its switch and then attaches click listeners. Each
 * listener writes the switch's new state back and calls restartApp so the process restarts with
 * the change. Some switches are linked: ahsPianoStagingSwitch and ahsPianoIgrSwitch turn each
 * other off, and ahsOIDCStagingSwitch also drives ahsPianoIgrSwitch. The debug text view opens
 * PaywallInfoActivity without a restart.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.h24.epaper.databinding.ActivityHiddenSettingsBinding
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject

class HiddenSettingsActivity : ViewBindingBaseActivity<ActivityHiddenSettingsBinding>() {

    @Inject
    lateinit var customPreferences: CustomPreferences

    override val bindingInflater: (LayoutInflater) -> ActivityHiddenSettingsBinding
        get() = ActivityHiddenSettingsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are click listeners, not checked-change listeners. Setting isChecked from code,
        // here and inside the other handlers, therefore writes no preference and schedules no
        // restart.
        binding?.apply {
            ahsUseStagingApiSwitch.isChecked = customPreferences.isUseStagingApi
            ahsUseStagingApiSwitch.setOnClickListener {
                // The switch has already toggled when its click listener runs, so isChecked is the
                // new value.
                customPreferences.isUseStagingApi = ahsUseStagingApiSwitch.isChecked
                restartApp()
            }
            ahsPaywallIGRSwitch.isChecked = customPreferences.isPaywallIGR
            ahsForcePianoLoginSwitch.isChecked = customPreferences.isPianoForceLogin
            ahsForcePianoOverlaysSwitch.isChecked = customPreferences.isPianoForceOverlays
            ahsPianoStagingSwitch.isChecked = customPreferences.isPianoStaging
            ahsPianoIgrSwitch.isChecked = customPreferences.isPianoIGR
            ahsOIDCStagingSwitch.isChecked = customPreferences.isOIDCStaging
            ahsOIDCOneLogSwitch.isChecked = customPreferences.isOIDCOneLog

            ahsPaywallIGRSwitch.setOnClickListener {
                customPreferences.isPaywallIGR = ahsPaywallIGRSwitch.isChecked
                restartApp()
            }
            ahsForcePianoLoginSwitch.setOnClickListener {
                customPreferences.isPianoForceLogin = ahsForcePianoLoginSwitch.isChecked
                restartApp()
            }
            ahsForcePianoOverlaysSwitch.setOnClickListener {
                customPreferences.isPianoForceOverlays = ahsForcePianoOverlaysSwitch.isChecked
                restartApp()
            }
            ahsPianoStagingSwitch.setOnClickListener {
                customPreferences.isPianoStaging = ahsPianoStagingSwitch.isChecked
                // Turning staging on clears IGR in both the switch and the preference. Turning
                // staging off leaves IGR untouched. For example, with IGR on and staging off,
                // clicking staging ends with staging on and IGR off.
                if (ahsPianoStagingSwitch.isChecked) {
                    ahsPianoIgrSwitch.isChecked = false
                    customPreferences.isPianoIGR = false
                }
                restartApp()
            }
            ahsPianoIgrSwitch.setOnClickListener {
                customPreferences.isPianoIGR = ahsPianoIgrSwitch.isChecked
                // This mirrors the staging handler. Turning IGR on clears staging, and turning it
                // off leaves staging alone.
                if (ahsPianoIgrSwitch.isChecked) {
                    ahsPianoStagingSwitch.isChecked = false
                    customPreferences.isPianoStaging = false
                }
                restartApp()
            }
            ahsOIDCStagingSwitch.setOnClickListener {
                customPreferences.isOIDCStaging = ahsOIDCStagingSwitch.isChecked
                // OIDC staging also sets Piano IGR to the same value, in both the preference and
                // its switch; turning IGR on this way clears Piano staging, as the IGR switch does.
                customPreferences.isPianoIGR = ahsOIDCStagingSwitch.isChecked
                ahsPianoIgrSwitch.isChecked = ahsOIDCStagingSwitch.isChecked
                if (ahsOIDCStagingSwitch.isChecked) {
                    ahsPianoStagingSwitch.isChecked = false
                    customPreferences.isPianoStaging = false
                }
                restartApp()
            }

            ahsOIDCOneLogSwitch.setOnClickListener {
                customPreferences.isOIDCOneLog = ahsOIDCOneLogSwitch.isChecked
                restartApp()
            }

            ahsPianoDebugTextView.setOnClickListener {
                val intent = Intent(this@HiddenSettingsActivity, PaywallInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // Restarts the process after a short delay so the changed settings take effect
    private fun restartApp() {
        // If binding is null, no restart is scheduled. After 1200 ms the process is restarted into
        // MainActivity, whichever screen led here.
        binding?.root?.postDelayed({
            ProcessPhoenix.triggerRebirth(applicationContext,
                Intent(this, MainActivity::class.java))
        }, 1200)
    }
}
