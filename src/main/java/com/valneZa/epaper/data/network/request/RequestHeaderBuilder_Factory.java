/*
 * Dagger factory for RequestHeaderBuilder. RequestHeaderBuilder has no member injection, so get is
 * a single newInstance call with one value from each of the six providers. create wires the
 * factory, and newInstance is the plain constructor call.
 */
package com.valneZa.epaper.data.network.request;

import android.content.Context;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.misc.device.DeviceInformationHelper;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class RequestHeaderBuilder_Factory implements Factory<RequestHeaderBuilder> {
  /**
   * Six providers, in the order of RequestHeaderBuilder's constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInformationHelper> deviceInformationHelperProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  /**
   * This provider's value ends up in RequestHeaderBuilder, where buildHeaders waits on it for at
   * most three seconds.
   */
  private final Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public RequestHeaderBuilder_Factory(Provider<Context> contextProvider,
      Provider<DeviceInformationHelper> deviceInformationHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.deviceInformationHelperProvider = deviceInformationHelperProvider;
    this.authManagerProvider = authManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.pianoEntitlementTokenProviderProvider = pianoEntitlementTokenProviderProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public RequestHeaderBuilder get() {
    // The factory caches nothing, so each get yields a new RequestHeaderBuilder, and each of the
    // six providers is asked once per call.
    return newInstance(contextProvider.get(), deviceInformationHelperProvider.get(), authManagerProvider.get(), targetConstantsProvider.get(), pianoEntitlementTokenProviderProvider.get(), customPreferencesProvider.get());
  }

  /**
   * Static wiring entry, with the providers in constructor order.
   */
  public static RequestHeaderBuilder_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInformationHelper> deviceInformationHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<PianoEntitlementTokenProvider> pianoEntitlementTokenProviderProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new RequestHeaderBuilder_Factory(contextProvider, deviceInformationHelperProvider, authManagerProvider, targetConstantsProvider, pianoEntitlementTokenProviderProvider, customPreferencesProvider);
  }

  /**
   * Builds the header builder directly from ready dependencies. With no members to inject, the
   * result is the same as what get produces from the providers' values.
   */
  public static RequestHeaderBuilder newInstance(Context context, DeviceInformationHelper deviceInformationHelper, AuthManager authManager, TargetConstants targetConstants, PianoEntitlementTokenProvider pianoEntitlementTokenProvider, CustomPreferences customPreferences) {
    return new RequestHeaderBuilder(context, deviceInformationHelper, authManager, targetConstants, pianoEntitlementTokenProvider, customPreferences);
  }
}
