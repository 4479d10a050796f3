/*
 * Builds LoadEditionsDefsInteractor objects for Dagger in two steps. First the constructor takes
 * EPaperAPIUtils, FileCacheManager and TargetConstants. Then the NetworkUtils, HttpClientProvider,
 * BaseHandlerUtils and NetworkTargetConstants members are set through
 * BaseInteractor_MembersInjector. get runs both steps with values from the stored providers, while
 * newInstance runs only the first.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.config.targets.TargetConstants;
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
public final class LoadEditionsDefsInteractor_Factory implements Factory<LoadEditionsDefsInteractor> {
  /**
   * Held unresolved until get; Dagger passes them in through create.
   */
  private final Provider<EPaperAPIUtils> ePaperAPIUtilsProvider;

  private final Provider<FileCacheManager> fileCacheProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  /**
   * These four feed the members LoadEditionsDefsInteractor inherits from BaseInteractor rather
   * than its constructor.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  /**
   * Only stores the seven providers; nothing is resolved here.
   */
  public LoadEditionsDefsInteractor_Factory(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    this.ePaperAPIUtilsProvider = ePaperAPIUtilsProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.targetConstantsProvider = targetConstantsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
  }

  @Override
  public LoadEditionsDefsInteractor get() {
    // The instance must exist before its members can be injected, so code that runs during
    // construction sees those members still unset.
    LoadEditionsDefsInteractor instance = newInstance(ePaperAPIUtilsProvider.get(), fileCacheProvider.get(), targetConstantsProvider.get());
    // Each provider, here and above, is asked once per get.
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProviderProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    // Returned fully injected, and a new object on every call unless the component keeps it.
    return instance;
  }

  public static LoadEditionsDefsInteractor_Factory create(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<TargetConstants> targetConstantsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    // create only wraps the providers; no dependency is resolved until get.
    return new LoadEditionsDefsInteractor_Factory(ePaperAPIUtilsProvider, fileCacheProvider, targetConstantsProvider, networkUtilsProvider, httpClientProviderProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
  }

  /**
   * Covers only the constructor step: the result lacks the BaseInteractor members, which get
   * injects afterwards.
   */
  public static LoadEditionsDefsInteractor newInstance(EPaperAPIUtils ePaperAPIUtils, FileCacheManager fileCache, TargetConstants targetConstants) {
    return new LoadEditionsDefsInteractor(ePaperAPIUtils, fileCache, targetConstants);
  }
}
