/*
 * Supplies the FindEditionsInteractor binding from AppModule.provideDiskCacheInteractor. That
 * method receives another FindEditionsInteractor and the FileCacheManager, and it returns the
 * interactor the graph hands out. Both inputs come from providers held as fields, and the static
 * method lets a caller that already holds them skip the providers.
 */
package com.valneZa.h24.epaper.di.modules;

import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideDiskCacheInteractorFactory implements Factory<FindEditionsInteractor> {
  private final AppModule module;

  private final Provider<FindEditionsInteractor> interactorProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public AppModule_ProvideDiskCacheInteractorFactory(AppModule module,
      Provider<FindEditionsInteractor> interactorProvider,
      Provider<FileCacheManager> fileCacheManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public FindEditionsInteractor get() {
    // Every get() reads both providers afresh, the interactor first and the cache manager second.
    // Whether either one is shared across calls is decided by its own provider, and a null result
    // from the module ends in a NullPointerException.
    return provideDiskCacheInteractor(module, interactorProvider.get(), fileCacheManagerProvider.get());
  }

  public static AppModule_ProvideDiskCacheInteractorFactory create(AppModule module,
      Provider<FindEditionsInteractor> interactorProvider,
      Provider<FileCacheManager> fileCacheManagerProvider) {
    return new AppModule_ProvideDiskCacheInteractorFactory(module, interactorProvider, fileCacheManagerProvider);
  }

  public static FindEditionsInteractor provideDiskCacheInteractor(AppModule instance,
      FindEditionsInteractor interactor,
      FileCacheManager fileCacheManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiskCacheInteractor(interactor, fileCacheManager));
  }
}
