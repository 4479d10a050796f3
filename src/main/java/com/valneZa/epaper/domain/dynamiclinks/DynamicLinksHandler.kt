/*
 * Routes an incoming intent in two ways. Its data URI is checked for OIDC login and logout
 * callbacks. The intent is also passed to Firebase Dynamic Links, and the resolved link is parsed
 * into an edition to load through the processor and stored with the referrer host as campaign
 * parameters. The Firebase listeners are registered with the activity, so they are tied to its
 * lifecycle. onDestroy must be forwarded by the owner so the processor is released.
 */
package com.valneZa.epaper.domain.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.tcs.android.di.scope.ActivityScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.DateFormatUtils
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class DynamicLinksHandler @Inject
constructor(private val activity: Activity,
            private val processor: SingleEditionLoadingController,
            private val dateFormatUtils: DateFormatUtils,
            private val paywallSystemManager: PaywallSystemManager,
            private val oidcLoginController: OIDCLoginController,
            private val firebaseCampaignParametersStorage: FirebaseCampaignParametersStorage) {

    companion object {
        const val DEEP_LINK_LOGIN_SUCCESS = "loginSuccess"
        const val DEEP_LINK_LOGOUT = "logout"
    }

    // The URI authority acts as the action name. For example, a URI whose authority is
    // loginSuccess goes to onLoginSuccess with the full URI.
    private fun checkDeepLinks(deepLink: Uri?) {
        deepLink?.let {
            val action = deepLink.authority

            // Login and logout links are ignored unless the paywall system uses OIDC login.
            if (!paywallSystemManager.isOIDCLogin) {
                return
            }

            if (action == DEEP_LINK_LOGIN_SUCCESS) {
                oidcLoginController.onLoginSuccess(deepLink)
            }
            else if (action == DEEP_LINK_LOGOUT) {
                oidcLoginController.onLogout()
            }
        }
    }

    // Only a Uri referrer extra is used, and its host is returned. A referrer given as a plain
    // string yields null.
    private fun getReferrer(intent: Intent) : String? {
        val extras = intent.extras
        val referrerName = extras?.get(Intent.EXTRA_REFERRER)

        if(referrerName != null && referrerName is Uri){
            return referrerName.host
        }
        return null
    }

    private fun handleUrl(urlString: String): Boolean {
        // Article is tested before edition, so a URL containing both markers is treated as an
        // article. The Boolean result is ignored by the only caller.
        if (urlString.contains("/#article/") || urlString.contains("/#edition/")) {
            if (urlString.contains("/#article/")) {
                proceedDynamicLink(urlString, "article")
            }
            else if (urlString.contains("/#edition/")) {
                proceedDynamicLink(urlString, "edition")
            }

            return true
        }
        else {
            return false
        }
    }

    private fun handlingDynamicLinkUrl(activity: Activity?, uri: Uri?) {
        L.d("Uri to string " + uri)
        // A null uri becomes the text "null", which matches neither marker, so nothing loads.
        handleUrl(uri.toString())
    }

    private fun proceedDynamicLink(url: String, articleOrEditionString: String) {
        // Only the text after the last marker is kept. For example, ".../#article/A/B/C/D/E" gives
        // components A, B, C, D, E.
        val urlCuted = url.split("/#$articleOrEditionString/")
        val components = urlCuted[urlCuted.size - 1].split("/")
        // Component 0 is the edition id and component 2 is parsed as a date, so at least three
        // parts are needed. Component 1 is not used.
        if (components.size < 3) {
            return
        }
        val edition = SingleEditionLoadingController.DynamicLinkEdition(components[0], dateFormatUtils.parseOriginalTSDate(components[2]))
        // The optional fourth and fifth parts set the page and the article id.
        if (components.size > 3) {
            edition.page = components[3]
        }
        if (components.size > 4) {
            edition.articleId = components[4]
        }

        processor.loadEditionById(edition)
        L.d("proccedDynamicLink " + edition)
    }

    fun handleFirebaseDynamicLinks(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The same data URI may also be resolved as a dynamic link below, so both paths can act on
        // one intent.
        val deepLink: Uri? = intent.data
        if (deepLink != null) {
            checkDeepLinks(deepLink)
        }

        val referer = getReferrer(intent)

        Timber.d("deep link url for login success " + deepLink + " " + referer)

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    // The result is null when the intent carries no dynamic link. The null then
                    // flows into handlingDynamicLinkUrl, which ignores it.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }


                    Timber.d("deep link " + deepLink)
                    handlingDynamicLinkUrl(activity, deepLink)


                    // Campaign parameters are stored only when a link was resolved, together with
                    // the referrer host read earlier.
                    if(deepLink != null){
                        firebaseCampaignParametersStorage.proceedDynamicLink(deepLink, referer)
                    }

                }
                .addOnFailureListener(activity) { e -> Timber.e(e, "dynamic link not resolved") }
    }

    // Forwards to the processor so the edition loading it started can be cleaned up with the
    // activity.
    fun onDestroy() {
        processor.onDestroy()
    }
}
