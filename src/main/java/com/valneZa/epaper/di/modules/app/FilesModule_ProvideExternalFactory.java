/*
 * Hands out the folder chosen by FilesModule.provideExternal, reading the Context from
 * contextProvider on every get(). The binding is unscoped, so each request checks externalCacheDir
 * again and falls back to cacheDir whenever that check finds no external folder.
 */
package com.valneZa.epaper.di.modules.app;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class FilesModule_ProvideExternalFactory implements Factory<File> {
  private final FilesModule module;

  private final Provider<Context> contextProvider;

  public FilesModule_ProvideExternalFactory(FilesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideExternal(module, contextProvider.get());
  }

  public static FilesModule_ProvideExternalFactory create(FilesModule module,
      Provider<Context> contextProvider) {
    return new FilesModule_ProvideExternalFactory(module, contextProvider);
  }

  public static File provideExternal(FilesModule instance, Context context) {
    // A null from the module method raises a NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideExternal(context));
  }
}
