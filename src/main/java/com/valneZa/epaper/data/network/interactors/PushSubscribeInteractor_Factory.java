/*
 * Dagger factory for PushSubscribeInteractor. get hands the remote-config provider and the
 * converter to newInstance, then sets NetworkUtils, HttpClientProvider, BaseHandlerUtils and
 * NetworkTargetConstants on the BaseInteractor part through BaseInteractor_MembersInjector. create
 * wires the six providers, and newInstance constructs without injecting.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor_MembersInjector;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PushSubscribeInteractor_Factory implements Factory<PushSubscribeInteractor> {
  /**
   * Constructor dependencies, in the order the interactor's constructor takes them.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  /**
   * Members that BaseInteractor receives after construction instead of through the constructor.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<HttpClientProvider> httpClientProviderProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  /**
   * Stores the providers only; no dependency is created before get.
   */
  public PushSubscribeInteractor_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.networkTargetConstantsProvider = networkTargetConstantsProvider;
  }

  @Override
  public PushSubscribeInteractor get() {
    // Members are set only after the constructor returns, so code in the interactor's constructor
    // or initializers cannot rely on them.
    PushSubscribeInteractor instance = newInstance(firebaseConfigValuesProviderProvider.get(), objectToStringConverterProvider.get());
    // A new interactor is built on every get, with each provider asked once per call; this factory
    // caches nothing.
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProviderProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    // The instance is returned only after all four members are set.
    return instance;
  }

  /**
   * Takes the providers in the same order as the public constructor.
   */
  public static PushSubscribeInteractor_Factory create(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<NetworkTargetConstants> networkTargetConstantsProvider) {
    return new PushSubscribeInteractor_Factory(firebaseConfigValuesProviderProvider, objectToStringConverterProvider, networkUtilsProvider, httpClientProviderProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
  }

  /**
   * Skips member injection, so an interactor built only here lacks the four BaseInteractor
   * members.
   */
  public static PushSubscribeInteractor newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, ObjectToStringConverter objectToStringConverter) {
    return new PushSubscribeInteractor(firebaseConfigValuesProvider, objectToStringConverter);
  }
}
