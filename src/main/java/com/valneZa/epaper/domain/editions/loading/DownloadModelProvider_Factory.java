/*
 * Dagger factory for DownloadModelProvider with its single URLUtils provider, resolved afresh on
 * each get.
 */
package com.valneZa.epaper.domain.editions.loading;

import com.valneZa.epaper.misc.utils.URLUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadModelProvider_Factory implements Factory<DownloadModelProvider> {
  private final Provider<URLUtils> urlUtilsProvider;

  public DownloadModelProvider_Factory(Provider<URLUtils> urlUtilsProvider) {
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public DownloadModelProvider get() {
    // Returns a new DownloadModelProvider on every call.
    return newInstance(urlUtilsProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static DownloadModelProvider_Factory create(Provider<URLUtils> urlUtilsProvider) {
    return new DownloadModelProvider_Factory(urlUtilsProvider);
  }

  /**
   * newInstance builds the object straight from a URLUtils value, bypassing the provider.
   */
  public static DownloadModelProvider newInstance(URLUtils urlUtils) {
    return new DownloadModelProvider(urlUtils);
  }
}
