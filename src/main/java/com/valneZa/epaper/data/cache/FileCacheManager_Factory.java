/*
 * A Dagger Factory for FileCacheManager holding one provider per constructor argument; get
 * resolves all five in constructor order and hands them to newInstance.
 */
package com.valneZa.epaper.data.cache;

import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

@DaggerGenerated
public final class FileCacheManager_Factory implements Factory<FileCacheManager> {
  /**
   * Each dependency is fetched only when get runs, not when the factory is built.
   */
  private final Provider<FileCache> fileCacheProvider;

  private final Provider<FileCacheUtil> fileCacheUtilProvider;

  private final Provider<FilesDirectoryProvider> filesDirectoryProviderProvider;

  /**
   * Which threads run the cache reads depends on the Executor this provider returns.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  public FileCacheManager_Factory(Provider<FileCache> fileCacheProvider,
      Provider<FileCacheUtil> fileCacheUtilProvider,
      Provider<FilesDirectoryProvider> filesDirectoryProviderProvider,
      Provider<Executor> executorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider) {
    this.fileCacheProvider = fileCacheProvider;
    this.fileCacheUtilProvider = fileCacheUtilProvider;
    this.filesDirectoryProviderProvider = filesDirectoryProviderProvider;
    this.executorProvider = executorProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
  }

  /**
   * Every call resolves the providers again and returns a new FileCacheManager; nothing is cached
   * here, and FileCacheManager carries no scope annotation.
   */
  @Override
  public FileCacheManager get() {
    return newInstance(fileCacheProvider.get(), fileCacheUtilProvider.get(), filesDirectoryProviderProvider.get(), executorProvider.get(), handlerUtilsProvider.get());
  }

  /**
   * A static entry point equal to the constructor.
   */
  public static FileCacheManager_Factory create(Provider<FileCache> fileCacheProvider,
      Provider<FileCacheUtil> fileCacheUtilProvider,
      Provider<FilesDirectoryProvider> filesDirectoryProviderProvider,
      Provider<Executor> executorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider) {
    return new FileCacheManager_Factory(fileCacheProvider, fileCacheUtilProvider, filesDirectoryProviderProvider, executorProvider, handlerUtilsProvider);
  }

  /**
   * Builds directly from ready dependencies, without providers.
   */
  public static FileCacheManager newInstance(FileCache fileCache, FileCacheUtil fileCacheUtil, FilesDirectoryProvider filesDirectoryProvider, Executor executor, BaseHandlerUtils handlerUtils) {
    return new FileCacheManager(fileCache, fileCacheUtil, filesDirectoryProvider, executor, handlerUtils);
  }
}
