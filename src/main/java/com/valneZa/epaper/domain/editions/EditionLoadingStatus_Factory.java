/*
 * Supplies EditionLoadingStatus instances to Dagger: get() reads both providers and passes the
 * DownloadModelProvider and BaseHandlerUtils to newInstance, which constructs a new object on
 * every call. The factory holds no instance of its own, so a second get() gives a tracker with an
 * empty status map and no listeners.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionLoadingStatus_Factory implements Factory<EditionLoadingStatus> {
  private final Provider<DownloadModelProvider> downloadModelProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  public EditionLoadingStatus_Factory(Provider<DownloadModelProvider> downloadModelProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider) {
    this.downloadModelProviderProvider = downloadModelProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
  }

  @Override
  public EditionLoadingStatus get() {
    return newInstance(downloadModelProviderProvider.get(), baseHandlerUtilsProvider.get());
  }

  public static EditionLoadingStatus_Factory create(Provider<DownloadModelProvider> downloadModelProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider) {
    // Only stores the providers. Nothing is requested from them until get().
    return new EditionLoadingStatus_Factory(downloadModelProviderProvider, baseHandlerUtilsProvider);
  }

  public static EditionLoadingStatus newInstance(DownloadModelProvider downloadModelProvider, BaseHandlerUtils baseHandlerUtils) {
    return new EditionLoadingStatus(downloadModelProvider, baseHandlerUtils);
  }
}
