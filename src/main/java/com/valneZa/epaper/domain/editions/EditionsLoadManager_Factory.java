/*
 * Dagger factory for EditionsLoadManager. It stores seven providers, one per constructor
 * parameter, and each get resolves all of them and passes the values to newInstance in the
 * constructor's order.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor;
import com.valneZa.epaper.domain.RegionProvider;
import com.valneZa.epaper.misc.utils.DateUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionsLoadManager_Factory implements Factory<EditionsLoadManager> {
  /**
   * Each field holds a provider for the constructor parameter of the same name; none is resolved
   * before get.
   */
  private final Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider;

  private final Provider<FindEditionsInteractor> findEditionsInteractorProvider;

  private final Provider<RegionProvider> regionProviderProvider;

  private final Provider<DemoEditionProvider> demoEditionProviderProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  private final Provider<EditionSupplementsManager> editionSupplementsManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Only assigns the fields; no provider is called here.
   */
  public EditionsLoadManager_Factory(Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<RegionProvider> regionProviderProvider,
      Provider<DemoEditionProvider> demoEditionProviderProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.loadEditionsDefsInteractorProvider = loadEditionsDefsInteractorProvider;
    this.findEditionsInteractorProvider = findEditionsInteractorProvider;
    this.regionProviderProvider = regionProviderProvider;
    this.demoEditionProviderProvider = demoEditionProviderProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
    this.editionSupplementsManagerProvider = editionSupplementsManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public EditionsLoadManager get() {
    // Resolves all seven providers anew on every call and builds a new EditionsLoadManager, with
    // its own listener and paging state.
    return newInstance(loadEditionsDefsInteractorProvider.get(), findEditionsInteractorProvider.get(), regionProviderProvider.get(), demoEditionProviderProvider.get(), refinedEditionsWrapperProvider.get(), editionSupplementsManagerProvider.get(), dateUtilsProvider.get());
  }

  /**
   * create wraps the constructor with the same providers in the same order.
   */
  public static EditionsLoadManager_Factory create(Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<RegionProvider> regionProviderProvider,
      Provider<DemoEditionProvider> demoEditionProviderProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new EditionsLoadManager_Factory(loadEditionsDefsInteractorProvider, findEditionsInteractorProvider, regionProviderProvider, demoEditionProviderProvider, refinedEditionsWrapperProvider, editionSupplementsManagerProvider, dateUtilsProvider);
  }

  /**
   * newInstance takes ready values instead of providers and calls the constructor directly; its
   * parameter order must follow the constructor's.
   */
  public static EditionsLoadManager newInstance(LoadEditionsDefsInteractor loadEditionsDefsInteractor, FindEditionsInteractor findEditionsInteractor, RegionProvider regionProvider, DemoEditionProvider demoEditionProvider, RefinedEditionsWrapper refinedEditionsWrapper, EditionSupplementsManager editionSupplementsManager, DateUtils dateUtils) {
    return new EditionsLoadManager(loadEditionsDefsInteractor, findEditionsInteractor, regionProvider, demoEditionProvider, refinedEditionsWrapper, editionSupplementsManager, dateUtils);
  }
}
