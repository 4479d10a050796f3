/*
 * Supplies the OIDCLoginController bound under provideOIDCService by asking the initializer
 * provider for PaywallPianoInitializer and passing it to the module object's method.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideOIDCServiceFactory implements Factory<OIDCLoginController> {
  /**
   * This is the only dependency, and no module field is needed because PaywallPianoModule.INSTANCE
   * is used directly.
   */
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideOIDCServiceFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public OIDCLoginController get() {
    return provideOIDCService(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCServiceFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideOIDCServiceFactory(initializerProvider);
  }

  public static OIDCLoginController provideOIDCService(PaywallPianoInitializer initializer) {
    // Static entry for callers that already hold an initializer, and it still rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCService(initializer));
  }
}
