/*
 * Builds FileUtils objects from a File provider: get() asks the provider for a directory and
 * passes it to newInstance.
 */
package com.valneZa.epaper.misc.utils;

import java.io.File;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FileUtils_Factory implements Factory<FileUtils> {
  /**
   * Supplies the File passed to FileUtils as its cacheDir argument.
   */
  private final Provider<File> cacheDirProvider;

  public FileUtils_Factory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public FileUtils get() {
    return newInstance(cacheDirProvider.get());
  }

  public static FileUtils_Factory create(Provider<File> cacheDirProvider) {
    return new FileUtils_Factory(cacheDirProvider);
  }

  public static FileUtils newInstance(File cacheDir) {
    return new FileUtils(cacheDir);
  }
}
