/*
 * Builds a ShareDataInteractor in two stages on every get. The constructor gets only
 * TargetConstants; then the four BaseInteractor members are set through the
 * BaseInteractor_MembersInjector setters, and gson is assigned directly. Until get returns, the
 * lateinit members are unset, so reading them from a constructor or init block would throw
 * UninitializedPropertyAccessException. create wraps the six providers, and newInstance gives an
 * instance with none of these members set.
 */
package com.valneZa.h24.epaper.data.network.interactors;

import com.google.gson.Gson;
import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ShareDataInteractor_Factory implements Factory<ShareDataInteractor> {
  private final Provider<TargetConstants> targetConstantsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  private final Provider<Gson> gsonProvider;

  public ShareDataInteractor_Factory(Provider<TargetConstants> targetConstantsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider,
      Provider<Gson> gsonProvider) {
    this.targetConstantsProvider = targetConstantsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareDataInteractor get() {
    // newInstance alone leaves the object unable to make requests until the five members below are
    // set.
    ShareDataInteractor instance = newInstance(targetConstantsProvider.get());
    // The order among these assignments does not matter; each writes one member, and none is read
    // before get returns.
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProviderProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    // gson belongs to ShareDataInteractor itself, so it is set here rather than through the base
    // injector.
    instance.gson = gsonProvider.get();
    return instance;
  }

  public static ShareDataInteractor_Factory create(Provider<TargetConstants> targetConstantsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the providers; they are resolved at each get.
    return new ShareDataInteractor_Factory(targetConstantsProvider, networkUtilsProvider, httpClientProviderProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider, gsonProvider);
  }

  public static ShareDataInteractor newInstance(TargetConstants targetConstants) {
    return new ShareDataInteractor(targetConstants);
  }
}
