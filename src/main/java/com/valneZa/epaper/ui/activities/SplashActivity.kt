/*
 * Decides where a launch goes: DemoActivity for demo builds, IntroActivity on the first start when
 * the intro is enabled, and MainActivity otherwise. The splash always finishes itself afterwards.
 * The first-start flag is captured before it is cleared, so the decision still sees the first
 * launch.
 */
package com.valneZa.epaper.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BuildCompat
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.config.EPConstants

class SplashActivity : AppCompatActivity() {

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        if(BuildCompat.isAtLeastS()){
            // Never draws the content; the activity only forwards to the next screen.
            findViewById<View?>(android.R.id.content)?.viewTreeObserver?.addOnPreDrawListener {
                false
            }
        }

        val prefs = EPApplication.get().appComponent.customPreferences
        // Read before setFirstAppStarted, so the branch below and the intro extra still see true
        // on the first launch.
        var isFirstAppStart = prefs.isFirstAppStart

        if (isFirstAppStart) {
            prefs.setFirstAppStarted()
        }

        if (EPConstants.isDemo) {
            startActivity(Intent(this, DemoActivity::class.java))
        } else if (EPConstants.isIntroScreenVisible && isFirstAppStart) {
            startActivity(Intent(this, IntroActivity::class.java).apply {
                putExtra(IntroActivity.IS_FIRST_APP_START, isFirstAppStart)
            })
            prefs.setFirstAppStarted()
        } else {
            // With CLEAR_TOP, any activities above an existing MainActivity in the task are
            // cleared.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        // Removing the splash from the back stack means Back does not return to it.
        finish()
    }
}
