/*
 * Supplies the OIDCParametersProvider by fetching PaywallPianoInitializer from its provider and
 * calling PaywallPianoModule.provideOIDCParametersProvider on it. There is no module field,
 * because the module is a Kotlin object reached through INSTANCE. The @Singleton caching sits in
 * the component, so this factory itself calls the initializer on every get().
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideOIDCParametersProviderFactory implements Factory<OIDCParametersProvider> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideOIDCParametersProviderFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public OIDCParametersProvider get() {
    return provideOIDCParametersProvider(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCParametersProviderFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideOIDCParametersProviderFactory(initializerProvider);
  }

  public static OIDCParametersProvider provideOIDCParametersProvider(PaywallPianoInitializer initializer) {
    // A null from the initializer surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCParametersProvider(initializer));
  }
}
