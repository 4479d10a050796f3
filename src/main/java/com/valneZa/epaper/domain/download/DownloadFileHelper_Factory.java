/*
 * Builds DownloadFileHelper objects for Dagger: get() takes a DownloadFileInteractor from its
 * provider and hands it to newInstance, so every call to get() builds a new helper.
 */
package com.valneZa.epaper.domain.download;

import com.valneZa.epaper.data.network.interactors.DownloadFileInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadFileHelper_Factory implements Factory<DownloadFileHelper> {
  private final Provider<DownloadFileInteractor> downloadFileInteractorProvider;

  public DownloadFileHelper_Factory(Provider<DownloadFileInteractor> downloadFileInteractorProvider) {
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
  }

  @Override
  public DownloadFileHelper get() {
    // The provider is read when get() runs, not when the factory is made.
    return newInstance(downloadFileInteractorProvider.get());
  }

  public static DownloadFileHelper_Factory create(Provider<DownloadFileInteractor> downloadFileInteractorProvider) {
    return new DownloadFileHelper_Factory(downloadFileInteractorProvider);
  }

  public static DownloadFileHelper newInstance(DownloadFileInteractor downloadFileInteractor) {
    return new DownloadFileHelper(downloadFileInteractor);
  }
}
