/*
 * Walks one user through MainActivity's login bar against a local backend. A wrong password is
 * reported in a dialog. The right one hides the bar, logs one login event and clears the name
 * field. A second activity then starts with the bar already hidden. The logout offered in the
 * first activity's menu shows the bar again on both activities and logs one logout event. The
 * finally block stops the server and clears the remote-config property whatever the outcome.
 */
package com.valneZa.epaper.ui.customElements

import android.view.View
import android.widget.TextView
import ch.valneza.epaper.bz.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirovan.connector.sdk.C1Connector
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.adapters.MenuAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginBarTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun c1UserLogsInThroughTheBarWrongDataIsToldAndTheMenuLogsOut() {
        // Config entries are handed to a backend in a fresh temporary folder. The server and
        // FirebaseRemoteConfig.SOURCE_PROPERTY are both undone in finally, so neither outlives
        // this test.
        val server = startBackendWithConfig(tmp.newFolder(), "oidc_config" to "{}")
        try {
            // A random name keeps this user apart from users that other tests register with
            // C1Connector.
            val user = "bar-${UUID.randomUUID()}"
            C1Connector.addUser(user, "secret")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val bar = main.binding!!.loginbar
            assertEquals(View.VISIBLE, bar.root.visibility)
            // The small login button only opens the bar; the collapse arrow becoming visible shows
            // that it is open.
            bar.loginbarLoginButton.performClick()
            assertEquals(View.VISIBLE, bar.loginbarCollapseImageView.visibility)

            // The name is padded with spaces, and the later successful login with this same field
            // shows that the padding does not stop a login.
            bar.loginbarUserNameEditText.setText(" $user ")
            bar.loginbarUserPasswordEditText.setText("wrong")
            bar.loginbarBigLoginButton.performClick()
            // The answer arrives asynchronously, so the test waits until the latest dialog carries
            // the wrong-credentials message. The bar stays shown.
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.WrongUsernameOrPassword) }
            assertEquals(View.VISIBLE, bar.root.visibility)

            bar.loginbarUserPasswordEditText.setText("secret")
            bar.loginbarBigLoginButton.performClick()
            awaitMain { bar.root.visibility == View.GONE }
            // Collects the parameter bundles of the analytics events logged under one name.
            fun events(name: String) = FirebaseAnalytics.getInstance(main).loggedEvents.filter { it.name == name }.map { it.params }
            // single() proves there is exactly one login event, so the failed attempt added none
            // under this name.
            assertEquals("logged_in", events("login").single().getString("login_status"))
            assertEquals("", bar.loginbarUserNameEditText.text.toString())

            // A new MainActivity starts with the bar hidden, so the login state outlives the
            // screen it was made on.
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(View.GONE, again.binding!!.loginbar.root.visibility)
            // The menu of the screen the login happened on, opened now, offers the logout.
            main.binding!!.toolbar.toolbarRightButton.performClick()
            val menu = main.binding!!.menuView.root
            val adapter = menu.adapter as MenuAdapter
            // Binds the menu's first row by hand to reach its action text, which offers the logout
            // while a user is logged in.
            val header = adapter.onCreateViewHolder(menu, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }.itemView
            header.findViewById<View>(R.id.imhActionTextView).performClick()
            // The logout reaches the other activity too: its bar shows again, as does this one's,
            // and exactly one logout event with category Log is recorded.
            awaitMain { again.binding!!.loginbar.root.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, main.binding!!.loginbar.root.visibility)
            assertEquals("Log", events("logout").single().getString("category"))
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
