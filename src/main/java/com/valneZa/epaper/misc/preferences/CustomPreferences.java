/*
 * Every getter reads one key through BasePreference with a fixed default, and every setter writes
 * that same key; nothing is cached in this object, so every reader sees a saved value at its next
 * read. UILoggerController reads the hidden-settings switch to decide whether to offer its menu
 * entry, and the story page script bridge reads the text size.
 */
package com.valneZa.epaper.misc.preferences;

import android.content.SharedPreferences;

import com.valneZa.epaper.di.qualifiers.CustomAppPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's own settings: first start, region, how many editions are kept, the hidden-settings
 * switches and a few one-time flags. Java getters, so Kotlin callers may read each flag both as a
 * property and as a call.
 */
@Singleton
public class CustomPreferences extends BasePreference {
    /**
     * These strings are the names stored on the device; changing one makes existing installs lose
     * that setting and fall back to its default.
     */
    private static final String FIRST_APP_START = "first_app_start";
    private static final String CURRENT_REGION_ID = "current_region_id";
    private static final String MAX_CACHE_EDITIONS_COUNT = "max_cache_editions_count";
    private static final String USE_STAGING_API = "use_staging_api";
    private static final String PAYWALL_IGR = "paywall_igr";
    private static final String PIANO_FORCE_LOGIN = "piano_force_login";
    private static final String PIANO_FORCE_OVERLAYS = "piano_force_overlays";
    private static final String PIANO_STAGING = "piano_staging";
    private static final String PIANO_IGR = "piano_igr";
    private static final String OIDC_STAGING = "oidc_staging";
    private static final String OIDC_ONE_LOG = "oidc_one_log";
    private static final String ON_BOARDING_COMPLETE = "on_boarding_complete";
    private static final String HIDDEN_SETTINGS_ENABLED = "hidden_settings_enabled";
    private static final String RE_LOGIN_CAMPAIGN_DISPLAYED = "re_login_campaign_displayed";
    private static final String LAST_KNOWN_C1_USER_ID = "last_known_c1_user_id";
    private static final String LAST_KNOWN_TAMEDIA_ID = "last_known_tamedia_id";
    private static final String TEXT_SIZE = "text_size";

    /**
     * The count read until setMaxCacheEditionsCount stores one.
     */
    public static final int DEFAULT_MAX_CACHE_EDITIONS_COUNT = 5;
    /** The article text size, an index into the size choice; 1 is normal. */
    public static final int DEFAULT_TEXT_SIZE = 1;

    /**
     * The qualifier chooses which SharedPreferences file these keys live in; the other preference
     * classes use files of their own qualifiers.
     */
    @Inject
    public CustomPreferences(@CustomAppPreference SharedPreferences preference) {
        super(preference);
    }

    /**
     * True until setFirstAppStarted runs; no method here writes true back, so the flag only ever
     * changes once.
     */
    public boolean isFirstAppStart() {
        return getBoolean(FIRST_APP_START, true);
    }

    public void setFirstAppStarted() {
        saveBoolean(FIRST_APP_START, false);
    }

    /**
     * Null until a region has been saved; saving null removes the key again.
     */
    public String getCurrentRegionId() {
        return getString(CURRENT_REGION_ID, null);
    }

    public void setCurrentRegionId(String regionId) {
        saveString(CURRENT_REGION_ID, regionId);
    }

    public int getMaxCacheEditionsCount() {
        return getInt(MAX_CACHE_EDITIONS_COUNT, DEFAULT_MAX_CACHE_EDITIONS_COUNT);
    }

    public void setMaxCacheEditionsCount(int count) {
        saveInt(MAX_CACHE_EDITIONS_COUNT, count);
    }

    /**
     * The switches from here to isOIDCOneLog all default to false, so a fresh install uses none of
     * them until each is set.
     */
    public boolean isUseStagingApi() {
        return getBoolean(USE_STAGING_API, false);
    }

    public void setUseStagingApi(boolean value) {
        saveBoolean(USE_STAGING_API, value);
    }

    public boolean isPaywallIGR() {
        return getBoolean(PAYWALL_IGR, false);
    }

    public void setPaywallIGR(boolean value) {
        saveBoolean(PAYWALL_IGR, value);
    }

    public boolean isPianoForceLogin() {
        return getBoolean(PIANO_FORCE_LOGIN, false);
    }

    public void setPianoForceLogin(boolean value) {
        saveBoolean(PIANO_FORCE_LOGIN, value);
    }

    public boolean isPianoForceOverlays() {
        return getBoolean(PIANO_FORCE_OVERLAYS, false);
    }

    public void setPianoForceOverlays(boolean value) {
        saveBoolean(PIANO_FORCE_OVERLAYS, value);
    }

    public boolean isPianoStaging() {
        return getBoolean(PIANO_STAGING, false);
    }

    public void setPianoStaging(boolean value) {
        saveBoolean(PIANO_STAGING, value);
    }

    public boolean isPianoIGR() {
        return getBoolean(PIANO_IGR, false);
    }

    public void setPianoIGR(boolean value) {
        saveBoolean(PIANO_IGR, value);
    }

    public boolean isOIDCStaging() {
        return getBoolean(OIDC_STAGING, false);
    }

    public void setOIDCStaging(boolean value) {
        saveBoolean(OIDC_STAGING, value);
    }

    public boolean isOIDCOneLog() {
        return getBoolean(OIDC_ONE_LOG, false);
    }

    public void setOIDCOneLog(boolean value) {
        saveBoolean(OIDC_ONE_LOG, value);
    }

    /**
     * False until set; the value passed is stored as given, so it can be turned back off.
     */
    public boolean isOnBoardingComplete() {
        return getBoolean(ON_BOARDING_COMPLETE, false);
    }

    public void setOnBoardingComplete(boolean value) {
        saveBoolean(ON_BOARDING_COMPLETE, value);
    }

    /**
     * Read anew by UILoggerController each time it decides whether its menu entry is offered.
     */
    public boolean isHiddenSettingsEnabled() {
        return getBoolean(HIDDEN_SETTINGS_ENABLED, false);
    }

    public void setHiddenSettingsEnabled(boolean value) {
        saveBoolean(HIDDEN_SETTINGS_ENABLED, value);
    }

    /**
     * A one-time flag: false means it has not yet been shown.
     */
    public boolean isReLoginCampaignDisplayed() {
        return getBoolean(RE_LOGIN_CAMPAIGN_DISPLAYED, false);
    }

    public void setReLoginCampaignDisplayed(boolean value) {
        saveBoolean(RE_LOGIN_CAMPAIGN_DISPLAYED, value);
    }

    /**
     * Null until an id is stored, both here and for the other last known id below.
     */
    public String getLastKnownC1UserId() {
        return getString(LAST_KNOWN_C1_USER_ID, null);
    }

    public void setLastKnownC1UserId(String value) {
        saveString(LAST_KNOWN_C1_USER_ID, value);
    }

    public String getLastKnownTamediaId() {
        return getString(LAST_KNOWN_TAMEDIA_ID, null);
    }

    public void setLastKnownTamediaId(String value) {
        saveString(LAST_KNOWN_TAMEDIA_ID, value);
    }

    /**
     * Handed to the story page script on each request, so a change applies the next time the
     * script asks.
     */
    public int getTextSize() {
        return getInt(TEXT_SIZE, DEFAULT_TEXT_SIZE);
    }

    public void setTextSize(int value) {
        saveInt(TEXT_SIZE, value);
    }
}
