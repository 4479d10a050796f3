/*
 * Supplies the PianoComposeController the initializer hands out, fetching PaywallPianoInitializer
 * from its provider and passing it through
 * PaywallPianoModule.INSTANCE.providePianoComposeController.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoComposeControllerFactory implements Factory<PianoComposeController> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoComposeControllerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoComposeController get() {
    // Each call resolves the initializer anew and asks it again; only the component's @Singleton
    // wrapper keeps repeat requests from reaching here.
    return providePianoComposeController(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoComposeControllerFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoComposeControllerFactory(initializerProvider);
  }

  public static PianoComposeController providePianoComposeController(PaywallPianoInitializer initializer) {
    // Checks the returned controller for null and throws a NullPointerException rather than
    // letting injection sites receive null.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoComposeController(initializer));
  }
}
