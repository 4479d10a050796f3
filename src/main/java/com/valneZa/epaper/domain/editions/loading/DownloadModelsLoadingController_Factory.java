/*
 * Dagger factory for DownloadModelsLoadingController. It holds one provider for each of the
 * controller's three dependencies. The constructor and create only store those providers, so
 * nothing is fetched until get, which asks each provider for an instance and passes all three to
 * the constructor through newInstance.
 */
package com.valneZa.epaper.domain.editions.loading;

import com.valneZa.epaper.domain.download.DownloadFileHelper;
import com.valneZa.epaper.misc.utils.FileUtils;
import com.valneZa.epaper.misc.utils.ZipUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModelsLoadingController_Factory implements Factory<DownloadModelsLoadingController> {
  private final Provider<DownloadFileHelper> downloadFileHelperProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ZipUtils> zipUtilsProvider;

  public DownloadModelsLoadingController_Factory(Provider<DownloadFileHelper> downloadFileHelperProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<ZipUtils> zipUtilsProvider) {
    this.downloadFileHelperProvider = downloadFileHelperProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.zipUtilsProvider = zipUtilsProvider;
  }

  @Override
  public DownloadModelsLoadingController get() {
    // The factory keeps no instance, so each call builds a new controller from whatever the
    // providers give at that moment.
    return newInstance(downloadFileHelperProvider.get(), fileUtilsProvider.get(), zipUtilsProvider.get());
  }

  public static DownloadModelsLoadingController_Factory create(Provider<DownloadFileHelper> downloadFileHelperProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<ZipUtils> zipUtilsProvider) {
    return new DownloadModelsLoadingController_Factory(downloadFileHelperProvider, fileUtilsProvider, zipUtilsProvider);
  }

  /**
   * Builds the controller from dependencies already in hand, without going through the providers.
   */
  public static DownloadModelsLoadingController newInstance(DownloadFileHelper downloadFileHelper, FileUtils fileUtils, ZipUtils zipUtils) {
    return new DownloadModelsLoadingController(downloadFileHelper, fileUtils, zipUtils);
  }
}
