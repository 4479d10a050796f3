/*
 * Builds FindEditionsInteractor objects for Dagger in two steps. The constructor takes
 * EPaperAPIUtils and FileCacheManager, then the four BaseInteractor members are set through
 * BaseInteractor_MembersInjector. create keeps all six providers for get, while newInstance covers
 * only the constructor step.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.network.request.EPaperAPIUtils;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor_MembersInjector;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FindEditionsInteractor_Factory implements Factory<FindEditionsInteractor> {
  /**
   * Providers are only stored here, and none is asked for a value until get runs.
   */
  private final Provider<EPaperAPIUtils> ePaperAPIUtilsProvider;

  private final Provider<FileCacheManager> fileCacheProvider;

  /**
   * The last four providers feed the BaseInteractor members, not the constructor.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  public FindEditionsInteractor_Factory(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    this.ePaperAPIUtilsProvider = ePaperAPIUtilsProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
  }

  @Override
  public FindEditionsInteractor get() {
    // Construction comes first because the members are injected into the built instance, so code
    // that runs during construction sees the BaseInteractor members still unset.
    FindEditionsInteractor instance = newInstance(ePaperAPIUtilsProvider.get(), fileCacheProvider.get());
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProviderProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    // Every get returns a new, fully injected instance, and each provider is asked once per call.
    return instance;
  }

  /**
   * Wraps the component's providers in the same order as the constructor.
   */
  public static FindEditionsInteractor_Factory create(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    return new FindEditionsInteractor_Factory(ePaperAPIUtilsProvider, fileCacheProvider, networkUtilsProvider, httpClientProviderProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
  }

  /**
   * An instance from newInstance alone has none of the BaseInteractor members set; get adds them
   * afterwards.
   */
  public static FindEditionsInteractor newInstance(EPaperAPIUtils ePaperAPIUtils, FileCacheManager fileCache) {
    return new FindEditionsInteractor(ePaperAPIUtils, fileCache);
  }
}
