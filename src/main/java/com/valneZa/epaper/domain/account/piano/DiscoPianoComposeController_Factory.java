/*
 * Builds DiscoPianoComposeController objects from a PianoComposeController, an AuthManager and a
 * PianoEntitlementTracker, each held behind a provider. Providers are only stored at construction;
 * get() resolves all three in that order and hands them to newInstance(), so every get() call
 * yields a new controller.
 */
package com.valneZa.epaper.domain.account.piano;

import ch.valneza.unity.piano.domain.piano.PianoComposeController;

import com.valneZa.epaper.domain.account.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoPianoComposeController_Factory implements Factory<DiscoPianoComposeController> {
  private final Provider<PianoComposeController> pianoComposeControllerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider;

  public DiscoPianoComposeController_Factory(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider) {
    // Stored without checks; a null provider surfaces only as a NullPointerException in get().
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.authManagerProvider = authManagerProvider;
    this.pianoEntitlementTrackerProvider = pianoEntitlementTrackerProvider;
  }

  @Override
  public DiscoPianoComposeController get() {
    return newInstance(pianoComposeControllerProvider.get(), authManagerProvider.get(), pianoEntitlementTrackerProvider.get());
  }

  /**
   * Each call returns a new factory, unlike a factory with no dependencies, which can share one
   * instance.
   */
  public static DiscoPianoComposeController_Factory create(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider) {
    return new DiscoPianoComposeController_Factory(pianoComposeControllerProvider, authManagerProvider, pianoEntitlementTrackerProvider);
  }

  /**
   * Builds a controller directly from ready dependencies, bypassing the providers.
   */
  public static DiscoPianoComposeController newInstance(
      PianoComposeController pianoComposeController, AuthManager authManager,
      PianoEntitlementTracker pianoEntitlementTracker) {
    return new DiscoPianoComposeController(pianoComposeController, authManager, pianoEntitlementTracker);
  }
}
