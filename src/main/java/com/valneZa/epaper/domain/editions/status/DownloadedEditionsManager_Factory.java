/*
 * Creates DownloadedEditionsManager for Dagger from four Providers held since construction. get()
 * reads each provider once per call and passes the values in constructor order through
 * newInstance, and create() builds a factory around given providers.
 */
package com.valneZa.epaper.domain.editions.status;

import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.domain.editions.EditionDocManager;
import com.valneZa.epaper.misc.coroutines.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadedEditionsManager_Factory implements Factory<DownloadedEditionsManager> {
  /**
   * There are two FileCacheManager providers. This one feeds the first constructor parameter,
   * which the manager uses as its named external cache, and the next feeds the second; swapping
   * them would save the list to the other cache.
   */
  private final Provider<FileCacheManager> fileCacheProvider;

  private final Provider<FileCacheManager> localFileCacheProvider;

  private final Provider<EditionDocManager> editionDocManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public DownloadedEditionsManager_Factory(Provider<FileCacheManager> fileCacheProvider,
      Provider<FileCacheManager> localFileCacheProvider,
      Provider<EditionDocManager> editionDocManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fileCacheProvider = fileCacheProvider;
    this.localFileCacheProvider = localFileCacheProvider;
    this.editionDocManagerProvider = editionDocManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DownloadedEditionsManager get() {
    // Each get() runs the manager's constructor, which registers a new listener with the
    // EditionDocManager it receives.
    return newInstance(fileCacheProvider.get(), localFileCacheProvider.get(), editionDocManagerProvider.get(), appExecutorsProvider.get());
  }

  public static DownloadedEditionsManager_Factory create(Provider<FileCacheManager> fileCacheProvider,
      Provider<FileCacheManager> localFileCacheProvider,
      Provider<EditionDocManager> editionDocManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new DownloadedEditionsManager_Factory(fileCacheProvider, localFileCacheProvider, editionDocManagerProvider, appExecutorsProvider);
  }

  public static DownloadedEditionsManager newInstance(FileCacheManager fileCache, FileCacheManager localFileCache, EditionDocManager editionDocManager, AppExecutors appExecutors) {
    return new DownloadedEditionsManager(fileCache, localFileCache, editionDocManager, appExecutors);
  }
}
