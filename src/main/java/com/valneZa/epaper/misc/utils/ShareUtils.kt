/*
 * Loads an article's share link while a progress dialog shows. On success it logs the share and
 * opens a chooser with the link as plain text; on failure it shows a no-connection dialog.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.content.Intent
import android.text.Html
import ch.valneza.epaper.bz.R
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.h24.epaper.data.network.interactors.ShareDataInteractor
import javax.inject.Inject

/**
 * Sharing of articles from the details screen.
 */
@ActivityScope
class ShareUtils @Inject constructor(
    private val activity: Activity,
    private val regionProvider: RegionProvider,
    private val appExecutors: AppExecutors,
    private val dialogUtils: DialogUtils,
    private val shareDataInteractor: ShareDataInteractor,
    private val firebaseStatisticsManager: FirebaseStatisticsManager,
    private val targetConstants: TargetConstants
) {

    /** Asks for the article's share link, then offers it to the apps that share text. */
    fun shareArticle(article: Article) {
        // Shown before the request and hidden first in both callbacks.
        dialogUtils.showProgressDialog()
        // The page number is sent plus one, so an article with pageNumber 0 asks for page 1.
        shareDataInteractor.loadShareLink(article.editionId, article.id, article.pageNumber + 1, article.title, { link ->
            dialogUtils.hideProgressDialog()
            firebaseStatisticsManager.sendShareStatistics(link, null)
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // Html.fromHtml drops markup and decodes entities, so a title "A &amp; <b>B</b>"
            // becomes the subject "A & B". A null title leaves the subject out.
            article.title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, Html.fromHtml(it).toString()) }
            // The chooser shows the app picker even when only one app could handle the send.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Share)))
        }, {
            dialogUtils.hideProgressDialog()
            dialogUtils.showNoConnectionDialog()
        })
    }
}
