/*
 * Creates PaywallSystemManager from providers of its four constructor arguments. The constructor
 * and create keep the providers, and get() asks each one for a value and passes the values to
 * newInstance. Because the PaywallSystemManager constructor registers a login-status callback on
 * the PaywallSDKManager it receives, every get() registers a fresh callback on whatever instance
 * paywallSDKManagerProvider returns at that moment.
 */
package com.valneZa.epaper.domain.account.paywall;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PaywallSystemManager_Factory implements Factory<PaywallSystemManager> {
  private final Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProviderProvider;
  private final Provider<CustomPreferences> customPreferencesProvider;
  private final Provider<OIDCParametersProvider> oIDCParametersProviderProvider;
  /**
   * Needed only so that the new PaywallSystemManager can register its callback on the
   * PaywallSDKManager.
   */
  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  public PaywallSystemManager_Factory(Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProviderProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<OIDCParametersProvider> oIDCParametersProviderProvider, Provider<PaywallSDKManager> paywallSDKManagerProvider) {
    this.pianoRemoteConfigParametersProviderProvider = pianoRemoteConfigParametersProviderProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.oIDCParametersProviderProvider = oIDCParametersProviderProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
  }

  @Override
  public PaywallSystemManager get() {
    // Each call builds a new PaywallSystemManager; no instance is kept here, whatever the
    // @Singleton on that class says.
    return newInstance(pianoRemoteConfigParametersProviderProvider.get(), customPreferencesProvider.get(), oIDCParametersProviderProvider.get(), paywallSDKManagerProvider.get());
  }

  public static PaywallSystemManager_Factory create(Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProviderProvider, Provider<CustomPreferences> customPreferencesProvider, Provider<OIDCParametersProvider> oIDCParametersProviderProvider, Provider<PaywallSDKManager> paywallSDKManagerProvider) {
    return new PaywallSystemManager_Factory(pianoRemoteConfigParametersProviderProvider, customPreferencesProvider, oIDCParametersProviderProvider, paywallSDKManagerProvider);
  }

  public static PaywallSystemManager newInstance(PianoRemoteConfigParametersProvider pianoRemoteConfigParametersProvider, CustomPreferences customPreferences, OIDCParametersProvider oIDCParametersProvider, PaywallSDKManager paywallSDKManager) {
    // Passes the four arguments through unchanged, in constructor order.
    return new PaywallSystemManager(pianoRemoteConfigParametersProvider, customPreferences, oIDCParametersProvider, paywallSDKManager);
  }
}
