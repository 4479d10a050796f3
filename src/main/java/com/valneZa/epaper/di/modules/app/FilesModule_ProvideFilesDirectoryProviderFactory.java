/*
 * Produces the @Named(EXTERNAL) FilesDirectoryProvider by fetching the Context and the File
 * binding and handing both to FilesModule.provideFilesDirectoryProvider, which roots the provider
 * at json under that File.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import com.valneZa.epaper.data.cache.FilesDirectoryProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class FilesModule_ProvideFilesDirectoryProviderFactory implements Factory<FilesDirectoryProvider> {
  private final FilesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Comes from the unqualified File binding, so the folder is whatever FilesModule.provideExternal
   * returns on this get().
   */
  private final Provider<File> externalDirProvider;

  public FilesModule_ProvideFilesDirectoryProviderFactory(FilesModule module,
      Provider<Context> contextProvider,
      Provider<File> externalDirProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.externalDirProvider = externalDirProvider;
  }

  @Override
  public FilesDirectoryProvider get() {
    // Both providers are asked on each call, so a new FilesDirectoryProvider object is made every
    // time, even when the folder is unchanged.
    return provideFilesDirectoryProvider(module, contextProvider.get(), externalDirProvider.get());
  }

  public static FilesModule_ProvideFilesDirectoryProviderFactory create(FilesModule module,
      Provider<Context> contextProvider,
      Provider<File> externalDirProvider) {
    return new FilesModule_ProvideFilesDirectoryProviderFactory(module, contextProvider, externalDirProvider);
  }

  public static FilesDirectoryProvider provideFilesDirectoryProvider(FilesModule instance, Context context, File externalDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDirectoryProvider(context, externalDir));
  }
}
