/*
 * Sets the four inherited BaseInteractor members on an instance that already exists. injectMembers
 * resolves each provider once per call and passes the value to a static setter; the static setters
 * also serve callers that already hold the values. The setters write the lateinit properties as
 * plain fields, which Kotlin exposes with the visibility of the property's setter, so those
 * setters must stay visible for this to compile.
 */
package com.valneZa.h24.epaper.data.network.interactors;

import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the four members every backend interactor inherits. The interactors' own factories and
 * DaggerAppComponent call the static inject methods after construction.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseInteractor_MembersInjector implements MembersInjector<BaseInteractor> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  // Keeps the providers unresolved until injectMembers runs.
  public BaseInteractor_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProvider = httpClientProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
  }

  // Returns a new injector each time; the providers are resolved only in injectMembers.
  public static MembersInjector<BaseInteractor> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    return new BaseInteractor_MembersInjector(networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
  }

  @Override
  public void injectMembers(BaseInteractor instance) {
    // The order of these four calls does not matter, since each only assigns one field.
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectHttpClientProvider(instance, httpClientProvider.get());
    injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
  }

  // The signature string names the property that the setter below fills.
  @InjectedFieldSignature("com.valneZa.h24.epaper.data.network.interactors.BaseInteractor.networkUtils")
  public static void injectNetworkUtils(BaseInteractor instance, NetworkUtils networkUtils) {
    // A later call overwrites the earlier value; nothing checks whether the member was already
    // set.
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("com.valneZa.h24.epaper.data.network.interactors.BaseInteractor.httpClientProvider")
  public static void injectHttpClientProvider(BaseInteractor instance,
      HttpClientProvider httpClientProvider) {
    instance.httpClientProvider = httpClientProvider;
  }

  @InjectedFieldSignature("com.valneZa.h24.epaper.data.network.interactors.BaseInteractor.baseHandlerUtils")
  public static void injectBaseHandlerUtils(BaseInteractor instance,
      BaseHandlerUtils baseHandlerUtils) {
    instance.baseHandlerUtils = baseHandlerUtils;
  }

  @InjectedFieldSignature("com.valneZa.h24.epaper.data.network.interactors.BaseInteractor.networkTargetConstants")
  public static void injectNetworkTargetConstants(BaseInteractor instance,
      NetworkTargetConstants networkTargetConstants) {
    instance.networkTargetConstants = networkTargetConstants;
  }
}
