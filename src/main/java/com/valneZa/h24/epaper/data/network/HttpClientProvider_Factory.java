/*
 * Creates an HttpClientProvider from a context provider; create wraps the provider, and
 * newInstance takes a context directly.
 */
package com.valneZa.h24.epaper.data.network;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientProvider_Factory implements Factory<HttpClientProvider> {
  private final Provider<Context> contextProvider;

  public HttpClientProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClientProvider get() {
    // Every get builds a new provider, and with it a new OkHttpClient.
    return newInstance(contextProvider.get());
  }

  public static HttpClientProvider_Factory create(Provider<Context> contextProvider) {
    return new HttpClientProvider_Factory(contextProvider);
  }

  public static HttpClientProvider newInstance(Context context) {
    return new HttpClientProvider(context);
  }
}
