/*
 * Supplies AboProductsManager to Dagger from three stored providers, one per constructor
 * parameter. get() resolves all three on each call and passes them to newInstance, which calls the
 * constructor, and create() builds a new factory around given providers.
 */
package com.valneZa.epaper.domain.inapp;

import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.network.interactors.InAppConfigInteractor;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AboProductsManager_Factory implements Factory<AboProductsManager> {
  /**
   * The interactor given here is the one whose loadProducts the manager calls on each property
   * read.
   */
  private final Provider<InAppConfigInteractor> inAppConfigInteractorProvider;
  private final Provider<FileCacheManager> fileCacheManagerProvider;
  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  public AboProductsManager_Factory(Provider<InAppConfigInteractor> inAppConfigInteractorProvider, Provider<FileCacheManager> fileCacheManagerProvider, Provider<BaseHandlerUtils> baseHandlerUtilsProvider) {
    this.inAppConfigInteractorProvider = inAppConfigInteractorProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
  }

  @Override
  public AboProductsManager get() {
    // Arguments follow the constructor order: interactor, file cache, handler utilities. All three
    // types differ, so the compiler rejects a swap.
    return newInstance(inAppConfigInteractorProvider.get(), fileCacheManagerProvider.get(), baseHandlerUtilsProvider.get());
  }

  public static AboProductsManager_Factory create(Provider<InAppConfigInteractor> inAppConfigInteractorProvider, Provider<FileCacheManager> fileCacheManagerProvider, Provider<BaseHandlerUtils> baseHandlerUtilsProvider) {
    return new AboProductsManager_Factory(inAppConfigInteractorProvider, fileCacheManagerProvider, baseHandlerUtilsProvider);
  }

  public static AboProductsManager newInstance(InAppConfigInteractor inAppConfigInteractor, FileCacheManager fileCacheManager, BaseHandlerUtils baseHandlerUtils) {
    return new AboProductsManager(inAppConfigInteractor, fileCacheManager, baseHandlerUtils);
  }
}
