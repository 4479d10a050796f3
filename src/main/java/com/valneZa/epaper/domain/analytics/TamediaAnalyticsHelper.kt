/*
 * Sends reading-behaviour events to the TDA event tracker: edition and story opens, and page
 * zooms, moves and swipes. Construction initializes the SDK with dev and prod endpoints. It then
 * copies the logged-in paywall user ID if the SDK has none, and logs an "activated" event that is
 * flushed at once. Each public track method fills a fresh map and labels the page through getName.
 * It then passes the map to logMessage, which logs it and forwards it to the tracker.
 * lastZoomLevel is the only mutable state and suppresses repeated zoom reports.
 */
package com.valneZa.epaper.domain.analytics

import android.content.Context

import ch.valneza.epaper.bz.R
import ch.tamedia.digital.TDA

import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.data.models.local.EditionTrackingData
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.extensions.domain.checkNullOrEmptyString
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.DateFormatUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TamediaAnalyticsHelper @Inject constructor(
    val context: Context,
    private val authManager: AuthManager,
    val targetHardcodedValues: TargetHardcodedValues,
    val dateUtils: DateFormatUtils,
    asyncManager: AsyncManager
){
    private val isTdaEnabled = true

    init {
        // The dev base URL is set before initialize().
        TDA.setSdkDevBaseUrl("sdk-endpoint.dev.tda.link/v3")
        TDA.initialize(context, context.getString(R.string.tda_app_id),  "sdk-endpoint.prod.tda.link/v2")

        val loggedInUser = authManager.paywallUser?.userId ?: ""
        // The user ID is copied only when logged in, the SDK has no stored ID and the ID is
        // non-empty. This call passes false, whereas onUserLogin passes true.
        if (authManager.isUserLoggedIn() && TDA.getLoggedInUserId() == null && loggedInUser.isNotEmpty()) {
            TDA.setLoggedInUserId(loggedInUser, false)
        }
        trackActivation()
    }

    /**
     * Starts at 1, so a first zoom report at level 1 is suppressed. The value is updated only
     * after an event is actually sent.
     */
    var lastZoomLevel = 1

    /**
     * A new map on each call, so events never share parameters.
     */
    private fun getBundle(): MutableMap<String, Any> = HashMap()

    /**
     * For example, short app name ABC and page 3 give "ABC <edition date as yyyy/MM/dd> page 3".
     */
    private fun getName(currentDate: String?, page: Int): String {
        return "${targetHardcodedValues.getShortAppName()} ${dateUtils.formatInputDate(currentDate, "yyyy/MM/dd")} page $page"
    }

    /**
     * Any Throwable from the tracker is caught and dropped, so tracking errors do not propagate to
     * callers. Only the activation event passes isFlush as true.
     */
    private fun logMessage(topic: String, bundle: MutableMap<String, Any>, isFlush: Boolean = false) {
        if (!isTdaEnabled)
            return

        try {
            L.d("TamediaAnalytics $topic$bundle")
            TDA.getEventTracker().trackEvent(topic, bundle)
            if (isFlush)
                TDA.getEventTracker().flush()
        } catch (ex: Throwable) {
        }
    }

    //Triggers when a user activates the app. This should be send immediately and at the start of the app
    private fun trackActivation() {
        val bundle = getBundle()
        logMessage("activated", bundle, true)
    }

    fun onUserLogin() {
        val userId = authManager.paywallUser?.userId ?: ""
        // An empty or missing paywall user ID leaves the tracker's user unchanged.
        if (userId.isNotEmpty()) {
            TDA.setLoggedInUserId(userId, true)
        }
    }

    fun onLogout() {
        TDA.logout()
    }

    fun trackOpenEdition(editionDate: String?, editorialSection: String?, type: String, page: Int) {
        val bundle = getBundle()
        bundle["name"] = getName(editionDate, page)
        bundle["type"] = type
        // The editorial section key is added only when a section is given.
        editorialSection?.let {
            bundle["editorialSection"] = editorialSection
        }
        logMessage("loadEdition", bundle)
    }

    /**
     * title and textExtract are always put, after passing through checkNullOrEmptyString. id,
     * storyCoordinates and editorialSection are added only when non-null.
     */
    fun trackOpenStory(editionDate: String?, editionTrackingData: EditionTrackingData) {
        val bundle = getBundle()
        editionTrackingData.articleId?.let { bundle["id"] = it }
        bundle["name"] = getName(editionDate, editionTrackingData.pageNumber)
        bundle["title"] = editionTrackingData.articleTitle.checkNullOrEmptyString()
        bundle["textExtract"] = editionTrackingData.articleDescription.checkNullOrEmptyString()
        editionTrackingData.storyCoordinates?.let { bundle["storyCoordinates"] = it }
        editionTrackingData.categoryName?.let {
            bundle["editorialSection"] = it
        }
        logMessage("openStory", bundle)
    }

    fun trackZoomingPdfPage(editionDate: String?, editorialSection: String?, page: Int, zoomLevel: Int) {
        // Reports only changes of zoom level. Calling this twice with level 2 sends one event.
        if (zoomLevel == lastZoomLevel)
            return

        val bundle = getBundle()
        bundle["name"] = getName(editionDate, page)
        bundle["zoom-level"] = zoomLevel
        editorialSection?.let {
            bundle["editorialSection"] = editorialSection
        }
        logMessage("pageZooming", bundle)
        lastZoomLevel = zoomLevel
    }

    //Tracks pdf view pages moving. It's not about swiping articles!
    fun trackMovedPdfPage(
        editionDate: String?,
        editorialSection: String?,
        page: Int,
        zoomLevel: Int,
        topLeftCoordinates: String,
        bottomRightCoordinates: String,
        stories:List<String>
    ) {
        // The stories list is put into the map as a list value, not joined into a string.
        val bundle = getBundle()
        bundle["top-left"] = topLeftCoordinates
        bundle["bottom-right"] = bottomRightCoordinates
        bundle["zoom-level"] = zoomLevel
        bundle["stories"] = stories
        bundle["name"] = getName(editionDate, page)
        editorialSection?.let {
            bundle["editorialSection"] = editorialSection
        }
        logMessage("pageMoved", bundle)
    }

    fun trackSwipePage(editionDate: String?, editorialSection: String?, lastPosition: Int, position: Int) {
        // Positions are zero-based and converted to one-based pages. For example, lastPosition 2
        // and position 3 give direction "right", with the name for page 4 and "page" 3. Equal
        // positions give an empty direction.
        trackSwipePage(editionDate, editorialSection, if (lastPosition < position) "right" else if (lastPosition > position) "left" else "", position + 1, lastPosition + 1)
    }

    private fun trackSwipePage(
        editionDate: String?,
        editorialSection: String?,
        direction: String,
        page: Int,
        swipedPage: Int
    ) {
        val bundle = getBundle()
        // The name describes the page swiped to, while the "page" key holds the page swiped from.
        bundle["name"] = getName(editionDate, page)
        bundle["direction"] = direction
        bundle["page"] = swipedPage
        editorialSection?.let {
            bundle["editorialSection"] = editorialSection
        }
        logMessage("swipePage", bundle)
    }
}
