/*
 * Sets the four dependency fields of a PianoContainerController from providers kept since
 * construction. injectMembers pulls one value from each provider in declared order and passes it
 * to the matching static setter, which assigns the field directly. A MembersInjector of this type
 * can be the pianoContainerControllerInjector that PDFViewActivity keeps, so a controller built by
 * hand gets its fields later.
 */
package com.valneZa.epaper.ui.activities.controllers;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController;
import com.valneZa.epaper.domain.account.piano.EpaperPianoOverlayEventsListener;
import com.valneZa.epaper.ui.navigators.MenuNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PianoContainerController_MembersInjector implements MembersInjector<PianoContainerController> {
  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  /**
   * Only stores the four providers, and nothing is fetched yet. A null provider surfaces as a
   * NullPointerException only when injectMembers calls its get.
   */
  public PianoContainerController_MembersInjector(
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
    this.authManagerProvider = authManagerProvider;
    this.epaperPianoOverlayEventsListenerProvider = epaperPianoOverlayEventsListenerProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same positions, and returns it
   * typed as the interface.
   */
  public static MembersInjector<PianoContainerController> create(
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    return new PianoContainerController_MembersInjector(discoPianoComposeControllerProvider, authManagerProvider, epaperPianoOverlayEventsListenerProvider, menuNavigatorProvider);
  }

  /**
   * Each call fetches new values through get and overwrites any earlier ones. Running it on a
   * controller twice therefore replaces all four fields.
   */
  @Override
  public void injectMembers(PianoContainerController instance) {
    injectDiscoPianoComposeController(instance, discoPianoComposeControllerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectEpaperPianoOverlayEventsListener(instance, epaperPianoOverlayEventsListenerProvider.get());
    injectMenuNavigator(instance, menuNavigatorProvider.get());
  }

  /**
   * The annotation names the field being written. Direct assignment from here requires that field
   * to be at least package-visible on PianoContainerController.
   */
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.controllers.PianoContainerController.discoPianoComposeController")
  public static void injectDiscoPianoComposeController(PianoContainerController instance,
      DiscoPianoComposeController discoPianoComposeController) {
    instance.discoPianoComposeController = discoPianoComposeController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.controllers.PianoContainerController.authManager")
  public static void injectAuthManager(PianoContainerController instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.controllers.PianoContainerController.epaperPianoOverlayEventsListener")
  public static void injectEpaperPianoOverlayEventsListener(PianoContainerController instance,
      EpaperPianoOverlayEventsListener epaperPianoOverlayEventsListener) {
    instance.epaperPianoOverlayEventsListener = epaperPianoOverlayEventsListener;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.controllers.PianoContainerController.menuNavigator")
  public static void injectMenuNavigator(PianoContainerController instance,
      MenuNavigator menuNavigator) {
    // The last setter in the sequence. Like the others, it stores its argument as is, including
    // null.
    instance.menuNavigator = menuNavigator;
  }
}
