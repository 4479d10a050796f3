/*
 * Supplies DemoEditionsManager instances to Dagger from five providers, one per constructor
 * argument. get() reads each provider at call time and hands the values, in constructor order, to
 * newInstance, which builds a new manager every time. Because the factory keeps no instance, two
 * get() calls give two managers, each with its own listener.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor;
import com.valneZa.epaper.misc.utils.DateUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoEditionsManager_Factory implements Factory<DemoEditionsManager> {
  private final Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider;

  private final Provider<FindEditionsInteractor> findEditionsInteractorProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  private final Provider<EditionSupplementsManager> editionSupplementsManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public DemoEditionsManager_Factory(Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.loadEditionsDefsInteractorProvider = loadEditionsDefsInteractorProvider;
    this.findEditionsInteractorProvider = findEditionsInteractorProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
    this.editionSupplementsManagerProvider = editionSupplementsManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public DemoEditionsManager get() {
    // Every call reads all five providers again, and nothing from an earlier call is reused.
    return newInstance(loadEditionsDefsInteractorProvider.get(), findEditionsInteractorProvider.get(), refinedEditionsWrapperProvider.get(), editionSupplementsManagerProvider.get(), dateUtilsProvider.get());
  }

  public static DemoEditionsManager_Factory create(Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    // Only stores the providers. No value is requested until get().
    return new DemoEditionsManager_Factory(loadEditionsDefsInteractorProvider, findEditionsInteractorProvider, refinedEditionsWrapperProvider, editionSupplementsManagerProvider, dateUtilsProvider);
  }

  public static DemoEditionsManager newInstance(LoadEditionsDefsInteractor loadEditionsDefsInteractor, FindEditionsInteractor findEditionsInteractor, RefinedEditionsWrapper refinedEditionsWrapper, EditionSupplementsManager editionSupplementsManager, DateUtils dateUtils) {
    // Direct construction for callers that already hold the objects. The arguments follow the
    // manager's constructor order.
    return new DemoEditionsManager(loadEditionsDefsInteractor, findEditionsInteractor, refinedEditionsWrapper, editionSupplementsManager, dateUtils);
  }
}
