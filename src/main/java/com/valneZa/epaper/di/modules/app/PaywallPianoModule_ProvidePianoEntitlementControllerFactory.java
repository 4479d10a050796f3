/*
 * Supplies PianoEntitlementController by taking a PaywallPianoInitializer and calling
 * providePianoEntitlementController on PaywallPianoModule.INSTANCE. The instance path is get(),
 * which pulls the initializer from its provider. The static providePianoEntitlementController does
 * the same work for a caller that already holds an initializer.
 */
package com.valneZa.epaper.di.modules.app;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoEntitlementControllerFactory implements Factory<PianoEntitlementController> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementControllerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoEntitlementController get() {
    return providePianoEntitlementController(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementControllerFactory create(Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementControllerFactory(initializerProvider);
  }

  public static PianoEntitlementController providePianoEntitlementController(PaywallPianoInitializer initializer) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never leaves this method.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementController(initializer));
  }
}
