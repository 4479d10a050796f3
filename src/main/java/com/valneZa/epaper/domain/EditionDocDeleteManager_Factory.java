/*
 * Builds EditionDocDeleteManager objects from seven providers, one per constructor argument. The
 * constructor and create only store the providers. get() asks each provider for a value and passes
 * all seven to newInstance, in the order of the EditionDocDeleteManager constructor. newInstance
 * can also be called directly when the seven dependencies are already at hand, which skips the
 * providers.
 */
package com.valneZa.epaper.domain;

import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.domain.editions.EditionDocManager;
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager;
import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.misc.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionDocDeleteManager_Factory implements Factory<EditionDocDeleteManager> {
  /**
   * Providers are held instead of values, so each dependency is fetched only when get() runs, and
   * fetched afresh on every call.
   */
  private final Provider<EditionDocManager> editionDocsManagerProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  private final Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider;

  /**
   * Stores the seven providers as given; none of them is called until get().
   */
  public EditionDocDeleteManager_Factory(Provider<EditionDocManager> editionDocsManagerProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider) {
    this.editionDocsManagerProvider = editionDocsManagerProvider;
    this.asyncManagerProvider = asyncManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
    this.downloadedEditionsManagerProvider = downloadedEditionsManagerProvider;
  }

  @Override
  public EditionDocDeleteManager get() {
    // The providers are asked left to right in argument order. If one throws, the later ones are
    // not asked and no manager is made. This class caches nothing, so two get() calls give two
    // distinct managers.
    return newInstance(editionDocsManagerProvider.get(), asyncManagerProvider.get(), fileUtilsProvider.get(), fileCacheManagerProvider.get(), customPreferencesProvider.get(), handlerUtilsProvider.get(), downloadedEditionsManagerProvider.get());
  }

  /**
   * Static entry point taking the same seven providers, in the same order, as the constructor.
   */
  public static EditionDocDeleteManager_Factory create(Provider<EditionDocManager> editionDocsManagerProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider,
      Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider) {
    return new EditionDocDeleteManager_Factory(editionDocsManagerProvider, asyncManagerProvider, fileUtilsProvider, fileCacheManagerProvider, customPreferencesProvider, handlerUtilsProvider, downloadedEditionsManagerProvider);
  }

  /**
   * Passes its arguments straight to the EditionDocDeleteManager constructor in the same order and
   * checks none of them, so a null given here reaches that constructor unchanged.
   */
  public static EditionDocDeleteManager newInstance(EditionDocManager editionDocsManager, AsyncManager asyncManager, FileUtils fileUtils, FileCacheManager fileCacheManager, CustomPreferences customPreferences, BaseHandlerUtils handlerUtils, DownloadedEditionsManager downloadedEditionsManager) {
    return new EditionDocDeleteManager(editionDocsManager, asyncManager, fileUtils, fileCacheManager, customPreferences, handlerUtils, downloadedEditionsManager);
  }
}
