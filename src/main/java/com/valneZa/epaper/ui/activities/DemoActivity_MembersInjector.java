/*
 * Supplies DemoActivity's injected fields from five providers once the activity has been created.
 * injectMembers gets one value from each provider in turn and passes it to a static setter. The
 * order is the inherited android injector first, then the demo editions manager, network receiver,
 * dialog helper and editions view container. Nothing is cached between calls, so each injection
 * pulls new values from providers whose bindings are unscoped.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.domain.editions.DemoEditionsManager;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity> {
  // Serves the androidInjector field inherited from the base activity, which is set through that
  // class's own injector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DemoEditionsManager> demoEditionsManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<EditionsViewContainer> editionsViewContainerProvider;

  // Providers are kept as given; none is asked for a value here, so construction has no side
  // effects.
  public DemoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DemoEditionsManager> demoEditionsManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.demoEditionsManagerProvider = demoEditionsManagerProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.editionsViewContainerProvider = editionsViewContainerProvider;
  }

  // Static equivalent of the constructor, taking the same providers in the same order.
  public static MembersInjector<DemoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DemoEditionsManager> demoEditionsManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider) {
    return new DemoActivity_MembersInjector(androidInjectorProvider, demoEditionsManagerProvider, networkChangeReceiverProvider, dialogUtilsProvider, editionsViewContainerProvider);
  }

  // Fields are set in provider order; if a provider throws midway, the fields set before it remain
  // and the rest stay unset.
  @Override
  public void injectMembers(DemoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDemoEditionsManager(instance, demoEditionsManagerProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
  }

  // Assigns straight to the field named in the annotation, without a null check, so a null
  // argument replaces any earlier manager.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.DemoActivity.demoEditionsManager")
  public static void injectDemoEditionsManager(DemoActivity instance, DemoEditionsManager demoEditionsManager) {
    instance.demoEditionsManager = demoEditionsManager;
  }

  // Only assigns the receiver; nothing here registers it.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.DemoActivity.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(DemoActivity instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.DemoActivity.dialogUtils")
  public static void injectDialogUtils(DemoActivity instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  // Can be called on its own, apart from injectMembers, for example to put a test double container
  // into an activity under test.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.DemoActivity.editionsViewContainer")
  public static void injectEditionsViewContainer(DemoActivity instance, EditionsViewContainer editionsViewContainer) {
    instance.editionsViewContainer = editionsViewContainer;
  }
}
