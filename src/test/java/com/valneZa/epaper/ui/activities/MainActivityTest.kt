/*
 * Runs the main screen over a local editions backend built from day folders counted back from
 * today. The tests check the newest-first edition rows, the purchase and registration flow, and
 * switching region through the expandable header. They also check the footer's contact and archive
 * links with the offline dialog, and a bought edition's row turning offline when the network goes.
 * The last test checks that a second page of editions loads when the list is scrolled to its end.
 * Each test assigns server, which the After method stops before clearing the config source
 * property.
 */
package com.valneZa.epaper.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.epaper.bz.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.buyEdition
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.ui.adapters.items.LoadingItem
import com.valneZa.epaper.ui.adapters.items.edition.EditionItem
import com.valneZa.epaper.ui.adapters.items.edition.OverviewFooterItem
import com.valneZa.epaper.ui.adapters.items.region.ExpandableHeaderItem
import com.valneZa.epaper.ui.adapters.items.region.RegionItem
import com.valneZa.epaper.stub.server.EditionsServer
import com.xwray.groupie.ViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Every test must assign it; stop reads it after each test and would throw if it stayed
     * uninitialized.
     */
    private lateinit var server: EditionsServer

    @After
    fun stop() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /**
     * The folder name of the day daysAgo days before now, one day being 86,400,000 ms; the Long
     * literal keeps the product from overflowing Int, which would already happen at 25 days
     * (2,160,000,000 > 2,147,483,647).
     */
    private fun day(daysAgo: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    @Test
    fun regionsFromTheServerHeadTheRegionsEditionsAndASwitchReloads() {
        val editions = tmp.newFolder("editions")
        // Bern gets three days and thun one, so bern's list is three rows and thun's a single row.
        listOf("bern" to 1, "bern" to 2, "bern" to 3, "thun" to 1).forEach { (region, ago) ->
            File(editions, "$region/${day(ago)}").mkdirs()
            File(editions, "$region/${day(ago)}/page1.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800]")
        }
        // Thun's display name comes from this file, as the later header text Region: Thun shows,
        // while bern keeps its folder name.
        File(editions, "thun/region.txt").writeText("Thun")
        server = startBackendWithConfig(editions)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = main.groupAdapter
        val parent = main.findViewById<RecyclerView>(R.id.amRecyclerView)
        // Creates and binds a holder for the position by hand, so its views can be clicked without
        // the list laying it out.
        fun holder(position: Int): ViewHolder =
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        fun rows() = (0 until adapter.itemCount).map(adapter::getItem).filterIsInstance<EditionItem>().map { it.edition }
        // The first position whose item passes the test; it throws if none does.
        fun position(test: (Any) -> Boolean) = (0 until adapter.itemCount).first { test(adapter.getItem(it)) }

        // Waiting for the footer as the last item keeps the checks from running on a half-built
        // list.
        awaitMain { rows().size == 3 && adapter.getItem(adapter.itemCount - 1) is OverviewFooterItem }
        // Rows run newest first: yesterday, then two and three days ago.
        assertEquals((1..3).map { EditionsServer.editionId("bern", day(it)) }, rows().map { it.editionId })
        // Nothing bought: every row offers the purchase, which opens the purchase screen.
        assertTrue(rows().all { it.editionStatus == RefinedEditionStatus.BUY })
        holder(position { it is EditionItem }).itemView.findViewById<View>(R.id.ieActionButton).performClick()
        val purchase = shadowOf(main).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        // A purchase by a logged-out user ends on the registration screen.
        shadowOf(main).receiveResult(purchase, Activity.RESULT_OK, Intent().putExtra(PurchaseActivity.DOWNLOAD_EDITION_ITEM, rows()[0].editionId)
            .putExtra(PurchaseActivity.SHOULD_OPEN_REGISTRATION_SCREEN, true))
        // The purchase screen's result names the edition and asks for registration, which the main
        // screen follows by starting RegisterActivity.
        assertEquals(RegisterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val header = holder(position { it is ExpandableHeaderItem })
        assertEquals("Region: bern", header.itemView.findViewById<TextView>(R.id.irhTitle).text.toString())
        // The icon expands the header so the region rows are in the adapter.
        header.itemView.findViewById<View>(R.id.irhIcon).performClick()
        holder(position { it is RegionItem && it.region.regionName == "Thun" }).itemView.performClick()
        // Picking Thun reloads the list with thun's one edition only.
        awaitMain { rows().map { it.editionId } == listOf(EditionsServer.editionId("thun", day(1))) }
        assertEquals("Region: Thun", holder(position { it is ExpandableHeaderItem }).itemView.findViewById<TextView>(R.id.irhTitle).text.toString())

        val footer = holder(position { it is OverviewFooterItem }).itemView
        footer.findViewById<View>(R.id.ieofContactsScreenButtonContainer).performClick()
        assertEquals(ContactActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        footer.findViewById<View>(R.id.ieofArchiveButtonContainer).performClick()
        assertEquals(ArchiveActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Offline, the archive is not opened: a dialog says so.
        shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        footer.findViewById<View>(R.id.ieofArchiveButtonContainer).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun rowsOfABoughtEditionTurnOfflineWhenTheNetworkGoes() {
        val editions = tmp.newFolder("editions")
        // The edition folder needs no PDF here; the row's status is all that is checked.
        File(editions, "bern/${day(1)}").mkdirs()
        server = startBackendWithConfig(editions)
        // The product id is edition_ followed by the edition id, and buyEdition records it as
        // bought before the screen starts.
        val product = "edition_" + EditionsServer.editionId("bern", day(1))
        buyEdition(product)
        val app = RuntimeEnvironment.getApplication()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun status() = (0 until main.groupAdapter.itemCount).map(main.groupAdapter::getItem).filterIsInstance<EditionItem>().singleOrNull()?.edition?.editionStatus
        // Bought but not downloaded, the row shows NOT_LOADED before the network is dropped.
        awaitMain { status() == RefinedEditionStatus.NOT_LOADED && main.groupAdapter.getItem(main.groupAdapter.itemCount - 1) is OverviewFooterItem }
        // Five seconds of looper time let the screen's delayed work run before the drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        awaitMain { status() == RefinedEditionStatus.OFFLINE }
    }

    @Test
    fun theNextPageOfEditionsIsAddedWhenTheListIsScrolledToItsEnd() {
        val editions = tmp.newFolder("editions")
        (1..12).forEach { File(editions, "bern/${day(it)}").mkdirs() }
        server = startBackendWithConfig(editions)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = main.groupAdapter
        fun rows() = (0 until adapter.itemCount).map(adapter::getItem).filterIsInstance<EditionItem>().map { it.edition.editionId }
        // Twelve editions exist but the first load brings ten rows.
        awaitMain { rows().size == 10 }
        // Scrolling to the last item asks for the next page, which adds the remaining two.
        main.findViewById<RecyclerView>(R.id.amRecyclerView).scrollToPosition(adapter.itemCount - 1)
        awaitMain { rows().size == 12 }
        assertEquals((1..12).map { EditionsServer.editionId("bern", day(it)) }, rows())
        // Once the page is in, no loading placeholder remains and the footer is again last.
        assertTrue((0 until adapter.itemCount).none { adapter.getItem(it) is LoadingItem })
        assertTrue(adapter.getItem(adapter.itemCount - 1) is OverviewFooterItem)
    }
}
