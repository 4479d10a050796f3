/*
 * Hands out the PianoWebViewUtils that PaywallPianoModule.INSTANCE derives from a
 * PaywallPianoInitializer. The factory's only state is initializerProvider, and get() resolves it
 * and delegates to the static providePianoWebViewUtils.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoWebViewUtilsFactory implements Factory<PianoWebViewUtils> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoWebViewUtilsFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoWebViewUtils get() {
    // The initializer is resolved before the module call, on every get().
    return providePianoWebViewUtils(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoWebViewUtilsFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoWebViewUtilsFactory(initializerProvider);
  }

  public static PianoWebViewUtils providePianoWebViewUtils(PaywallPianoInitializer initializer) {
    // Fails with NullPointerException through checkNotNullFromProvides when the module method
    // returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoWebViewUtils(initializer));
  }
}
