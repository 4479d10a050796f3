/*
 * Fills the injected fields of an ArchiveActivity that already exists, since Android creates
 * activities itself rather than through Dagger. injectMembers asks each stored provider for one
 * value per call and hands it to a static setter that writes the field directly. The base
 * activity's android injector is set first, then the six archive fields in a fixed order. The
 * static setters can also be called on their own, for example to place test doubles into an
 * activity.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.domain.editions.EditionsLoadManager;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.utils.ArchiveDateUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.misc.utils.IntentUtils;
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
public final class ArchiveActivity_MembersInjector implements MembersInjector<ArchiveActivity> {
  // Feeds the androidInjector field declared in the base activity class, not a field of
  // ArchiveActivity itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArchiveDateUtils> archiveDateUtilsProvider;

  private final Provider<EditionsViewContainer> editionsViewContainerProvider;

  private final Provider<EditionsLoadManager> editionsLoadManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  // Only stores the providers; no dependency is resolved until injectMembers runs, so creating the
  // injector has no side effects.
  public ArchiveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArchiveDateUtils> archiveDateUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider,
      Provider<EditionsLoadManager> editionsLoadManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.archiveDateUtilsProvider = archiveDateUtilsProvider;
    this.editionsViewContainerProvider = editionsViewContainerProvider;
    this.editionsLoadManagerProvider = editionsLoadManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
  }

  // Same as the constructor, returned under the MembersInjector interface.
  public static MembersInjector<ArchiveActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArchiveDateUtils> archiveDateUtilsProvider,
      Provider<EditionsViewContainer> editionsViewContainerProvider,
      Provider<EditionsLoadManager> editionsLoadManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    return new ArchiveActivity_MembersInjector(androidInjectorProvider, archiveDateUtilsProvider, editionsViewContainerProvider, editionsLoadManagerProvider, intentUtilsProvider, networkChangeReceiverProvider, dialogUtilsProvider);
  }

  // Each call resolves all seven providers again, so injecting twice may give the activity new
  // objects from unscoped bindings. If one provider throws, the fields before it stay set and
  // those after it stay unset.
  @Override
  public void injectMembers(ArchiveActivity instance) {
    // The base class's own injector sets its field, so this step is the same in every activity
    // injector here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectArchiveDateUtils(instance, archiveDateUtilsProvider.get());
    injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
    injectEditionsLoadManager(instance, editionsLoadManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
  }

  // The annotation names the field this setter writes. The assignment is direct, so the field must
  // be reachable from this package. There is no null check, so whatever is passed replaces the
  // earlier value.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.archiveDateUtils")
  public static void injectArchiveDateUtils(ArchiveActivity instance, ArchiveDateUtils archiveDateUtils) {
    instance.archiveDateUtils = archiveDateUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.editionsViewContainer")
  public static void injectEditionsViewContainer(ArchiveActivity instance, EditionsViewContainer editionsViewContainer) {
    instance.editionsViewContainer = editionsViewContainer;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.editionsLoadManager")
  public static void injectEditionsLoadManager(ArchiveActivity instance, EditionsLoadManager editionsLoadManager) {
    instance.editionsLoadManager = editionsLoadManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.intentUtils")
  public static void injectIntentUtils(ArchiveActivity instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  // Assigning the receiver does not register it for any broadcast.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(ArchiveActivity instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.ArchiveActivity.dialogUtils")
  public static void injectDialogUtils(ArchiveActivity instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
