/*
 * Opens MainActivity with the Relogin_Campaign remote config value enabled and drives logouts
 * through the OIDC controller. It checks that only a forced logout shows
 * ReLoginPromptDialogFragment, and only the first time. This test has no @After, so the server and
 * the config source property are cleaned up in finally.
 */
package com.valneZa.epaper.domain.account.piano

import android.os.Looper
import ch.valneza.unity.piano.api.Piano
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class C1ReLoginManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun forcedLogoutWithTheCampaignOnShowsThePromptOnce() {
        val server = startBackendWithConfig(tmp.newFolder(), "Relogin_Campaign" to """{"enabled": true}""")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val oidc = Piano.provideOIDCController()
            fun prompts() = main.supportFragmentManager.fragments.filterIsInstance<ReLoginPromptDialogFragment>()
            // Bounded idling is used where the expected result is that nothing appears, since
            // there is then no event to wait for.
            fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

            // A logout the reader asked for is no forced one.
            oidc.onLogout()
            idle()
            assertTrue(prompts().isEmpty())

            // The prompt appears asynchronously, so its arrival is awaited rather than checked
            // right away.
            oidc.onLogout(isForce = true)
            awaitMain { prompts().size == 1 }
            prompts().single().dismiss()
            idle()
            // A second forced logout after the dismissal must not show the prompt again; the
            // preference flag checked below records that it was already displayed.
            oidc.onLogout(isForce = true)
            idle()
            assertTrue(prompts().isEmpty() && main.c1ReLoginManager.commonPreferences.isReLoginCampaignDisplayed)
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
