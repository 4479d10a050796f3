/*
 * Builds EditionsLoadingLimitsGuard for Dagger from five Providers, one per constructor argument.
 * The constructor only stores them, and each get() asks every provider for a value at that moment
 * and passes the values, in constructor order, to newInstance. create() and newInstance() are
 * static entry points: the first wraps given providers in a new factory, the second calls the
 * constructor directly with ready objects.
 */
package com.valneZa.epaper.domain.editions.loading;

import android.app.Activity;
import com.valneZa.epaper.domain.EditionDocDeleteManager;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.navigators.MenuNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionsLoadingLimitsGuard_Factory implements Factory<EditionsLoadingLimitsGuard> {
  private final Provider<Activity> activityProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  private final Provider<EditionsDownloadManager> editionsDownloadManagerProvider;

  private final Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  public EditionsLoadingLimitsGuard_Factory(Provider<Activity> activityProvider,
      Provider<MenuNavigator> menuNavigatorProvider,
      Provider<EditionsDownloadManager> editionsDownloadManagerProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    this.activityProvider = activityProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
    this.editionsDownloadManagerProvider = editionsDownloadManagerProvider;
    this.editionDocDeleteManagerProvider = editionDocDeleteManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
  }

  @Override
  public EditionsLoadingLimitsGuard get() {
    // The Activity is taken from its provider on every call, so each guard holds whatever Activity
    // the provider gives at that time; the arguments follow the guard's constructor order.
    return newInstance(activityProvider.get(), menuNavigatorProvider.get(), editionsDownloadManagerProvider.get(), editionDocDeleteManagerProvider.get(), dialogUtilsProvider.get());
  }

  /**
   * Unlike the controller's factory, a new factory object is made on each call, since each one
   * holds its own providers.
   */
  public static EditionsLoadingLimitsGuard_Factory create(Provider<Activity> activityProvider,
      Provider<MenuNavigator> menuNavigatorProvider,
      Provider<EditionsDownloadManager> editionsDownloadManagerProvider,
      Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    return new EditionsLoadingLimitsGuard_Factory(activityProvider, menuNavigatorProvider, editionsDownloadManagerProvider, editionDocDeleteManagerProvider, dialogUtilsProvider);
  }

  public static EditionsLoadingLimitsGuard newInstance(Activity activity, MenuNavigator menuNavigator, EditionsDownloadManager editionsDownloadManager, EditionDocDeleteManager editionDocDeleteManager, DialogUtils dialogUtils) {
    return new EditionsLoadingLimitsGuard(activity, menuNavigator, editionsDownloadManager, editionDocDeleteManager, dialogUtils);
  }
}
