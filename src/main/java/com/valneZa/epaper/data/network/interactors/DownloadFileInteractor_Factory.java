/*
 * Builds DownloadFileInteractor objects for Dagger. create keeps a HttpClientProvider provider for
 * later get calls, and newInstance takes a client provider that is already in hand.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DownloadFileInteractor_Factory implements Factory<DownloadFileInteractor> {
  private final Provider<HttpClientProvider> httpClientProviderProvider;

  public DownloadFileInteractor_Factory(Provider<HttpClientProvider> httpClientProviderProvider) {
    this.httpClientProviderProvider = httpClientProviderProvider;
  }

  @Override
  public DownloadFileInteractor get() {
    // The provider is asked on each call, so every get builds a new interactor unless the
    // component keeps one.
    return newInstance(httpClientProviderProvider.get());
  }

  public static DownloadFileInteractor_Factory create(Provider<HttpClientProvider> httpClientProviderProvider) {
    return new DownloadFileInteractor_Factory(httpClientProviderProvider);
  }

  public static DownloadFileInteractor newInstance(HttpClientProvider httpClientProvider) {
    return new DownloadFileInteractor(httpClientProvider);
  }
}
