/*
 * Builds InAppConfigInteractor objects for Dagger from three providers:
 * FirebaseConfigValuesProvider, AssetsManager and ObjectToStringConverter. Every dependency goes
 * through the constructor, so unlike the BaseInteractor factories there is no member injection
 * step, and newInstance yields a complete object.
 */
package com.valneZa.epaper.data.network.interactors;

import com.valneZa.epaper.data.assets.AssetsManager;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppConfigInteractor_Factory implements Factory<InAppConfigInteractor> {
  /**
   * Stored unresolved; values are pulled only when get runs.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public InAppConfigInteractor_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public InAppConfigInteractor get() {
    // Each call asks all three providers and builds a new interactor, whose products are read only
    // when loadProducts is called.
    return newInstance(firebaseConfigValuesProviderProvider.get(), assetsManagerProvider.get(), objectToStringConverterProvider.get());
  }

  /**
   * Wraps the component's providers in a factory, with arguments in the constructor's order.
   */
  public static InAppConfigInteractor_Factory create(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new InAppConfigInteractor_Factory(firebaseConfigValuesProviderProvider, assetsManagerProvider, objectToStringConverterProvider);
  }

  /**
   * Builds the interactor directly from values already in hand, with no providers involved.
   */
  public static InAppConfigInteractor newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, AssetsManager assetsManager, ObjectToStringConverter objectToStringConverter) {
    return new InAppConfigInteractor(firebaseConfigValuesProvider, assetsManager, objectToStringConverter);
  }
}
