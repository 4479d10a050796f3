/*
 * Builds the @DiskCacheSupport FileCacheManager. Each get() reads FileCache, FileCacheUtil, a
 * FilesDirectoryProvider, an Executor and BaseHandlerUtils from their providers and passes them to
 * FilesModule.provideFileCacheWithDiskCacheSupport. The result differs from the @Named(EXTERNAL)
 * manager only in the folder supplied, because the other four inputs come from the same bindings.
 */
package com.valneZa.epaper.di.modules.app;

import com.valneZa.epaper.data.cache.FileCache;
import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.cache.FileCacheUtil;
import com.valneZa.epaper.data.cache.FilesDirectoryProvider;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;
import javax.inject.Provider;

@DaggerGenerated
public final class FilesModule_ProvideFileCacheWithDiskCacheSupportFactory implements Factory<FileCacheManager> {
  private final FilesModule module;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<FileCacheUtil> fileCacheUtilProvider;

  private final Provider<FilesDirectoryProvider> filesDirectoryProviderProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  public FilesModule_ProvideFileCacheWithDiskCacheSupportFactory(FilesModule module,
      Provider<FileCache> fileCacheProvider,
      Provider<FileCacheUtil> fileCacheUtilProvider,
      Provider<FilesDirectoryProvider> filesDirectoryProviderProvider,
      Provider<Executor> executorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider) {
    this.module = module;
    this.fileCacheProvider = fileCacheProvider;
    this.fileCacheUtilProvider = fileCacheUtilProvider;
    this.filesDirectoryProviderProvider = filesDirectoryProviderProvider;
    this.executorProvider = executorProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
  }

  @Override
  public FileCacheManager get() {
    // Nothing is cached at this level: two get() calls give two managers, each sharing whatever
    // the other providers return.
    return provideFileCacheWithDiskCacheSupport(module, fileCacheProvider.get(), fileCacheUtilProvider.get(), filesDirectoryProviderProvider.get(), executorProvider.get(), handlerUtilsProvider.get());
  }

  public static FilesModule_ProvideFileCacheWithDiskCacheSupportFactory create(FilesModule module,
      Provider<FileCache> fileCacheProvider,
      Provider<FileCacheUtil> fileCacheUtilProvider,
      Provider<FilesDirectoryProvider> filesDirectoryProviderProvider,
      Provider<Executor> executorProvider,
      Provider<BaseHandlerUtils> handlerUtilsProvider) {
    return new FilesModule_ProvideFileCacheWithDiskCacheSupportFactory(module, fileCacheProvider, fileCacheUtilProvider, filesDirectoryProviderProvider, executorProvider, handlerUtilsProvider);
  }

  /**
   * The null check turns a null return from the module into a NullPointerException at provision
   * time.
   */
  public static FileCacheManager provideFileCacheWithDiskCacheSupport(FilesModule instance, FileCache fileCache, FileCacheUtil fileCacheUtil, FilesDirectoryProvider filesDirectoryProvider, Executor executor, BaseHandlerUtils handlerUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCacheWithDiskCacheSupport(fileCache, fileCacheUtil, filesDirectoryProvider, executor, handlerUtils));
  }
}
