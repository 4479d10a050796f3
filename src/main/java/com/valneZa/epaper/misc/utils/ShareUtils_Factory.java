/*
 * Builds ShareUtils objects from seven providers: the activity, region provider, executors, dialog
 * utilities, share data interactor, statistics manager and target constants. The constructor only
 * stores them. Each get() asks all seven once, in constructor order, and passes the results to
 * newInstance, which calls the ShareUtils constructor.
 */
package com.valneZa.epaper.misc.utils;

import android.app.Activity;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.domain.RegionProvider;
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager;
import com.valneZa.epaper.misc.coroutines.AppExecutors;
import com.valneZa.h24.epaper.data.network.interactors.ShareDataInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareUtils_Factory implements Factory<ShareUtils> {
  /**
   * Hands out the Activity from which the built ShareUtils starts its chooser.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<RegionProvider> regionProviderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Its DialogUtils shows and hides the progress and no-connection dialogs for each share.
   */
  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Supplies the interactor whose loadShareLink call produces the shared link.
   */
  private final Provider<ShareDataInteractor> shareDataInteractorProvider;

  private final Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  /**
   * Nothing is fetched here; building the factory creates none of the seven dependencies.
   */
  public ShareUtils_Factory(Provider<Activity> activityProvider, Provider<RegionProvider> regionProviderProvider, Provider<AppExecutors> appExecutorsProvider, Provider<DialogUtils> dialogUtilsProvider, Provider<ShareDataInteractor> shareDataInteractorProvider, Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider, Provider<TargetConstants> targetConstantsProvider) {
    this.activityProvider = activityProvider;
    this.regionProviderProvider = regionProviderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.shareDataInteractorProvider = shareDataInteractorProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.targetConstantsProvider = targetConstantsProvider;
  }

  @Override
  public ShareUtils get() {
    // Arguments are evaluated left to right, Activity first and TargetConstants last. If a
    // provider throws, the rest are skipped and no ShareUtils is built.
    return newInstance(activityProvider.get(), regionProviderProvider.get(), appExecutorsProvider.get(), dialogUtilsProvider.get(), shareDataInteractorProvider.get(), firebaseStatisticsManagerProvider.get(), targetConstantsProvider.get());
  }

  public static ShareUtils_Factory create(Provider<Activity> activityProvider, Provider<RegionProvider> regionProviderProvider, Provider<AppExecutors> appExecutorsProvider, Provider<DialogUtils> dialogUtilsProvider, Provider<ShareDataInteractor> shareDataInteractorProvider, Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider, Provider<TargetConstants> targetConstantsProvider) {
    return new ShareUtils_Factory(activityProvider, regionProviderProvider, appExecutorsProvider, dialogUtilsProvider, shareDataInteractorProvider, firebaseStatisticsManagerProvider, targetConstantsProvider);
  }

  /**
   * For callers that already hold all seven objects and need no providers.
   */
  public static ShareUtils newInstance(Activity activity, RegionProvider regionProvider, AppExecutors appExecutors, DialogUtils dialogUtils, ShareDataInteractor shareDataInteractor, FirebaseStatisticsManager firebaseStatisticsManager, TargetConstants targetConstants) {
    return new ShareUtils(activity, regionProvider, appExecutors, dialogUtils, shareDataInteractor, firebaseStatisticsManager, targetConstants);
  }
}
