/*
 * Sends edition and article links to one running MainActivity and checks which activity each link
 * starts. An unpaid edition opens PurchaseActivity with a PurchaseModel. Once the edition is paid,
 * links open PDFViewActivity with the page, the article or the page model. A link without its date
 * part opens nothing. The server folder is built first with two one-page editions of region bern.
 * Started intents are read from the activity's shadow, and reading one with nextStartedActivity
 * removes it.
 */
package com.valneZa.epaper.domain.dynamiclinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.buyEdition
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.data.models.local.PurchaseModel
import com.valneZa.epaper.startBackendWithConfig
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.PDFViewActivity
import com.valneZa.epaper.ui.activities.PurchaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class DynamicLinksHandlerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun editionLinkOpensPurchaseWhenUnpaidAndTheViewerWhenDownloadedAndArticleLinkTheArticle() {
        val editions = tmp.newFolder()
        for (day in listOf("2024-03-01", "2024-03-02")) {
            val dir = File(editions, "bern/$day").apply { mkdirs() }
            // Each page gets the file kinds an edition download fetches: PDF text, a one-byte
            // image, and zips holding one html entry each.
            dir.resolve("page1.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800]")
            dir.resolve("page1.jpg").writeBytes(byteArrayOf(1))
            for (name in listOf("common", "page1")) ZipOutputStream(dir.resolve("$name.zip").outputStream()).use {
                it.putNextEntry(ZipEntry("$name.html")); it.write(name.toByteArray()); it.closeEntry()
            }
        }
        val server = startBackendWithConfig(editions)
        try {
            fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://epaper.example/#edition/$path"))
            // A link without its date part loads nothing.
            val main = Robolectric.buildActivity(MainActivity::class.java, link("bern/x")).setup()
            val shadow = shadowOf(main.get())
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // Drains every intent started so far, so no later check can pick one up from this
            // first link, and none of them may carry a purchase model.
            while (shadow.peekNextStartedActivity() != null) assertNull(shadow.nextStartedActivity.getSerializableExtra(PurchaseActivity.PURCHASE_MODEL))

            main.newIntent(link("bern/x/2024-03-01"))
            fun started(activity: Class<*>): Intent {
                var opened: Intent? = null
                // Polls the started intents and discards those of other classes; the loop stops at
                // the first match, so the helper returns the first intent for that activity.
                awaitMain { opened = shadow.nextStartedActivity?.takeIf { it.component?.className == activity.name } ?: opened; opened != null }
                return opened!!
            }
            // The model's storeProductId is used below to create a purchase for this exact
            // edition.
            val model = started(PurchaseActivity::class.java).getSerializableExtra(PurchaseActivity.PURCHASE_MODEL) as PurchaseModel
            assertEquals(EditionsServer.editionId("bern", "2024-03-01"), model.editionId)

            // Paid (a test-set purchase): an article link downloads the edition and opens its viewer on the article.
            BillingClient.addPurchaseForTest(RuntimeEnvironment.getApplication(), BillingClient.SkuType.INAPP, Purchase(
                """{"productId": "${model.storeProductId}", "purchaseTime": ${System.currentTimeMillis()}, "purchaseToken": "t-${System.nanoTime()}"}""", "s"))
            // The article link carries a page and an article id after the date, and both must
            // reach the viewer as extras.
            main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://epaper.example/#article/bern/x/2024-03-01/1/A9")))
            started(PDFViewActivity::class.java).let {
                assertEquals("A9", it.getStringExtra(PDFViewActivity.OPEN_ARTICLE_ID))
                assertEquals("1", it.getStringExtra(PDFViewActivity.OPEN_PAGE))
            }
            // Now downloaded: an edition link opens the viewer on its page at once.
            main.newIntent(link("bern/x/2024-03-01/1"))
            assertEquals("1", started(PDFViewActivity::class.java).getStringExtra(PDFViewActivity.OPEN_PAGE))

            // A link to an edition whose download is already running opens it when that download ends.
            val second = EditionsServer.editionId("bern", "2024-03-02")
            buyEdition("edition_$second")
            // The link arrives first, and the download is then started directly on
            // EditionsDownloadManager, so the viewer can only open through the pending link.
            main.newIntent(link("bern/x/2024-03-02/1"))
            shadowOf(Looper.getMainLooper()).idle()
            fromAppGraph<EditionsDownloadManager>("editionsDownloadManagerProvider").downloadEdition(RefinedLightEdition(second, productId = "edition_$second"))
            Thread.sleep(500)
            // The viewer opened last must hold the second edition's page model, not the first
            // edition's.
            assertEquals(second, (started(PDFViewActivity::class.java).getSerializableExtra(PDFViewActivity.PAGE_MODEL) as PagesModel).getEditionId())
        } finally {
            server.stop()
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        }
    }
}
