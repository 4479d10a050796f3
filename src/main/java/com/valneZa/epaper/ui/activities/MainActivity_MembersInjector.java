/*
 * Fills the dependency fields of a MainActivity. The constructor or create() stores one
 * javax.inject Provider per dependency. injectMembers calls get() on each provider and hands the
 * result to a static setter that assigns the matching MainActivity field, beginning with the
 * android injector owned by the dagger.android base activity. The setters are public, so a single
 * field can also be set on its own. Nothing is resolved until injectMembers runs, and each run
 * asks every provider again.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.domain.RegionProvider;
import com.valneZa.epaper.domain.account.piano.C1ReLoginManager;
import com.valneZa.epaper.domain.app.ForceUpdateManager;
import com.valneZa.epaper.domain.dynamiclinks.DynamicLinksHandler;
import com.valneZa.epaper.domain.inapp.SubscriptionSuccessHandler;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.ui.logger.UILoggerController;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.ui.customElements.LoginBar;
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer;
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment;
import com.valneZa.epaper.ui.navigators.MenuNavigator;
import com.valneZa.epaper.ui.processing.MainActivityAuthProcessing;
import com.valneZa.epaper.ui.processing.MainScreenEditionsLoader;
import com.valneZa.epaper.ui.view.MenuView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so one instance can inject any number of MainActivity
 * objects; each call of injectMembers repeats every assignment.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the dispatching injector that the dagger.android activity base uses to inject Android
  // components. It is set through that base class's own injector, not by a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainScreenEditionsLoader> mainScreenEditionsLoaderProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<MenuNavigator> navigatorProvider;

  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  private final Provider<EditionsViewContainer> editionsViewContainerProvider;

  // This and the next two providers yield injectors rather than objects: MainActivity receives
  // MembersInjector instances for LoginBar, MenuView and ReLoginPromptDialogFragment and can apply
  // them to instances it builds itself.
  private final Provider<MembersInjector<LoginBar>> loginBarInjectorProvider;

  private final Provider<MembersInjector<MenuView>> menuInjectorProvider;

  private final Provider<MembersInjector<ReLoginPromptDialogFragment>> reloginPromptFragmentInjectorProvider;

  private final Provider<MainActivityAuthProcessing> mainActivityAuthProcessingProvider;

  private final Provider<UILoggerController> uiLoggerControllerProvider;

  private final Provider<DynamicLinksHandler> dynamicLinksHandlerProvider;

  private final Provider<C1ReLoginManager> c1ReLoginManagerProvider;

  private final Provider<SubscriptionSuccessHandler> subscriptionSuccessHandlerProvider;

  private final Provider<ForceUpdateManager> forceUpdateManagerProvider;

  // Only stores the sixteen providers and calls no get(), so building this injector creates none
  // of the dependencies. The parameter order matches the field order and must match what create()
  // passes.
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainScreenEditionsLoader> mainScreenEditionsLoaderProvider,
      Provider<RegionProvider> regionProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<MenuNavigator> navigatorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider,
      Provider<MembersInjector<LoginBar>> loginBarInjectorProvider,
      Provider<MembersInjector<MenuView>> menuInjectorProvider,
      Provider<MembersInjector<ReLoginPromptDialogFragment>> reloginPromptFragmentInjectorProvider,
      Provider<MainActivityAuthProcessing> mainActivityAuthProcessingProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<DynamicLinksHandler> dynamicLinksHandlerProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<SubscriptionSuccessHandler> subscriptionSuccessHandlerProvider,
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    // Plain assignments with no null check; a null provider is accepted here and fails only later,
    // when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainScreenEditionsLoaderProvider = mainScreenEditionsLoaderProvider;
    this.regionProvider = regionProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.navigatorProvider = navigatorProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
    this.editionsViewContainerProvider = editionsViewContainerProvider;
    this.loginBarInjectorProvider = loginBarInjectorProvider;
    this.menuInjectorProvider = menuInjectorProvider;
    this.reloginPromptFragmentInjectorProvider = reloginPromptFragmentInjectorProvider;
    this.mainActivityAuthProcessingProvider = mainActivityAuthProcessingProvider;
    this.uiLoggerControllerProvider = uiLoggerControllerProvider;
    this.dynamicLinksHandlerProvider = dynamicLinksHandlerProvider;
    this.c1ReLoginManagerProvider = c1ReLoginManagerProvider;
    this.subscriptionSuccessHandlerProvider = subscriptionSuccessHandlerProvider;
    this.forceUpdateManagerProvider = forceUpdateManagerProvider;
  }

  // Static factory that forwards its arguments unchanged and in the same order to the constructor.
  // It returns the interface type, so callers depend only on MembersInjector<MainActivity>.
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainScreenEditionsLoader> mainScreenEditionsLoaderProvider,
      Provider<RegionProvider> regionProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<MenuNavigator> navigatorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider,
      Provider<MembersInjector<LoginBar>> loginBarInjectorProvider,
      Provider<MembersInjector<MenuView>> menuInjectorProvider,
      Provider<MembersInjector<ReLoginPromptDialogFragment>> reloginPromptFragmentInjectorProvider,
      Provider<MainActivityAuthProcessing> mainActivityAuthProcessingProvider,
      Provider<UILoggerController> uiLoggerControllerProvider,
      Provider<DynamicLinksHandler> dynamicLinksHandlerProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<SubscriptionSuccessHandler> subscriptionSuccessHandlerProvider,
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    // Builds a new injector on every call; the injector keeps no per-activity state.
    return new MainActivity_MembersInjector(androidInjectorProvider, mainScreenEditionsLoaderProvider, regionProvider, networkChangeReceiverProvider, navigatorProvider, handlerUtilsProvider, editionsViewContainerProvider, loginBarInjectorProvider, menuInjectorProvider, reloginPromptFragmentInjectorProvider, mainActivityAuthProcessingProvider, uiLoggerControllerProvider, dynamicLinksHandlerProvider, c1ReLoginManagerProvider, subscriptionSuccessHandlerProvider, forceUpdateManagerProvider);
  }

  // Assigns every field in a fixed order: the android injector first, then the other fifteen in
  // field declaration order. Each provider's get() is called exactly once per call, so whether the
  // activity shares an instance with other consumers depends on how that provider was bound, not
  // on this class.
  @Override
  public void injectMembers(MainActivity instance) {
    // The androidInjector field belongs to the DaggerAppCompatActivity base, so that class's
    // injector supplies the setter used here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A provider that throws here stops injection part way, leaving the later fields unset.
    injectMainScreenEditionsLoader(instance, mainScreenEditionsLoaderProvider.get());
    injectRegionProvider(instance, regionProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHandlerUtils(instance, handlerUtilsProvider.get());
    injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
    injectLoginBarInjector(instance, loginBarInjectorProvider.get());
    injectMenuInjector(instance, menuInjectorProvider.get());
    injectReloginPromptFragmentInjector(instance, reloginPromptFragmentInjectorProvider.get());
    injectMainActivityAuthProcessing(instance, mainActivityAuthProcessingProvider.get());
    injectUiLoggerController(instance, uiLoggerControllerProvider.get());
    injectDynamicLinksHandler(instance, dynamicLinksHandlerProvider.get());
    injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
    injectSubscriptionSuccessHandler(instance, subscriptionSuccessHandlerProvider.get());
    injectForceUpdateManager(instance, forceUpdateManagerProvider.get());
  }

  // Each setter writes straight to a field of MainActivity, so those fields must be visible from
  // this package; the annotation names the written field in fully qualified form. No null check is
  // made, so a null argument is stored as it is.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.mainScreenEditionsLoader")
  public static void injectMainScreenEditionsLoader(MainActivity instance,
      MainScreenEditionsLoader mainScreenEditionsLoader) {
    instance.mainScreenEditionsLoader = mainScreenEditionsLoader;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.regionProvider")
  public static void injectRegionProvider(MainActivity instance, RegionProvider regionProvider) {
    instance.regionProvider = regionProvider;
  }

  // The receiver object is only stored; this setter does not register it for any broadcast.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(MainActivity instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  // Stores the MenuNavigator in the field named navigator; the setter is named after the field,
  // not the type.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.navigator")
  public static void injectNavigator(MainActivity instance, MenuNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.handlerUtils")
  public static void injectHandlerUtils(MainActivity instance, BaseHandlerUtils handlerUtils) {
    instance.handlerUtils = handlerUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.editionsViewContainer")
  public static void injectEditionsViewContainer(MainActivity instance,
      EditionsViewContainer editionsViewContainer) {
    instance.editionsViewContainer = editionsViewContainer;
  }

  // No LoginBar is injected here; the setter only hands over the injector.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.loginBarInjector")
  public static void injectLoginBarInjector(MainActivity instance,
      MembersInjector<LoginBar> loginBarInjector) {
    instance.loginBarInjector = loginBarInjector;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.menuInjector")
  public static void injectMenuInjector(MainActivity instance,
      MembersInjector<MenuView> menuInjector) {
    instance.menuInjector = menuInjector;
  }

  // Like the LoginBar and MenuView setters, this passes an injector, not a fragment; no dialog
  // fragment is created here.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.reloginPromptFragmentInjector")
  public static void injectReloginPromptFragmentInjector(MainActivity instance,
      MembersInjector<ReLoginPromptDialogFragment> reloginPromptFragmentInjector) {
    instance.reloginPromptFragmentInjector = reloginPromptFragmentInjector;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.mainActivityAuthProcessing")
  public static void injectMainActivityAuthProcessing(MainActivity instance,
      MainActivityAuthProcessing mainActivityAuthProcessing) {
    instance.mainActivityAuthProcessing = mainActivityAuthProcessing;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.uiLoggerController")
  public static void injectUiLoggerController(MainActivity instance,
      UILoggerController uiLoggerController) {
    instance.uiLoggerController = uiLoggerController;
  }

  // The value replaces whatever the field held before, so a second injectMembers call overwrites
  // the earlier instances.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.dynamicLinksHandler")
  public static void injectDynamicLinksHandler(MainActivity instance,
      DynamicLinksHandler dynamicLinksHandler) {
    instance.dynamicLinksHandler = dynamicLinksHandler;
  }

  // Public and static like every setter, so other code can set this one field on an existing
  // activity without rerunning injectMembers.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.c1ReLoginManager")
  public static void injectC1ReLoginManager(MainActivity instance,
      C1ReLoginManager c1ReLoginManager) {
    instance.c1ReLoginManager = c1ReLoginManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.subscriptionSuccessHandler")
  public static void injectSubscriptionSuccessHandler(MainActivity instance,
      SubscriptionSuccessHandler subscriptionSuccessHandler) {
    instance.subscriptionSuccessHandler = subscriptionSuccessHandler;
  }

  // Last assignment made by injectMembers; once it returns, each of the sixteen fields holds
  // whatever its provider returned.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.MainActivity.forceUpdateManager")
  public static void injectForceUpdateManager(MainActivity instance,
      ForceUpdateManager forceUpdateManager) {
    instance.forceUpdateManager = forceUpdateManager;
  }
}
