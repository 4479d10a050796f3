/*
 * Supplies the OkHttpClient binding by handing the graph's HttpClientProvider to
 * AppModule.provideOkHttpClient. The field httpClientProviderProvider is the graph's provider of
 * that HttpClientProvider, and it is read anew on each get().
 */
package com.valneZa.h24.epaper.di.modules;

import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpClientProvider> httpClientProviderProvider) {
    this.module = module;
    this.httpClientProviderProvider = httpClientProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again, so whether the client is new or shared depends on the
    // module and on any scope on the binding. A null result becomes a NullPointerException.
    return provideOkHttpClient(module, httpClientProviderProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpClientProvider> httpClientProviderProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, httpClientProviderProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClientProvider));
  }
}
