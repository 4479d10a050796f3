/*
 * Checks that the paywall info screen reports which paywall and login providers are active and
 * whether a user is signed in. It reads the screen once with no backend config, then again after a
 * local backend is started and a Piano user logs in through OIDC. Each reading builds a fresh
 * activity, so the text reflects the state at that moment.
 */
package com.valneZa.epaper.ui.activities

import ch.valneza.unity.piano.api.Piano
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.oidcLoginLink
import com.valneZa.epaper.startBackendWithConfig
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallInfoActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Builds the activity through create, start and resume, then returns the whole info text so
     * assertions can search it for substrings.
     */
    private fun info() = Robolectric.buildActivity(PaywallInfoActivity::class.java).setup().get()
        .binding!!.apiInfoTextView.text.toString()

    @Test
    fun showsTheCurrentPaywallAndLoginState() {
        // No Piano or OIDC config fetched yet: C1 for both.
        val before = info()
        assertTrue(before, "Paywall provider: C1" in before && "Login provider: C1" in before && "Logged in: false" in before)

        val server = startBackendWithConfig(tmp.newFolder())
        try {
            val auth = fromAppGraph<AuthManager>("authManagerProvider")
            val email = server.piano.addUser("info-${System.nanoTime()}@example.com").email
            Piano.provideOIDCController().onLoginSuccess(oidcLoginLink(email))
            // The login callback completes asynchronously; this waits on the main thread until the
            // auth manager sees the user.
            awaitMain { auth.isUserLoggedIn() }
            val after = info()
            assertTrue(after, "Paywall provider: Piano" in after && "Login provider: OIDC" in after &&
                "Logged in: true" in after && "OIDC user: $email" in after)
            // Logs out so the OIDC session does not outlive this test.
            Piano.provideOIDCController().onLogout()
        } finally {
            server.stop()
            // Clears the remote config source property even when an assertion fails, so later
            // tests start without fetched config, as the first reading here expects.
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
