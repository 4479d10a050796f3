/*
 * Starts the demo screen over a local backend holding two bern editions and one thun edition. It
 * checks that the screen lists the default region's latest edition as a single demo row. It then
 * drops the network and checks that a dialog opens and that the network's return closes it. Before
 * that, the app is sent to the background and resumed, so the screen starts from the foreground
 * state whatever earlier tests left.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.StandInBackend
import com.valneZa.epaper.ui.adapters.items.edition.EditionItem
import com.valneZa.h24.epaper.databinding.ItemEdtionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun demoScreenListsTheDefaultRegionsLastEditionsAsDemos() {
        val editions = tmp.newFolder("editions")
        // Only the later bern day is expected as the row, so neither the earlier bern day nor the
        // thun edition may show.
        listOf("bern/2024-03-01", "bern/2024-03-02", "thun/2024-03-03").forEach {
            File(editions, it).mkdirs()
            File(editions, "$it/page1.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800]")
        }
        val server = StandInBackend.start(editions)
        // A zero-second fetch followed by activate makes the freshly written config the active one
        // before the screen reads it.
        FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        try {
            // To the foreground from the background, whatever state the process's lifecycle had.
            EPApplication.get().applicationStateController.handleAppInBackground()
            shadowOf(Looper.getMainLooper()).idle()
            EPApplication.get().applicationStateController.handleApplicationResumed()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
            val list = activity.binding!!.adRecyclerView
            // The list turns visible only when loading ends; the loop idles the main looper and
            // sleeps between checks so posted results run, and gives up after ten seconds of wall
            // time, leaving the asserts to fail.
            val end = System.currentTimeMillis() + 10_000
            while (list.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(View.GONE, activity.binding!!.adProgressBar.visibility)
            val adapter = activity.groupAdapter
            assertEquals(1, adapter.itemCount)
            // The row is created and bound directly through the adapter so its views can be read
            // without the list laying it out.
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, 0)
            val row = ItemEdtionBinding.bind(holder.itemView)
            assertEquals(View.VISIBLE, row.ieDemoImageContainer.visibility)
            assertEquals("2024-03-02T00:00:00", (adapter.getItem(0) as EditionItem).edition.publicationDate)

            // A dropped connection is told in a dialog that the connection's return closes.
            val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
            // The connected network info is kept so it can be put back to end the offline state.
            val connected = activity.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
            connectivity.setActiveNetworkInfo(null)
            // The broadcast tells the app's connectivity receivers about the change.
            activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            connectivity.setActiveNetworkInfo(connected)
            activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
