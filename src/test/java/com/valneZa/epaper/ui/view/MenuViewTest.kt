/*
 * Checks which rows MainActivity's side menu shows to a guest, a logged-in user and a guest
 * holding a subscription, and what the rows open. Each case starts a fresh MainActivity, opens the
 * menu from the toolbar and has the menu's adapter create and bind every row. Rows are found by
 * their visible texts, and shown labels are mapped to indexes in a list of known labels, so one
 * list assertion covers both which labels are shown and their order. A local backend with FAQ and
 * account URLs runs around each test.
 */
package com.valneZa.epaper.ui.view

import ch.valneza.epaper.bz.R
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirovan.connector.sdk.C1Connector
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.ui.activities.ArchiveActivity
import com.valneZa.epaper.ui.activities.ContactActivity
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.SettingsActivity
import com.valneZa.epaper.ui.adapters.MenuAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class MenuViewTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: com.valneZa.epaper.stub.server.EditionsServer

    @Before fun start() {
        // {base} in these values is filled with the server's base URL cut before /EpaperApi, as
        // the FAQ assertion below expects.
        server = startBackendWithConfig(tmp.newFolder(), "oidc_config" to "{}", "FAQUrl" to "{base}/faq", "MyAccountUrl" to "{base}/account")
    }

    /**
     * Runs even when a test fails, so neither the server nor the config property leaks into the
     * next test.
     */
    @After fun stop() { server.stop(); System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY) }

    /**
     * Returns the activity and every menu row view, each created and bound by the menu's own
     * adapter. The menu must be visible after the toolbar click.
     */
    private fun openMenu(): Pair<MainActivity, List<View>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = activity.binding!!
        b.toolbar.toolbarRightButton.performClick()
        assertEquals(View.VISIBLE, b.menuView.root.visibility)
        val adapter = b.menuView.root.adapter as MenuAdapter
        return activity to (0 until adapter.itemCount).map {
            adapter.onCreateViewHolder(b.menuView.root, adapter.getItemViewType(it)).also { h -> adapter.onBindViewHolder(h, it) }.itemView
        }
    }

    /**
     * Collects the non-empty texts of visible TextViews in a view tree. A view that is not visible
     * hides all its descendants, so labels set hidden inside a row are not counted.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Gives the first row showing that text; first throws NoSuchElementException when no row does.
     */
    private fun List<View>.row(text: String) = first { text in it.texts() }

    @Test
    fun rowsFollowTheUserAndOpenWhatTheyName() {
        var (main, rows) = openMenu()
        // Indexes into this list stand for labels: 0 Login, 1 Logout, 2 Archive, 3 Contacts, 4
        // Settings, 5 Activate, 6 Register, 7 FAQ, 8 MyAccount, 9 Subscription.
        val names = listOf(R.string.Login, R.string.Logout, R.string.Archive, R.string.Contacts, R.string.Settings,
            R.string.Activate_the_account, R.string.Register_the_account, R.string.FAQButtonText, R.string.MyAccount, R.string.Subscription).map(app::getString)
        // Gives the shown labels as indexes in row order, dropping texts that are not labels. It
        // reads the var rows, so it follows each reassignment below.
        fun shown() = rows.flatMap { it.texts() }.filter { it in names }.map { names.indexOf(it) }
        // A guest sees Login, Archive, Contacts, Settings, Activate, Register and FAQ, but no
        // Logout, MyAccount or Subscription.
        assertEquals(listOf(0, 2, 3, 4, 5, 6, 7), shown())
        val opened = listOf(R.string.Contacts, R.string.Settings, R.string.Archive).map {
            rows.row(app.getString(it)).performClick()
            // nextStartedActivity takes the started intent off Robolectric's queue, so each
            // click's check sees only its own activity.
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(ContactActivity::class.java.name, SettingsActivity::class.java.name, ArchiveActivity::class.java.name), opened)
        rows.row(app.getString(R.string.FAQButtonText)).performClick()
        // FAQ starts a view intent to the configured URL with {base} filled in.
        assertEquals("${server.baseUrl.substringBefore("/EpaperApi")}/faq", shadowOf(main).nextStartedActivity.dataString)
        // Without a network the archive tells so instead of opening.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        rows.row(app.getString(R.string.Archive)).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The Login row's action closes the menu.
        rows.row(app.getString(R.string.Login)).findViewById<View>(R.id.imhActionTextView).performClick()
        assertEquals(View.GONE, main.binding!!.menuView.root.visibility)

        val user = "menu-${UUID.randomUUID()}"
        C1Connector.addUser(user, "secret")
        var loggedIn = false
        // Logs in directly through the login bar's auth manager; a null error in the callback
        // means success.
        main.binding!!.loginbar.root.authManager.loginUser(user, "secret") { loggedIn = it == null }
        awaitMain { loggedIn }
        // Rows are rebuilt on a fresh activity after the login, while main still refers to the
        // first activity.
        rows = openMenu().second
        // Logged in, Logout replaces Login, MyAccount replaces Activate and Register, and FAQ
        // comes after MyAccount.
        assertEquals(listOf(1, 2, 3, 4, 8, 7), shown())
        // Logging out first means the subscription case below is checked for a guest.
        main.binding!!.loginbar.root.authManager.logout()
        awaitMain { !main.binding!!.loginbar.root.authManager.isUserLoggedIn() }

        // Adds a monthly subscription through the billing client's test hook, which also tells
        // connected billing clients of the purchase; the wait below holds until the auth manager
        // reports the subscription.
        BillingClient.addPurchaseForTest(app, BillingClient.SkuType.SUBS, Purchase(
            """{"productId": "bz_epaper_monthly", "purchaseTime": ${System.currentTimeMillis()}, "purchaseToken": "t-$user"}""", "signature"))
        awaitMain { main.binding!!.loginbar.root.authManager.isUserHaveSubscription() }
        rows = openMenu().second
        // A guest with a subscription sees Subscription first, followed by the usual guest rows.
        assertEquals(listOf(9, 0, 2, 3, 4, 5, 6, 7), shown())
    }
}
