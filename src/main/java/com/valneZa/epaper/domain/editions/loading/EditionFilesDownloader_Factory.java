/*
 * Dagger factory for EditionFilesDownloader: it keeps five providers and resolves them together in
 * each get.
 */
package com.valneZa.epaper.domain.editions.loading;

import com.valneZa.epaper.domain.editions.EditionLoadingStatus;
import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionFilesDownloader_Factory implements Factory<EditionFilesDownloader> {
  /**
   * Each provider field matches one constructor parameter and is left unresolved until get.
   */
  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  private final Provider<EditionLoadingStatus> editionLoadingStatusProvider;

  private final Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider;

  private final Provider<DownloadModelProvider> downloadModelProviderProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public EditionFilesDownloader_Factory(Provider<FileUtils> fileUtilsProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<EditionLoadingStatus> editionLoadingStatusProvider,
      Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider,
      Provider<DownloadModelProvider> downloadModelProviderProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
    this.asyncManagerProvider = asyncManagerProvider;
    this.editionLoadingStatusProvider = editionLoadingStatusProvider;
    this.downloadModelsLoadingControllerProvider = downloadModelsLoadingControllerProvider;
    this.downloadModelProviderProvider = downloadModelProviderProvider;
  }

  @Override
  public EditionFilesDownloader get() {
    // Resolves all five providers on every call and builds a new downloader, so two get calls give
    // two downloaders. They may still share dependencies if the providers return shared objects.
    return newInstance(fileUtilsProvider.get(), asyncManagerProvider.get(), editionLoadingStatusProvider.get(), downloadModelsLoadingControllerProvider.get(), downloadModelProviderProvider.get());
  }

  /**
   * create wraps the constructor and takes the providers in the same order.
   */
  public static EditionFilesDownloader_Factory create(Provider<FileUtils> fileUtilsProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<EditionLoadingStatus> editionLoadingStatusProvider,
      Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider,
      Provider<DownloadModelProvider> downloadModelProviderProvider) {
    return new EditionFilesDownloader_Factory(fileUtilsProvider, asyncManagerProvider, editionLoadingStatusProvider, downloadModelsLoadingControllerProvider, downloadModelProviderProvider);
  }

  /**
   * newInstance takes ready values and calls the constructor directly; its parameter order must
   * follow EditionFilesDownloader's constructor.
   */
  public static EditionFilesDownloader newInstance(FileUtils fileUtils, AsyncManager asyncManager, EditionLoadingStatus editionLoadingStatus, DownloadModelsLoadingController downloadModelsLoadingController, DownloadModelProvider downloadModelProvider) {
    return new EditionFilesDownloader(fileUtils, asyncManager, editionLoadingStatus, downloadModelsLoadingController, downloadModelProvider);
  }
}
