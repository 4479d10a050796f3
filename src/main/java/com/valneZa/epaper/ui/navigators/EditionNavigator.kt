/*
 * Opens the purchase and PDF reader screens for an edition and relays purchase events to
 * registered listeners. The activity scope gives one instance per component of that scope, so a
 * listener added by one screen hears purchases reported by another through onEditionPurchased.
 */
package com.valneZa.epaper.ui.navigators

import android.app.Activity
import android.content.Intent
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.data.models.local.PurchaseModel
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.misc.extensions.model.isSupplement
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.PDFViewActivity
import com.valneZa.epaper.ui.activities.PurchaseActivity
import javax.inject.Inject

@ActivityScope
class EditionNavigator @Inject constructor(private val activity: Activity) {

    private val purchasedListeners = mutableListOf<(String) -> Unit>()

    fun openPurchasePageModel(edition: RefinedLightEdition) {
        // A missing product id is sent as an empty string; the outcome returns to the injected
        // activity under PURCHASE_ACTIVITY_REQUEST.
        val model = PurchaseModel(edition.editionId, edition.storePrice, edition.productId ?: "",
            edition.pdfURL, edition.publicationDate)
        activity.startActivityForResult(Intent(activity, PurchaseActivity::class.java)
            .putExtra(PurchaseActivity.PURCHASE_MODEL, model), MainActivity.PURCHASE_ACTIVITY_REQUEST)
    }

    fun openDetailsPageModel(pageModel: PagesModel?, edition: RefinedLightEdition, page: String?, articleId: String?) {
        val intent = Intent(activity, PDFViewActivity::class.java)
            .putExtra(PDFViewActivity.PAGE_MODEL, pageModel)
        // The supplement extra carries the edition's name; the page and article extras are put
        // only when non-null.
        if (edition.isSupplement()) intent.putExtra(PDFViewActivity.IS_SUPPLEMENT, edition.name)
        page?.let { intent.putExtra(PDFViewActivity.OPEN_PAGE, it) }
        articleId?.let { intent.putExtra(PDFViewActivity.OPEN_ARTICLE_ID, it) }
        activity.startActivity(intent)
    }

    fun addEditionPurchasedListener(listener: (String) -> Unit) {
        purchasedListeners.add(listener)
    }

    fun removeEditionPurchasedListener(listener: (String) -> Unit) {
        // Matches by equality, so only the same lambda object given to add is removed, one
        // occurrence at a time.
        purchasedListeners.remove(listener)
    }

    fun onEditionPurchased(editionId: String) {
        // Iterates a copy, so a listener may remove itself while the event is being delivered.
        purchasedListeners.toList().forEach { it(editionId) }
    }
}
