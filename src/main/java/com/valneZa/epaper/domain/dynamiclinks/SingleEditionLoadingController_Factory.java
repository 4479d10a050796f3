/*
 * Supplies SingleEditionLoadingController instances to Dagger. The factory holds one provider per
 * constructor argument, and get() asks each provider for a value and passes all six, in
 * constructor order, to newInstance, which constructs a new controller. create builds the factory
 * from its providers without reading any of them. newInstance lets code that already holds the
 * objects build a controller without providers.
 */
package com.valneZa.epaper.domain.dynamiclinks;

import android.app.Activity;
import com.valneZa.epaper.domain.editions.EditionsLoadManager;
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper;
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.ui.navigators.EditionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleEditionLoadingController_Factory implements Factory<SingleEditionLoadingController> {
  /**
   * Read again on every get(), so each controller gets whichever Activity the binding gives at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<EditionsLoadManager> editionsLoadManagerProvider;

  private final Provider<EditionNavigator> editionNavigatorProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  /**
   * Provides an EditionsDownloadManager, which the field and the constructor parameter call
   * editionsLoader.
   */
  private final Provider<EditionsDownloadManager> editionsLoaderProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  public SingleEditionLoadingController_Factory(Provider<Activity> activityProvider,
      Provider<EditionsLoadManager> editionsLoadManagerProvider,
      Provider<EditionNavigator> editionNavigatorProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionsDownloadManager> editionsLoaderProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    this.activityProvider = activityProvider;
    this.editionsLoadManagerProvider = editionsLoadManagerProvider;
    this.editionNavigatorProvider = editionNavigatorProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
    this.editionsLoaderProvider = editionsLoaderProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
  }

  @Override
  public SingleEditionLoadingController get() {
    // The arguments follow the controller's constructor order. All six types differ, so swapping
    // two of them is a type error.
    return newInstance(activityProvider.get(), editionsLoadManagerProvider.get(), editionNavigatorProvider.get(), refinedEditionsWrapperProvider.get(), editionsLoaderProvider.get(), dialogUtilsProvider.get());
  }

  public static SingleEditionLoadingController_Factory create(Provider<Activity> activityProvider,
      Provider<EditionsLoadManager> editionsLoadManagerProvider,
      Provider<EditionNavigator> editionNavigatorProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionsDownloadManager> editionsLoaderProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    return new SingleEditionLoadingController_Factory(activityProvider, editionsLoadManagerProvider, editionNavigatorProvider, refinedEditionsWrapperProvider, editionsLoaderProvider, dialogUtilsProvider);
  }

  public static SingleEditionLoadingController newInstance(Activity activity, EditionsLoadManager editionsLoadManager, EditionNavigator editionNavigator, RefinedEditionsWrapper refinedEditionsWrapper, EditionsDownloadManager editionsLoader, DialogUtils dialogUtils) {
    return new SingleEditionLoadingController(activity, editionsLoadManager, editionNavigator, refinedEditionsWrapper, editionsLoader, dialogUtils);
  }
}
