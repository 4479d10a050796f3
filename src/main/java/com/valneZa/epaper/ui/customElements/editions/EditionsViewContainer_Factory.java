/*
 * Creates EditionsViewContainer objects from twelve providers. The providers are stored when the
 * factory is made and are asked for values only in get, which hands them to newInstance in the
 * constructor's order. The factory keeps no instance, so every get builds a new container, and
 * each new container registers its network, deletion and login listeners in its own init. Any
 * sharing of one container has to come from whatever holds this factory.
 */
package com.valneZa.epaper.ui.customElements.editions;

import android.app.Activity;
import com.valneZa.epaper.domain.EditionDocDeleteManager;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager;
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper;
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingLimitsGuard;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.misc.utils.DateFormatUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.navigators.EditionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionsViewContainer_Factory implements Factory<EditionsViewContainer> {
  /**
   * One provider per constructor parameter, declared in the constructor's order so get, create and
   * newInstance read the same way.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Supplies the manager that receives the container's loader listener and current editions on
   * every row change.
   */
  private final Provider<EditionsDownloadManager> editionsDownloadManagerProvider;

  private final Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Supplies the formatter used to compare publication days with a selected date.
   */
  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider;

  /**
   * Supplies the handler through which the container posts its download, network and delete
   * callbacks.
   */
  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  private final Provider<EditionNavigator> editionNavigatorProvider;

  private final Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider;

  /**
   * Only stores the providers. Nothing is created until get, so a null provider fails only when
   * get reaches it.
   */
  public EditionsViewContainer_Factory(Provider<Activity> activityProvider,
      Provider<EditionsDownloadManager> editionsDownloadManagerProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionNavigator> editionNavigatorProvider,
      Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider) {
    this.activityProvider = activityProvider;
    this.editionsDownloadManagerProvider = editionsDownloadManagerProvider;
    this.editionDocDeleteManagerProvider = editionDocDeleteManagerProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
    this.authManagerProvider = authManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
    this.editionNavigatorProvider = editionNavigatorProvider;
    this.editionsLoadingLimitsGuardProvider = editionsLoadingLimitsGuardProvider;
  }

  @Override
  public EditionsViewContainer get() {
    // All twelve get calls run on every call, in parameter order, before the container's init
    // runs; a provider that throws stops construction before any listener is registered.
    return newInstance(activityProvider.get(), editionsDownloadManagerProvider.get(), editionDocDeleteManagerProvider.get(), networkChangeReceiverProvider.get(), refinedEditionsWrapperProvider.get(), authManagerProvider.get(), dialogUtilsProvider.get(), dateFormatUtilsProvider.get(), firebaseStatisticsManagerProvider.get(), handlerUtilsProvider.get(), editionNavigatorProvider.get(), editionsLoadingLimitsGuardProvider.get());
  }

  /**
   * Same as calling the constructor, as a static entry point taking the providers in identical
   * order.
   */
  public static EditionsViewContainer_Factory create(Provider<Activity> activityProvider,
      Provider<EditionsDownloadManager> editionsDownloadManagerProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<EditionNavigator> editionNavigatorProvider,
      Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider) {
    return new EditionsViewContainer_Factory(activityProvider, editionsDownloadManagerProvider, editionDocDeleteManagerProvider, networkChangeReceiverProvider, refinedEditionsWrapperProvider, authManagerProvider, dialogUtilsProvider, dateFormatUtilsProvider, firebaseStatisticsManagerProvider, handlerUtilsProvider, editionNavigatorProvider, editionsLoadingLimitsGuardProvider);
  }

  /**
   * Builds a container straight from ready values, without providers. All twelve parameter types
   * differ, so a reordered argument fails to compile rather than wiring the wrong object; like
   * get, it registers the new container's listeners at once.
   */
  public static EditionsViewContainer newInstance(Activity activity, EditionsDownloadManager editionsDownloadManager, EditionDocDeleteManager editionDocDeleteManager, NetworkChangeReceiver networkChangeReceiver, RefinedEditionsWrapper refinedEditionsWrapper, AuthManager authManager, DialogUtils dialogUtils, DateFormatUtils dateFormatUtils, FirebaseStatisticsManager firebaseStatisticsManager, BaseHandlerUtils handlerUtils, EditionNavigator editionNavigator, EditionsLoadingLimitsGuard editionsLoadingLimitsGuard) {
    return new EditionsViewContainer(activity, editionsDownloadManager, editionDocDeleteManager, networkChangeReceiver, refinedEditionsWrapper, authManager, dialogUtils, dateFormatUtils, firebaseStatisticsManager, handlerUtils, editionNavigator, editionsLoadingLimitsGuard);
  }
}
