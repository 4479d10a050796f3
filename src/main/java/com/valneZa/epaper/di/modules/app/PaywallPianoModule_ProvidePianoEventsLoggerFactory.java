/*
 * Produces the PianoEventsLogger that PaywallPianoModule.INSTANCE builds from a
 * PaywallPianoInitializer. get() obtains the initializer through initializerProvider and forwards
 * it to the static providePianoEventsLogger, which a caller holding an initializer can use
 * directly.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoEventsLoggerFactory implements Factory<PianoEventsLogger> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoEventsLoggerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoEventsLogger get() {
    // No logger is kept here, so each call runs the module method again.
    return providePianoEventsLogger(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEventsLoggerFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoEventsLoggerFactory(initializerProvider);
  }

  public static PianoEventsLogger providePianoEventsLogger(PaywallPianoInitializer initializer) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so the logger returned is never null.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEventsLogger(initializer));
  }
}
