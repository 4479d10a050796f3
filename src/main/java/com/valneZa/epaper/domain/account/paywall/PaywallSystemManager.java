/*
 * Decides which login and paywall path is active by reading PianoRemoteConfigParametersProvider
 * and CustomPreferences, and forwards the OIDC url lookups to OIDCParametersProvider. No answer is
 * cached: every method reads its source when called, so a config change shows on the next call.
 */
package com.valneZa.epaper.domain.account.paywall;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo;

import com.valneZa.epaper.misc.preferences.CustomPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells which system runs login and paywall: C1 (PaywallSDKManager) or Piano with OIDC login.
 */
@Singleton
public class PaywallSystemManager {
    private final PianoRemoteConfigParametersProvider pianoRemoteConfigParametersProvider;
    private final CustomPreferences customPreferences;
    private final OIDCParametersProvider oidcParametersProvider;

    /**
     * PaywallSDKManager is used only to register the login-status callback and is not kept as a
     * field.
     */
    @Inject
    public PaywallSystemManager(PianoRemoteConfigParametersProvider pianoRemoteConfigParametersProvider,
                                CustomPreferences customPreferences,
                                OIDCParametersProvider oidcParametersProvider,
                                PaywallSDKManager paywallSDKManager) {
        // The three fields are set before the callback is registered. The callback reads
        // pianoRemoteConfigParametersProvider only when it is invoked, so it never sees that field
        // unset.
        this.pianoRemoteConfigParametersProvider = pianoRemoteConfigParametersProvider;
        this.customPreferences = customPreferences;
        this.oidcParametersProvider = oidcParametersProvider;
        // The C1 login is the one in use unless OIDC login is.
        paywallSDKManager.setPaywallLoginStatusProvider(() -> !isOIDCLogin());
    }

    /** OIDC login as the remote config or the hidden settings switch it on. */
    public boolean isOIDCLogin() {
        return pianoRemoteConfigParametersProvider.isOIDCActive();
    }

    /** C1's overlay runs until a Piano config with an app id is loaded or Piano overlays are forced. */
    public boolean isC1PaywallOverlayActive() {
        PianoFBConfigInfo info = pianoRemoteConfigParametersProvider.getCurrentPianoFBConfigInfo();
        // Example: with the force switch off and no config, the result is true. With the switch
        // off and a config carrying an aid, it is false. With the switch on, it is false whatever
        // the config.
        return !customPreferences.isPianoForceOverlays() && (info == null || info.getAid() == null);
    }

    public String getOIDCLogoutUrl() {
        return oidcParametersProvider.getOIDCLogoutUrl();
    }

    /** The e-mail, when given, is filled in on the login page. */
    public String getOIDCLoginUrl(String reLoginEmail) {
        return oidcParametersProvider.getOIDCLoginUrl(reLoginEmail);
    }

    public String getOIDCRegistrationUrl() {
        return oidcParametersProvider.getOIDCRegistrationUrl();
    }

    /** No login config loaded counts as no. */
    public boolean shouldSendPurchaseInfo() {
        // Boolean.TRUE.equals turns a null result into false, avoiding the NullPointerException
        // that unboxing null would throw.
        return Boolean.TRUE.equals(oidcParametersProvider.shouldSendPurchaseInfo());
    }
}
