/*
 * Reads single remote config parameters by key and exposes them as properties. Each value is
 * fetched again on every access, with no caching, so newly activated config is seen at once. Most
 * properties return the raw string, which is null when the key has no value, while several
 * substitute an empty string. Some link properties turn %@ placeholders into %s. A few JSON-valued
 * keys are parsed into model objects through the injected converter, and the base URL falls back
 * to a built-in JSON.
 */
package com.valneZa.epaper.domain.firebase

import com.valneZa.epaper.data.models.config.BaseURLConfig
import com.valneZa.epaper.data.models.local.ContactSupportParameters
import com.valneZa.epaper.data.models.local.ForceUpdate
import com.valneZa.epaper.data.models.local.ReLoginCampaign
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import javax.inject.Inject

/**
 * Provides each single value which needed to be get from firebase remote config
 */
class FirebaseConfigValuesProvider @Inject constructor(
    val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    val objectToStringConverter: ObjectToStringConverter
) {
    /**
     * These are remote config parameter names. Each must match the key defined in the remote
     * config template, or its getter returns null or its fallback.
     */
    companion object {
        const val KEY_PRIVACY_POLICY = "PrivacyPolicyUrl"
        const val KEY_TERMS_OF_CONDITION = "TermsConditionsUrl"
        const val KEY_LEGAL_TERMS_URL = "LegalTermsUrl"
        const val KEY_RELATIVE_GOOGLE_URL = "RelativeGoogleAppURL"
        const val KEY_CSS = "Android_CSSFile"
        const val KEY_JAVASCRIPT_ANDROID = "Android_JavaScriptFile"
        const val KEY_PRODUCTS_FILE = "Android_ProductsFile"
        const val KEY_ANDROID_PAYWALL_KEY = "AndroidPaywallKey"
        const val KEY_ANDROID_PAYWALL_SECRET = "AndroidPaywallSecret"
        const val KEY_SUPPORT_URL = "SupportUrl"
        const val KEY_WEBSITE_URL = "WebsiteURL"
        const val KEY_HUGO = "HugoAppName"
        const val KEY_EMAIL = "SupportEmail"
        const val KEY_EMAIL_CC = "SupportEmailCC"
        const val KEY_EMAIL_BCC = "SupportEmailBCC"
        const val KEY_EMAIL_SUBJECT = "SupportEmailSubject"
        const val KEY_PAYWALL_TYPE = "PaywallType"
        const val KEY_FAQ_URL = "FAQUrl"
        const val KEY_MY_ACCOUNT_URL = "MyAccountUrl"
        const val KEY_REGISTER_URL = "RegisterURL"
        const val KEY_SHARE_CREATOR_URL = "ShareCreatorURL"
        const val KEY_PUSH_EACH_START = "APNSReceiverManagerCallOnEachStart"
        const val KEY_PAYWALL_APP_ID = "PaywallAppID"
        const val KEY_PAYWALL_DISABLED = "PaywallDisabled"
        const val KEY_PAYWALL_COMPAIGN_ID = "PaywallCampaignID"
        const val KEY_SEND_BOUTIQUE_PURCHASE_INFO = "SendBoutiquePurchaseInfo"
        const val KEY_APP_NAME = "AppName"
        const val KEY_RE_LOGIN_CAMPAIGN = "Relogin_Campaign"
        const val PIANO_TERM_ID_TO_PRODUCT_ID_MAP = "PianoTermIdToProductIdMap"
        const val OIDC_CONFIG = "oidc_config"
        const val KEY_PUSH_SETTINGS = "pushParameters"
        const val FORCE_UPDATE = "forceUpdate"
        const val KEY_BASE_URL = "BaseUrl"
        const val PIANO_FB_CONFIG = "Piano"
        const val KEY_MIMINUM_ARCHIVE_DATE = "MinimumArchiveDate"
        const val PAYWALL_SERVICE_ID = "paywallServiceID"
        const val USER_ACCOUNT_CONFIG = "UserAccountConfig"
        const val KEY_HIDDEN_SETTINGS_PIN = "hiddenSettingsPin"
    }

    /**
     * Passes through convertPlaceholders so the URL can be filled with String.format; for example,
     * a value ending in id=%@ comes back ending in id=%s.
     */
    val myAccountLink: String?
        get() {
            val parameterByKey = firebaseRemoteConfigManager.getParameterByKey(KEY_MY_ACCOUNT_URL)
            return convertPlaceholders(parameterByKey)
        }

    val registerUrl: String?
        get() {
            val parameterByKey = firebaseRemoteConfigManager.getParameterByKey(KEY_REGISTER_URL)
            return convertPlaceholders(parameterByKey)
        }

    val paywallAppID: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PAYWALL_APP_ID)
        }

    /**
     * The disabled flag is handed out as a string; turning it into a boolean is left to the
     * caller.
     */
    val paywallDisabledStatus: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PAYWALL_DISABLED)
        }

    val privacyPolicyUrl: String?
        get() {
            val parameterByKey =
                firebaseRemoteConfigManager.getParameterByKey(KEY_PRIVACY_POLICY)
            return convertPlaceholders(parameterByKey)
        }

    val termsConditionsUrl: String?
        get() {
            val parameterByKey =
                firebaseRemoteConfigManager.getParameterByKey(KEY_TERMS_OF_CONDITION)
            return convertPlaceholders(parameterByKey)
        }

    val relativeGoogleAppURL: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_RELATIVE_GOOGLE_URL)
        }

    val faqUrl: String?
        get() {
            val parameterByKey = firebaseRemoteConfigManager.getParameterByKey(KEY_FAQ_URL)
            return convertPlaceholders(parameterByKey)
        }

    /**
     * Built only when the support email key has a value; CC, BCC and subject are optional and may
     * each be null inside the result.
     */
    val contactEmail: ContactSupportParameters?
        get() {
            val email = firebaseRemoteConfigManager.getParameterByKey(KEY_EMAIL)
            // Only null is checked, so an empty email string still produces parameters.
            if (email != null) {
                return ContactSupportParameters(
                    email,
                    firebaseRemoteConfigManager.getParameterByKey(KEY_EMAIL_CC),
                    firebaseRemoteConfigManager.getParameterByKey(KEY_EMAIL_BCC),
                    firebaseRemoteConfigManager.getParameterByKey(KEY_EMAIL_SUBJECT)
                )
            }

            // No email means no contact parameters at all, even if CC or subject are configured.
            return null
        }

    val css: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_CSS)
        }

    val javascript: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_JAVASCRIPT_ANDROID)
        }
    val productsFile: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PRODUCTS_FILE)
        }
    val androidPaywallKey: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_ANDROID_PAYWALL_KEY)
        }
    val androidPaywallSecret: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_ANDROID_PAYWALL_SECRET)
        }
    val supportURL: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_SUPPORT_URL)
        }
    val websiteURL: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_WEBSITE_URL)
        }
    val hugo: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_HUGO)
        }

    /**
     * Parses the stored JSON into a ReLoginCampaign. A missing key becomes an empty string before
     * parsing, so the converter, not this getter, decides the result for absent config.
     */
    val reLoginCampaign: ReLoginCampaign?
        get() {
            val firebaseValue = firebaseRemoteConfigManager.getParameterByKey(KEY_RE_LOGIN_CAMPAIGN)
                ?: ""
            return objectToStringConverter.formString(firebaseValue, ReLoginCampaign::class.java)
        }

    val paywallCampaignID: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PAYWALL_COMPAIGN_ID)
        }

    /**
     * A missing key yields an empty string here, so callers must test for emptiness rather than
     * null; pianoConfig, sendBoutiquePurchaseInfo, pianoTermIdMap and paywallServiceId follow the
     * same rule.
     */
    val oidcConfig: String
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(OIDC_CONFIG)
                ?: ""
        }

    val pushSettings: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PUSH_SETTINGS)
        }

    /**
     * Uses the same parsing path as reLoginCampaign, producing a ForceUpdate from the forceUpdate
     * JSON key.
     */
    val forceUpdate: ForceUpdate?
        get() {
            val firebaseValue = firebaseRemoteConfigManager.getParameterByKey(FORCE_UPDATE)
                ?: ""
            return objectToStringConverter.formString(firebaseValue, ForceUpdate::class.java)
        }

    val sendBoutiquePurchaseInfo: String
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_SEND_BOUTIQUE_PURCHASE_INFO)
                ?: ""
        }
    /**
     * Unlike the other JSON properties, a missing key does not reach the converter as an empty
     * string. It arrives as a built-in JSON with a staging entry and a prod entry, each holding
     * one url.
     */
    val baseUrl: BaseURLConfig?
        get() {
            var defaultBaseUrl =
                "{\n" +
                        "  \"staging\": {\n" +
                        "    \"url\": \"https://api.staging.epaper.example/EpaperApi/v1/getData\"\n" +
                        "  },\n" +
                        "  \"prod\": {\n" +
                        "    \"url\": \"https://api.prod.epaper.example/EpaperApi/v1/getData\"\n" +
                        "  }\n" +
                        "}"
            // The remote value replaces the default entirely; a configured JSON that lacks one
            // environment is not merged with the built-in one.
            return objectToStringConverter.formString(
                firebaseRemoteConfigManager.getParameterByKey(KEY_BASE_URL) ?: defaultBaseUrl,
                BaseURLConfig::class.java
            )
        }

    val pianoConfig: String
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(PIANO_FB_CONFIG)
                ?: ""
        }

    val hiddenSettingsPin: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_HIDDEN_SETTINGS_PIN)
        }

    /**
     * Replace "%@" by "%s" for correct formatting.
     *
     */
    private fun convertPlaceholders(s: String?): String? {
        // Replaces every occurrence, not just the first; a null input returns null unchanged.
        s?.let {
            return s.replace("%@", "%s")
        }
        return s
    }


    /**
     * Returned as the raw string; no date parsing happens here, unlike the dates in
     * EditionDateValuesProvider.
     */
    val minimumArchiveDate: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_MIMINUM_ARCHIVE_DATE)
        }

    val pianoTermIdMap: String
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(PIANO_TERM_ID_TO_PRODUCT_ID_MAP)
                ?: ""
        }

    /**
     * Returned raw; only myAccountLink, registerUrl, privacyPolicyUrl, termsConditionsUrl and
     * faqUrl get placeholder conversion.
     */
    val shareCreatorURL: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_SHARE_CREATOR_URL)
        }

    /**
     * Also a flag kept as a string, not converted to a boolean here.
     */
    val pushEachStart: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(KEY_PUSH_EACH_START)
        }

    val paywallServiceId: String
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(PAYWALL_SERVICE_ID)
                ?: ""
        }

    val userAccountConfig: String?
        get() {
            return firebaseRemoteConfigManager.getParameterByKey(USER_ACCOUNT_CONFIG)
        }
}
