/*
 * Dagger factory for LoadPagesInteractor. get passes the three constructor dependencies to
 * newInstance, then sets the four members BaseInteractor receives by injection through
 * BaseInteractor_MembersInjector. create is the static way to wire the seven providers, and
 * newInstance runs the constructor alone.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.network.request.EPaperAPIUtils;
import com.valneZa.epaper.domain.editions.EditionStatusManager;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor_MembersInjector;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LoadPagesInteractor_Factory implements Factory<LoadPagesInteractor> {
  /**
   * The first three providers feed the constructor in its parameter order; the last four feed the
   * inherited members that are injected after construction.
   */
  private final Provider<EPaperAPIUtils> ePaperAPIUtilsProvider;

  private final Provider<FileCacheManager> fileCacheProvider;

  private final Provider<EditionStatusManager> editionStatusManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  /**
   * Only keeps the providers; nothing is fetched until get runs, so building the factory builds no
   * dependency.
   */
  public LoadPagesInteractor_Factory(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    this.ePaperAPIUtilsProvider = ePaperAPIUtilsProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.editionStatusManagerProvider = editionStatusManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
  }

  @Override
  public LoadPagesInteractor get() {
    // Construction comes first and injection after, so the interactor's constructor and
    // initializers run while the four inherited members are still unset and must not use them.
    LoadPagesInteractor instance = newInstance(ePaperAPIUtilsProvider.get(), fileCacheProvider.get(), editionStatusManagerProvider.get());
    // The factory keeps no instance, so every get call makes a new interactor and asks each of the
    // seven providers again; whether those dependencies are shared is up to their own providers.
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProviderProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    return instance;
  }

  /**
   * Static wiring entry. Its argument order matches the public constructor: constructor
   * dependencies first, then the inherited members.
   */
  public static LoadPagesInteractor_Factory create(Provider<EPaperAPIUtils> ePaperAPIUtilsProvider,
      Provider<FileCacheManager> fileCacheProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    return new LoadPagesInteractor_Factory(ePaperAPIUtilsProvider, fileCacheProvider, editionStatusManagerProvider, networkUtilsProvider, httpClientProviderProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
  }

  /**
   * Only the constructor runs here, so an interactor made solely through newInstance has none of
   * the BaseInteractor members set.
   */
  public static LoadPagesInteractor newInstance(EPaperAPIUtils ePaperAPIUtils, FileCacheManager fileCache, EditionStatusManager editionStatusManager) {
    return new LoadPagesInteractor(ePaperAPIUtils, fileCache, editionStatusManager);
  }
}
