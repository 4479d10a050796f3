/*
 * Fills the injected fields of an EPApplication instance from ten providers. The constructor, or
 * the static create method, only stores the providers. injectMembers then calls get() on each one
 * and passes the result to a matching static inject method, which writes directly into the field
 * named in its InjectedFieldSignature annotation. The android injector inherited from
 * DaggerApplication is set first, through DaggerApplication_MembersInjector, and then the nine
 * application fields follow in a fixed order. No dependency is resolved until injectMembers runs,
 * so the instance's fields are only usable after that call returns.
 */
package com.valneZa.epaper;

import ch.tcs.android.misc.controllers.ApplicationStateController;

import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.InstansiateOnAppStart;
import com.valneZa.epaper.domain.account.piano.PaywallPianoAppInitializer;
import com.valneZa.epaper.domain.editions.EditionStatusManager;
import com.valneZa.epaper.domain.inapp.InAppProductsTrackingManager;
import com.valneZa.epaper.domain.language.LanguageManager;
import com.valneZa.epaper.misc.ui.logger.UILoggerController;
import com.valneZa.epaper.ui.app.ApplciationLifecycleListener;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EPApplication_MembersInjector implements MembersInjector<EPApplication> {
  /**
   * Provider for the DaggerApplication android injector. Unlike the other nine values, its value
   * is written by DaggerApplication_MembersInjector rather than by a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  private final Provider<EditionStatusManager> editionStatusManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<InstansiateOnAppStart> initOnAppStartProvider;

  private final Provider<ApplciationLifecycleListener> lifecycleListenerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<InAppProductsTrackingManager> inAppProductsTrackingManagerProvider;

  private final Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider;

  private final Provider<UILoggerController> uiLoggerControllerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. Each of the ten parameter types is distinct, so passing an argument in the wrong
   * slot fails to compile rather than wiring the wrong object.
   */
  public EPApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<InstansiateOnAppStart> initOnAppStartProvider,
      Provider<ApplciationLifecycleListener> lifecycleListenerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<InAppProductsTrackingManager> inAppProductsTrackingManagerProvider,
      Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.editionStatusManagerProvider = editionStatusManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.initOnAppStartProvider = initOnAppStartProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.inAppProductsTrackingManagerProvider = inAppProductsTrackingManagerProvider;
    this.paywallPianoAppInitializerProvider = paywallPianoAppInitializerProvider;
    this.uiLoggerControllerProvider = uiLoggerControllerProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the same ten providers in the same
   * order. It returns the MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<EPApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<InstansiateOnAppStart> initOnAppStartProvider,
      Provider<ApplciationLifecycleListener> lifecycleListenerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<InAppProductsTrackingManager> inAppProductsTrackingManagerProvider,
      Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider,
      Provider<UILoggerController> uiLoggerControllerProvider) {
    return new EPApplication_MembersInjector(androidInjectorProvider, applicationStateControllerProvider, editionStatusManagerProvider, targetConstantsProvider, initOnAppStartProvider, lifecycleListenerProvider, languageManagerProvider, inAppProductsTrackingManagerProvider, paywallPianoAppInitializerProvider, uiLoggerControllerProvider);
  }

  /**
   * Each static inject method assigns exactly one field by direct access. The EPApplication field
   * must therefore stay visible from this package, and renaming it means updating both the
   * assignment and the annotation string. These methods can also be called on their own to set a
   * single field without running injectMembers.
   */
  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.applicationStateController")
  public static void injectApplicationStateController(EPApplication instance,
      ApplicationStateController applicationStateController) {
    instance.applicationStateController = applicationStateController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.editionStatusManager")
  public static void injectEditionStatusManager(EPApplication instance,
      EditionStatusManager editionStatusManager) {
    instance.editionStatusManager = editionStatusManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.inAppProductsTrackingManager")
  public static void injectInAppProductsTrackingManager(EPApplication instance,
      InAppProductsTrackingManager inAppProductsTrackingManager) {
    instance.inAppProductsTrackingManager = inAppProductsTrackingManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.initOnAppStart")
  public static void injectInitOnAppStart(EPApplication instance,
      InstansiateOnAppStart initOnAppStart) {
    instance.initOnAppStart = initOnAppStart;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.languageManager")
  public static void injectLanguageManager(EPApplication instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.lifecycleListener")
  public static void injectLifecycleListener(EPApplication instance,
      ApplciationLifecycleListener lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.paywallPianoAppInitializer")
  public static void injectPaywallPianoAppInitializer(EPApplication instance,
      PaywallPianoAppInitializer paywallPianoAppInitializer) {
    instance.paywallPianoAppInitializer = paywallPianoAppInitializer;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.targetConstants")
  public static void injectTargetConstants(EPApplication instance,
      TargetConstants targetConstants) {
    instance.targetConstants = targetConstants;
  }

  @InjectedFieldSignature("com.valneZa.epaper.EPApplication.uiLoggerController")
  public static void injectUiLoggerController(EPApplication instance,
      UILoggerController uiLoggerController) {
    instance.uiLoggerController = uiLoggerController;
  }

  /**
   * Resolves and assigns all ten fields in one pass. Calling it again on the same instance calls
   * every get() again and overwrites each field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(EPApplication instance) {
    // The superclass field goes first, so the android injector is already in place before any of
    // the application's own fields are assigned.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs here, at injection time. Whether it returns a shared object or a new one is
    // decided by the binding behind the provider, not by this class. If any get() throws, the
    // fields assigned above it keep their values and the ones below stay unset.
    injectApplicationStateController(instance, applicationStateControllerProvider.get());
    injectEditionStatusManager(instance, editionStatusManagerProvider.get());
    injectTargetConstants(instance, targetConstantsProvider.get());
    injectInitOnAppStart(instance, initOnAppStartProvider.get());
    injectLifecycleListener(instance, lifecycleListenerProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectInAppProductsTrackingManager(instance, inAppProductsTrackingManagerProvider.get());
    injectPaywallPianoAppInitializer(instance, paywallPianoAppInitializerProvider.get());
    // This is the last assignment. Once it returns, all ten fields hold the values their providers
    // yielded during this call.
    injectUiLoggerController(instance, uiLoggerControllerProvider.get());
  }
}
