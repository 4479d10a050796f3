/*
 * Supplies EditionsRefreshManager to Dagger from six Providers, one per constructor argument in
 * the same order. The constructor only stores them, and nothing is resolved until get(), which
 * asks each provider once and hands the six values to newInstance. The static create() and
 * newInstance() split those two steps for callers without a factory: one wraps providers, the
 * other calls the constructor with ready objects.
 */
package com.valneZa.epaper.domain.editions.status;

import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor;
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider;
import com.valneZa.epaper.domain.editions.loading.DownloadModelsLoadingController;
import com.valneZa.epaper.misc.coroutines.AppExecutors;
import com.valneZa.epaper.misc.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionsRefreshManager_Factory implements Factory<EditionsRefreshManager> {
  private final Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider;

  private final Provider<LoadPagesInteractor> loadPagesInteractorProvider;

  private final Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Provider of DownloadModelProvider, which fills the fifth constructor argument.
   */
  private final Provider<DownloadModelProvider> downloadModelProviderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public EditionsRefreshManager_Factory(Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider,
      Provider<LoadPagesInteractor> loadPagesInteractorProvider,
      Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<DownloadModelProvider> downloadModelProviderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.downloadedEditionsManagerProvider = downloadedEditionsManagerProvider;
    this.loadPagesInteractorProvider = loadPagesInteractorProvider;
    this.downloadModelsLoadingControllerProvider = downloadModelsLoadingControllerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.downloadModelProviderProvider = downloadModelProviderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public EditionsRefreshManager get() {
    // All six argument types differ, so a wrong order here would not compile; each call asks every
    // provider again.
    return newInstance(downloadedEditionsManagerProvider.get(), loadPagesInteractorProvider.get(), downloadModelsLoadingControllerProvider.get(), fileUtilsProvider.get(), downloadModelProviderProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Returns a new factory on every call. The providers are kept, not called, so the objects they
   * supply are built only when get() runs.
   */
  public static EditionsRefreshManager_Factory create(Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider,
      Provider<LoadPagesInteractor> loadPagesInteractorProvider,
      Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<DownloadModelProvider> downloadModelProviderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new EditionsRefreshManager_Factory(downloadedEditionsManagerProvider, loadPagesInteractorProvider, downloadModelsLoadingControllerProvider, fileUtilsProvider, downloadModelProviderProvider, appExecutorsProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies finished objects, and the only work is the
   * constructor call.
   */
  public static EditionsRefreshManager newInstance(DownloadedEditionsManager downloadedEditionsManager, LoadPagesInteractor loadPagesInteractor, DownloadModelsLoadingController downloadModelsLoadingController, FileUtils fileUtils, DownloadModelProvider downloadModelProvider, AppExecutors appExecutors) {
    return new EditionsRefreshManager(downloadedEditionsManager, loadPagesInteractor, downloadModelsLoadingController, fileUtils, downloadModelProvider, appExecutors);
  }
}
