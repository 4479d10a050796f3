/*
 * Turns the app's remote config strings into Piano and OIDC settings. Getters choose the staging
 * or prod branch by the fixed PianoConfigParameters, so an update changes the values but never
 * which branch is read. A missing or malformed string leaves its field null, and the derived
 * getters then give null, an empty string or false.
 */
package ch.valneza.unity.piano.data;

import ch.valneza.unity.piano.api.PianoConfigStringsProvider;
import ch.valneza.unity.piano.api.PianoOIDCStateListener;
import ch.valneza.unity.piano.config.OIDCApiType;
import ch.valneza.unity.piano.config.PianoApiType;
import ch.valneza.unity.piano.config.PianoConfigParameters;
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter;
import ch.valneza.unity.piano.model.config.OIDCFBConfig;
import ch.valneza.unity.piano.model.config.OIDCLoginConfig;
import ch.valneza.unity.piano.model.config.PianoFBConfig;
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo;
import ch.valneza.unity.piano.model.config.PianoTermIdMapping;

import java.util.Arrays;
import java.util.List;

/**
 * The remote config strings parsed. The Piano and OIDC configs are parsed again whenever the
 * strings provider reports an update; the term map is parsed on each call.
 */
public class PianoRemoteConfigParametersProvider {
    private final PianoConfigStringsProvider stringsProvider;
    private final PianoObjectToStringConverter converter;
    private final PianoConfigParameters parameters;
    private final PianoOIDCStateListener oidcStateListener;
    private PianoFBConfig pianoFBConfig;
    private OIDCFBConfig currentOIDCConfig;

    public PianoRemoteConfigParametersProvider(PianoConfigStringsProvider stringsProvider,
            PianoObjectToStringConverter converter, PianoConfigParameters parameters,
            PianoOIDCStateListener oidcStateListener) {
        this.stringsProvider = stringsProvider;
        this.converter = converter;
        this.parameters = parameters;
        this.oidcStateListener = oidcStateListener;
        // Parsed before the listener is registered, so the fields hold a result from construction
        // on, even if no update is ever reported.
        parseConfigs();
        // The strings provider keeps this listener and, with it, this object. Each update replaces
        // both fields whole.
        stringsProvider.setOnConfigUpdatedListener(this::parseConfigs);
    }

    private void parseConfigs() {
        pianoFBConfig = converter.fromString(stringsProvider.getPianoFBConfigString(), PianoFBConfig.class);
        currentOIDCConfig = converter.fromString(stringsProvider.getPianoOIDCConfigString(), OIDCFBConfig.class);
    }

    public String getPaywallServiceId() {
        return stringsProvider.getPaywallServiceId();
    }

    public PianoFBConfig getPianoFBConfig() {
        return pianoFBConfig;
    }

    public OIDCFBConfig getCurrentOIDCConfig() {
        return currentOIDCConfig;
    }

    /** Staging for the sandbox composer, prod otherwise. */
    public PianoFBConfigInfo getCurrentPianoFBConfigInfo() {
        // Read into a local once, so a reparse between the null check and the branch choice cannot
        // swap the object in use.
        PianoFBConfig config = pianoFBConfig;
        if (config == null) return null;
        // igr reads prod, the same as prod itself.
        return parameters.getPianoApiType() == PianoApiType.sandbox ? config.getStaging() : config.getProd();
    }

    public OIDCLoginConfig getCurrentOIDCLoginConfig() {
        OIDCFBConfig config = currentOIDCConfig;
        if (config == null) return null;
        return parameters.getOidcApiType() == OIDCApiType.staging ? config.getStaging() : config.getProd();
    }

    public String getAid() {
        PianoFBConfigInfo info = getCurrentPianoFBConfigInfo();
        return info == null ? null : info.getAid();
    }

    public String getTokenAlwaysRefreshStatus() {
        PianoFBConfigInfo info = getCurrentPianoFBConfigInfo();
        // A missing config and a missing flag both give the empty string, never null.
        return info == null || info.getTokenAlwaysRefresh() == null ? "" : info.getTokenAlwaysRefresh();
    }

    /** Forced in the app's settings, or switched on by the OIDC config. */
    public boolean isOIDCActive() {
        OIDCLoginConfig config = getCurrentOIDCLoginConfig();
        // The app's force flag is asked first and is enough on its own. An active value of null
        // counts as false.
        return oidcStateListener.isForceOIDCActivated() || config != null && Boolean.TRUE.equals(config.getActive());
    }

    public boolean isOIDCPurchaseTrackingActive() {
        OIDCLoginConfig config = getCurrentOIDCLoginConfig();
        // With force on but no login config, or with sendPurchaseInfo null or false, this stays
        // false.
        return isOIDCActive() && config != null && Boolean.TRUE.equals(config.getSendPurchaseInfo());
    }

    public List<PianoTermIdMapping> getTermIdToProductIdMappingConfig() {
        // Parsed anew on each call, so it follows the current string without an update callback.
        // Malformed JSON gives null.
        PianoTermIdMapping[] mapping = converter.fromString(stringsProvider.getPianoTermIdToProductIdMap(), PianoTermIdMapping[].class);
        // Arrays.asList returns a fixed-size list: callers may set entries but not add or remove
        // them.
        return mapping == null ? null : Arrays.asList(mapping);
    }
}
