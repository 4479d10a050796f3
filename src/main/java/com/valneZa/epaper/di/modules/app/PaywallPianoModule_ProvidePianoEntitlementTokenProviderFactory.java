/*
 * Yields the PianoEntitlementTokenProvider that PaywallPianoModule.INSTANCE builds for a given
 * PaywallPianoInitializer. The constructor and create keep only the initializer provider. Each
 * get() fetches an initializer and runs the module method anew, and nothing is kept between calls.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory implements Factory<PianoEntitlementTokenProvider> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoEntitlementTokenProvider get() {
    // The initializer is resolved on every call and is never cached.
    return providePianoEntitlementTokenProvider(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory(initializerProvider);
  }

  public static PianoEntitlementTokenProvider providePianoEntitlementTokenProvider(PaywallPianoInitializer initializer) {
    // A null from the module method becomes a NullPointerException from checkNotNullFromProvides
    // rather than a null token provider handed on to callers.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementTokenProvider(initializer));
  }
}
