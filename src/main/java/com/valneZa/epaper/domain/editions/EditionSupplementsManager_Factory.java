/*
 * Dagger factory for EditionSupplementsManager: it keeps three providers, and get takes one value
 * from each and hands them to newInstance in constructor order.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;
import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionSupplementsManager_Factory implements Factory<EditionSupplementsManager> {
  /**
   * Providers are held unresolved; nothing is taken from them until get runs.
   */
  private final Provider<FindEditionsInteractor> findEditionsInteractorProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  public EditionSupplementsManager_Factory(Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider) {
    this.findEditionsInteractorProvider = findEditionsInteractorProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
  }

  @Override
  public EditionSupplementsManager get() {
    // Each get asks every provider again, so the object receives whatever each provider returns at
    // that moment.
    return newInstance(findEditionsInteractorProvider.get(), dateFormatUtilsProvider.get(), refinedEditionsWrapperProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static EditionSupplementsManager_Factory create(Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider) {
    return new EditionSupplementsManager_Factory(findEditionsInteractorProvider, dateFormatUtilsProvider, refinedEditionsWrapperProvider);
  }

  /**
   * newInstance builds the object directly from ready values, without providers; its parameter
   * order must match EditionSupplementsManager's constructor.
   */
  public static EditionSupplementsManager newInstance(FindEditionsInteractor findEditionsInteractor, DateFormatUtils dateFormatUtils, RefinedEditionsWrapper refinedEditionsWrapper) {
    return new EditionSupplementsManager(findEditionsInteractor, dateFormatUtils, refinedEditionsWrapper);
  }
}
