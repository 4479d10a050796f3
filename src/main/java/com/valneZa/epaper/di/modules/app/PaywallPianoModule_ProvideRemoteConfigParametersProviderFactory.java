/*
 * Obtains a PianoRemoteConfigParametersProvider from PaywallPianoModule.INSTANCE, which derives it
 * from a PaywallPianoInitializer. Each get() resolves a fresh initializer from initializerProvider
 * and goes through the static provideRemoteConfigParametersProvider, and this factory caches
 * nothing. PaywallSystemManager reads this type for its OIDC and overlay decisions.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory implements Factory<PianoRemoteConfigParametersProvider> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoRemoteConfigParametersProvider get() {
    return provideRemoteConfigParametersProvider(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(initializerProvider);
  }

  public static PianoRemoteConfigParametersProvider provideRemoteConfigParametersProvider(PaywallPianoInitializer initializer) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, so
    // callers can rely on getting a non-null provider.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideRemoteConfigParametersProvider(initializer));
  }
}
