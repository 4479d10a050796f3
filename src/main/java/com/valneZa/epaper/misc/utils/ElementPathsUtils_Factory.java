/*
 * Builds ElementPathsUtils objects from a FileUtils provider: get() asks the provider once and
 * passes the FileUtils, whose cacheDir roots every path the built object makes, to newInstance.
 */
package com.valneZa.epaper.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ElementPathsUtils_Factory implements Factory<ElementPathsUtils> {
  private final Provider<FileUtils> fileUtilsProvider;

  public ElementPathsUtils_Factory(Provider<FileUtils> fileUtilsProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ElementPathsUtils get() {
    // Builds a new ElementPathsUtils on every call; nothing is cached here.
    return newInstance(fileUtilsProvider.get());
  }

  public static ElementPathsUtils_Factory create(Provider<FileUtils> fileUtilsProvider) {
    return new ElementPathsUtils_Factory(fileUtilsProvider);
  }

  public static ElementPathsUtils newInstance(FileUtils fileUtils) {
    return new ElementPathsUtils(fileUtils);
  }
}
