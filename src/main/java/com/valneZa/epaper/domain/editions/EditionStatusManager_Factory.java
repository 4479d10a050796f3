/*
 * Supplies EditionStatusManager instances to Dagger from six providers kept in constructor order.
 * get() reads all of them at call time, and newInstance builds a new manager every time.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingController;
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager;
import com.valneZa.epaper.misc.utils.FileUtils;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionStatusManager_Factory implements Factory<EditionStatusManager> {
  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider;

  /**
   * Supplies the per-page tracker that the manager asks whether a loading edition can be opened
   * yet.
   */
  private final Provider<EditionLoadingStatus> editionLoadingStatusProvider;

  /**
   * The EditionsLoadingController supplied here answers whether an edition is queued or loading,
   * which are the first two checks of a status read.
   */
  private final Provider<EditionsLoadingController> editionsLoadingControllerProvider;

  /**
   * Supplies the AuthManager used for the BUY check.
   */
  private final Provider<AuthManager> authManagerProvider;

  public EditionStatusManager_Factory(Provider<FileUtils> fileUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider,
      Provider<EditionLoadingStatus> editionLoadingStatusProvider,
      Provider<EditionsLoadingController> editionsLoadingControllerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.downloadedEditionsManagerProvider = downloadedEditionsManagerProvider;
    this.editionLoadingStatusProvider = editionLoadingStatusProvider;
    this.editionsLoadingControllerProvider = editionsLoadingControllerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public EditionStatusManager get() {
    // Every get() reads all six providers again, and the factory keeps no manager between calls.
    return newInstance(fileUtilsProvider.get(), networkUtilsProvider.get(), downloadedEditionsManagerProvider.get(), editionLoadingStatusProvider.get(), editionsLoadingControllerProvider.get(), authManagerProvider.get());
  }

  public static EditionStatusManager_Factory create(Provider<FileUtils> fileUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider,
      Provider<EditionLoadingStatus> editionLoadingStatusProvider,
      Provider<EditionsLoadingController> editionsLoadingControllerProvider,
      Provider<AuthManager> authManagerProvider) {
    // Stores the providers only. None is read until get().
    return new EditionStatusManager_Factory(fileUtilsProvider, networkUtilsProvider, downloadedEditionsManagerProvider, editionLoadingStatusProvider, editionsLoadingControllerProvider, authManagerProvider);
  }

  public static EditionStatusManager newInstance(FileUtils fileUtils, NetworkUtils networkUtils, DownloadedEditionsManager downloadedEditionsManager, EditionLoadingStatus editionLoadingStatus, EditionsLoadingController editionsLoadingController, AuthManager authManager) {
    // Direct construction for callers that hold all six objects. The argument order matches the
    // manager's constructor.
    return new EditionStatusManager(fileUtils, networkUtils, downloadedEditionsManager, editionLoadingStatus, editionsLoadingController, authManager);
  }
}
