/*
 * Builds and launches support emails from an Activity. sendSupportEmail makes a SENDTO intent from
 * the target's contact parameters, with a body that prepareBodyText builds from a questions text
 * and a technical-info block. fillDeviceInformation fills that block by placeholder replacement
 * with app, device, subscription and push data. It also nests two Base64 blobs: the local
 * subscription parameters and the paywall info, which is itself a filled template of login,
 * session, token and settings values. handleMailToLink separately passes mailto URLs on to an
 * email app.
 */
package com.valneZa.epaper.misc.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import ch.valneza.epaper.bz.R
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker
import com.valneZa.epaper.misc.device.DeviceInformationHelper
import com.valneZa.epaper.misc.extensions.android.startActivitySafe
import com.valneZa.epaper.misc.extensions.domain.convertToBase64
import com.valneZa.epaper.misc.extensions.domain.getPaywallUserId
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.preferences.PushPreferences
import com.pixplicity.htmlcompat.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Activity-scoped, so each instance holds the Activity that supplies strings and starts the
 * intents.
 */
@ActivityScope
class EmailUtils @Inject constructor(
    private val context: Activity,
    private val deviceInfoUtils: DeviceInformationHelper,
    private val authManager: AuthManager,
    private val targetConstants: TargetConstants,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementController: PianoEntitlementController,
    private val paywallSystemManager: PaywallSystemManager,
    private val customPreferences: CustomPreferences,
    private val paywallSDKManager: PaywallSDKManager,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val pushPreferences: PushPreferences,
    private val pianoEventsLogger: PianoEventsLogger
) {
    companion object {
        /**
         * XXX appends the zone offset, such as +01:00, and is used only above API 23 (see
         * fillDeviceInformation).
         */
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
        const val MAIL_TO = "mailto"
    }

    private fun fillDeviceInformation() : String {
        var tech_info = context.getString(R.string.EmailTechnicalInfo_v6)

        // The resource text may hold literal backslash-t sequences (a backslash followed by t),
        // which are stripped so they don't appear in the mail body.
        tech_info = tech_info.replace("\\t", "")

        val bKnowsWho = authManager.currentUserStatus

        // Above API 23 the timestamp carries the zone offset. On API 23 and below the offset is
        // left out.
        val sdfTime = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        }
        val currentTime = sdfTime.format(Calendar.getInstance().time)


        // A localized Yes or No taken from the current user status, filled into <subscriber>.
        var isSubscriber = ""
        if (bKnowsWho.isUserSubscribed) {
            isSubscriber = context.getString(R.string.Yes)
        } else {
            isSubscriber = context.getString(R.string.No)
        }


        // Each replace swaps every occurrence of one placeholder, and placeholders absent from the
        // template are simply skipped. Nullable helpers become empty text. <localParameters> and
        // <providersInfo> receive Base64 text, not plain values.
        tech_info = tech_info.replace("<appVersion>", deviceInfoUtils.getAppVersionString())
                .replace("<language>", targetConstants.currentLocale.language)
                .replace("<deviceModel>",deviceInfoUtils.getDeviceModelInfo())
                .replace("<osName>","Android")
                .replace("<osVersion>",Build.VERSION.RELEASE)
                .replace("<uuid>",deviceInfoUtils.id())
                .replace("<subscriber>",isSubscriber)
                .replace("<pushToken>",pushPreferences.lastRegisteredPushToken)
                .replace("<app-name>",context.getString(ch.tamedia.digital.R.string.app_name))
                .replace("<localParameters>", getAllLocalParameters() ?: "")
                .replace("<date>",currentTime ?: "")
                .replace("<desktopApp>","NO")
                .replace("<providersInfo>", getPaywallInfo() ?: "")

        return tech_info
    }

    private fun getAllLocalParameters(): String? {
        // Semicolon-separated key=value pairs from the monthly pass checker, each ending in ';'.
        // The whole string is Base64-encoded so it travels as one opaque token in the email.
        val stringBase = "subscriptionBoughtDate=${monthlyPassChecker.getStartSubscriptionDateString()}" +
                ";subscriptionExpiryDate=${monthlyPassChecker.getExpirationDateString()}" +
                ";subscriptionProductId=${monthlyPassChecker.orderId}" +
                ";subscriptionToken=${monthlyPassChecker.getPurchaseToken};"
        return stringBase.convertToBase64()
    }


    private fun getLoginProvider(): String {
        // The OIDC login flag wins over the OneLog preference. With neither set, the provider is
        // reported as C1.
        return if(paywallSystemManager.isOIDCLogin) {
            "OIDC"
        } else {
            if(customPreferences.isOIDCOneLog)
                "OneLog"
            else "C1"
        }
    }

    private fun getPaywallInfo() :String {
        // Fills the paywall template with provider, login, session, tracking, user, token and
        // event-log values, and any null value becomes an empty string. The Piano event log is
        // itself Base64-encoded before insertion, so it ends up encoded twice once the whole
        // result is encoded below.
        val stringBase = context.getString(R.string.EmailPaywallInfo)
                .replace("<paywallProvider>", getPaywallProvider())
                .replace("<loginProvider>", getLoginProvider())
                .replace("<c1Session>", authManager.getSessionId() ?: "")
                .replace("<c1Tracking>", paywallSDKManager.getTrackingId())
                .replace("<c1User>", authManager.getPaywallUserId() ?: "")
                .replace("<c1Type>", getPaywallType())
                .replace("<entitlementsToken>", pianoEntitlementController.entitlementString ?: "")
                .replace("<pianoIDToken>", oidcLoginController.oidcRefreshToken?.idToken ?: "")
                .replace("<pianoRefreshToken>", oidcLoginController.oidcRefreshToken?.refreshToken ?: "")
                .replace("<pianoEvents>", pianoEventsLogger.log.convertToBase64() ?: "")
                .replace("<pianoType>", getPianoType())
                .replace("<pianoSync>", pianoEventsLogger.lastPianoPurchaseTrackLog ?: "")

        val settingsStr = getPaywallSettingsStr()
        // With no debug settings, the whole 'Settings: <settings>' label is removed, not just the
        // placeholder. The result is then Base64-encoded, and a null from encoding yields an empty
        // string.
        return if(settingsStr.isNullOrEmpty()) {
            stringBase.replace("Settings: <settings>", "")
        } else {
            stringBase.replace("<settings>", settingsStr)
        }.convertToBase64() ?: ""
    }

    private fun getPaywallProvider() :String {
       return if(paywallSystemManager.isC1PaywallOverlayActive) {
            "C1"
        } else {
            "Piano"
        }
    }


    private fun getPaywallSettingsStr(): String {
        // Lists each enabled debug preference in a fixed order, each followed by ', '.
        val settings = StringBuilder()
        if (customPreferences.isPaywallIGR) {
            settings.append("IGR (C1), ")
        }
        if (customPreferences.isPianoStaging) {
            settings.append("Piano Staging, ")
        }
        if (customPreferences.isPianoIGR) {
            settings.append("Piano IGR, ")
        }
        if (customPreferences.isOIDCStaging) {
            settings.append("OIDC Staging, ")
        }
        if (customPreferences.isOIDCOneLog) {
            settings.append("OIDC OneLog, ")
        }
        if (customPreferences.isPianoForceLogin) {
            settings.append("Force Piano Login, ")
        }
        if (customPreferences.isPianoForceOverlays) {
            settings.append("Force Piano Overlays, ")
        }
        // Drops the trailing separator. With Piano Staging and OIDC OneLog set, the result is
        // 'Piano Staging, OIDC OneLog'; with none set, it is empty.
        return settings.toString().removeSuffix(", ")
    }

    private fun getPaywallType() :String {
        return if(customPreferences.isPaywallIGR) "IGR" else "Production"
    }

    private fun getPianoType() :String {
        return when {
            // Staging takes priority, so if both staging and IGR are set the type is 'staging'.
            customPreferences.isPianoStaging -> "staging"
            customPreferences.isPianoIGR -> "igr"
            else -> "prod"
        }
    }

    private fun prepareBodyText(): String {
        val stuff: String? = context.getString(R.string.EmailQuestions)
        // Returns HTML: the questions text, four line breaks and an underscore divider above the
        // technical block. sendSupportEmail converts it with HtmlCompat.
        return stuff + "<br><br><br><br>____________________________" +
                fillDeviceInformation()
    }

    fun handleMailToLink(url : String) {
        // Only URLs starting with mailto are handled; any other URL does nothing.
        if (url.startsWith(MAIL_TO)) {
            val rawMailURL = Uri.parse(url)
            // The parsed URI becomes the intent data, and the intent is started through
            // startActivitySafe on the Activity.
            val sendIntent = Intent(Intent.ACTION_SENDTO, rawMailURL)
            context.startActivitySafe(sendIntent)
        }
    }

    fun sendSupportEmail(){
        val contactEmailAddress: ContactSupportParameters = targetConstants.getContactEmailAddress()
        val intent = Intent(Intent.ACTION_SENDTO)
        // A bare mailto: URI limits SENDTO to email apps, while the recipients come from the
        // extras below.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(contactEmailAddress.supportEmail))
        // Falls back to the localized Feedback string when the target gives no subject.
        val emailSubject = contactEmailAddress.subject ?: context.getString(R.string.Feedback)
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)

        // CC and BCC extras are added only when the target defines them.
        contactEmailAddress.supportEmailCC?.apply {
            intent.putExtra(Intent.EXTRA_CC, arrayOf(this))
        }
        contactEmailAddress.supportEmailBCC?.apply {
            intent.putExtra(Intent.EXTRA_BCC, arrayOf(this))
        }
        // The body is sent as styled text converted from the HTML body with flag 0.
        intent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(
                context,
                prepareBodyText(),
                0))
        try {
            // A chooser titled with the E_Mail string lets the user pick the email app each time.
            val emailIntent = Intent.createChooser(intent, context.getString(R.string.E_Mail))
            context.startActivity(emailIntent)
        } catch (exception: Throwable) {
            // failures to start the chooser are ignored
        }
    }

}
