/*
 * Fills the dependency fields of a PDFViewActivity from eleven providers that are handed in once
 * and kept. Each injectMembers call asks every provider for a value. It first sets the Android
 * injector through the superclass's injector, then sets the ten fields declared on the activity,
 * always in the same fixed order. Each static injectX method sets one field and can be called on
 * its own. injectMembers is only these methods run in sequence.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper;
import com.valneZa.epaper.domain.editions.details.DetailsOpenController;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsEditionStatusController;
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsLoadingDialogController;
import com.valneZa.epaper.ui.activities.controllers.PianoContainerController;
import com.valneZa.epaper.ui.activities.injectors.ViewHoldersInjectors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PDFViewActivity_MembersInjector implements MembersInjector<PDFViewActivity> {
  /**
   * This value is written by the superclass injector rather than by a setter of this class,
   * because the field it fills belongs to DaggerAppCompatActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<PDFDetailsEditionStatusController> pdfDetailsEditionControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<PDFDetailsLoadingDialogController> pdfDetailsLoadingDialogControllerProvider;

  private final Provider<ViewHoldersInjectors> viewHoldersInjectorsProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<DetailsOpenController> detailsOpenControllerProvider;

  private final Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  /**
   * Yields an injector rather than a controller, so the activity can fill a
   * PianoContainerController it creates itself. That controller's fields stay unset until the
   * activity calls injectMembers on it.
   */
  private final Provider<MembersInjector<PianoContainerController>> pianoContainerControllerInjectorProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  /**
   * Only stores the providers and never calls get here, so no dependency is built until
   * injectMembers runs. Nothing is checked: a null provider fails with a NullPointerException only
   * at its get call during injection.
   */
  public PDFViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<PDFDetailsEditionStatusController> pdfDetailsEditionControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<PDFDetailsLoadingDialogController> pdfDetailsLoadingDialogControllerProvider,
      Provider<ViewHoldersInjectors> viewHoldersInjectorsProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<DetailsOpenController> detailsOpenControllerProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider,
      Provider<MembersInjector<PianoContainerController>> pianoContainerControllerInjectorProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.pdfDetailsEditionControllerProvider = pdfDetailsEditionControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.pdfDetailsLoadingDialogControllerProvider = pdfDetailsLoadingDialogControllerProvider;
    this.viewHoldersInjectorsProvider = viewHoldersInjectorsProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.detailsOpenControllerProvider = detailsOpenControllerProvider;
    this.tamediaAnalyticsHelperProvider = tamediaAnalyticsHelperProvider;
    this.pianoContainerControllerInjectorProvider = pianoContainerControllerInjectorProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same positions. It returns the interface
   * type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<PDFViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<PDFDetailsEditionStatusController> pdfDetailsEditionControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<PDFDetailsLoadingDialogController> pdfDetailsLoadingDialogControllerProvider,
      Provider<ViewHoldersInjectors> viewHoldersInjectorsProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<DetailsOpenController> detailsOpenControllerProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider,
      Provider<MembersInjector<PianoContainerController>> pianoContainerControllerInjectorProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    return new PDFViewActivity_MembersInjector(androidInjectorProvider, customPreferencesProvider, pdfDetailsEditionControllerProvider, dialogUtilsProvider, pdfDetailsLoadingDialogControllerProvider, viewHoldersInjectorsProvider, networkReceiverProvider, detailsOpenControllerProvider, tamediaAnalyticsHelperProvider, pianoContainerControllerInjectorProvider, targetHardcodedValuesProvider);
  }

  /**
   * Every call fetches fresh values through get. Calling it twice on one activity overwrites all
   * fields. Whether the activity gets a shared object or a new one depends on how each provider is
   * bound.
   */
  @Override
  public void injectMembers(PDFViewActivity instance) {
    // The Android injector is set before the activity's own fields. The remaining steps follow the
    // declared field order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectPdfDetailsEditionController(instance, pdfDetailsEditionControllerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectPdfDetailsLoadingDialogController(instance, pdfDetailsLoadingDialogControllerProvider.get());
    injectViewHoldersInjectors(instance, viewHoldersInjectorsProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectDetailsOpenController(instance, detailsOpenControllerProvider.get());
    injectTamediaAnalyticsHelper(instance, tamediaAnalyticsHelperProvider.get());
    // Hands over the injector itself, so no controller is created or filled at this point.
    injectPianoContainerControllerInjector(instance, pianoContainerControllerInjectorProvider.get());
    injectTargetHardcodedValues(instance, targetHardcodedValuesProvider.get());
  }

  /**
   * The annotation names the exact field each setter writes. Because the assignment happens from
   * this class, the target field must be at least package-visible on PDFViewActivity, or this code
   * stops compiling.
   */
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.customPreferences")
  public static void injectCustomPreferences(PDFViewActivity instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.pdfDetailsEditionController")
  public static void injectPdfDetailsEditionController(PDFViewActivity instance,
      PDFDetailsEditionStatusController pdfDetailsEditionController) {
    instance.pdfDetailsEditionController = pdfDetailsEditionController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.dialogUtils")
  public static void injectDialogUtils(PDFViewActivity instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.pdfDetailsLoadingDialogController")
  public static void injectPdfDetailsLoadingDialogController(PDFViewActivity instance,
      PDFDetailsLoadingDialogController pdfDetailsLoadingDialogController) {
    instance.pdfDetailsLoadingDialogController = pdfDetailsLoadingDialogController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.viewHoldersInjectors")
  public static void injectViewHoldersInjectors(PDFViewActivity instance,
      ViewHoldersInjectors viewHoldersInjectors) {
    instance.viewHoldersInjectors = viewHoldersInjectors;
  }

  /**
   * Only stores the receiver on the activity; registering it is left to the activity.
   */
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.networkReceiver")
  public static void injectNetworkReceiver(PDFViewActivity instance,
      NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.detailsOpenController")
  public static void injectDetailsOpenController(PDFViewActivity instance,
      DetailsOpenController detailsOpenController) {
    instance.detailsOpenController = detailsOpenController;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.tamediaAnalyticsHelper")
  public static void injectTamediaAnalyticsHelper(PDFViewActivity instance,
      TamediaAnalyticsHelper tamediaAnalyticsHelper) {
    instance.tamediaAnalyticsHelper = tamediaAnalyticsHelper;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.pianoContainerControllerInjector")
  public static void injectPianoContainerControllerInjector(PDFViewActivity instance,
      MembersInjector<PianoContainerController> pianoContainerControllerInjector) {
    instance.pianoContainerControllerInjector = pianoContainerControllerInjector;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.PDFViewActivity.targetHardcodedValues")
  public static void injectTargetHardcodedValues(PDFViewActivity instance,
      TargetHardcodedValues targetHardcodedValues) {
    // Like every setter here, it stores its argument as is, including null, with no check or copy.
    instance.targetHardcodedValues = targetHardcodedValues;
  }
}
