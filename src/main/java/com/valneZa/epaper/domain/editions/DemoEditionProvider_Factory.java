/*
 * Supplies DemoEditionProvider instances to Dagger from eight providers, one per constructor
 * argument. get() reads every provider at call time and passes the values, in constructor order,
 * to newInstance, which always constructs a new object. The factory keeps no instance, so each
 * get() also registers another resume listener with ApplicationStateController through the
 * constructor.
 */
package com.valneZa.epaper.domain.editions;

import ch.tcs.android.misc.controllers.ApplicationStateController;
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;
import com.valneZa.epaper.domain.RegionProvider;
import com.valneZa.epaper.domain.firebase.EditionDateValuesProvider;
import com.valneZa.epaper.domain.firebase.FirebaseConfigLoadSynchronizer;
import com.valneZa.epaper.misc.coroutines.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoEditionProvider_Factory implements Factory<DemoEditionProvider> {
  private final Provider<RegionProvider> regionProviderProvider;

  private final Provider<FindEditionsInteractor> findEditionsInteractorProvider;

  private final Provider<EditionDateValuesProvider> editionDateValuesProviderProvider;

  private final Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  private final Provider<EditionSupplementsManager> editionSupplementsManagerProvider;

  /**
   * Supplies the synchronizer through which the demo provider gets the remote config demo date.
   */
  private final Provider<FirebaseConfigLoadSynchronizer> firebaseConfigLoadSynchronizerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The ApplicationStateController supplied here is used only inside the DemoEditionProvider
   * constructor, to register the resume listener, and the provider does not keep it as a field.
   */
  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  public DemoEditionProvider_Factory(Provider<RegionProvider> regionProviderProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<EditionDateValuesProvider> editionDateValuesProviderProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<FirebaseConfigLoadSynchronizer> firebaseConfigLoadSynchronizerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    this.regionProviderProvider = regionProviderProvider;
    this.findEditionsInteractorProvider = findEditionsInteractorProvider;
    this.editionDateValuesProviderProvider = editionDateValuesProviderProvider;
    this.refinedEditionsWrapperProvider = refinedEditionsWrapperProvider;
    this.editionSupplementsManagerProvider = editionSupplementsManagerProvider;
    this.firebaseConfigLoadSynchronizerProvider = firebaseConfigLoadSynchronizerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
  }

  @Override
  public DemoEditionProvider get() {
    // All providers are read before the constructor runs, so a provider that throws stops
    // construction before any listener is registered.
    return newInstance(regionProviderProvider.get(), findEditionsInteractorProvider.get(), editionDateValuesProviderProvider.get(), refinedEditionsWrapperProvider.get(), editionSupplementsManagerProvider.get(), firebaseConfigLoadSynchronizerProvider.get(), appExecutorsProvider.get(), applicationStateControllerProvider.get());
  }

  /**
   * Builds the factory from its providers. It only stores them and asks none of them for a value.
   */
  public static DemoEditionProvider_Factory create(Provider<RegionProvider> regionProviderProvider,
      Provider<FindEditionsInteractor> findEditionsInteractorProvider,
      Provider<EditionDateValuesProvider> editionDateValuesProviderProvider,
      Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider,
      Provider<EditionSupplementsManager> editionSupplementsManagerProvider,
      Provider<FirebaseConfigLoadSynchronizer> firebaseConfigLoadSynchronizerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    return new DemoEditionProvider_Factory(regionProviderProvider, findEditionsInteractorProvider, editionDateValuesProviderProvider, refinedEditionsWrapperProvider, editionSupplementsManagerProvider, firebaseConfigLoadSynchronizerProvider, appExecutorsProvider, applicationStateControllerProvider);
  }

  /**
   * Builds the object directly from ready instances without the providers. The constructor still
   * registers the resume listener on this path.
   */
  public static DemoEditionProvider newInstance(RegionProvider regionProvider, FindEditionsInteractor findEditionsInteractor, EditionDateValuesProvider editionDateValuesProvider, RefinedEditionsWrapper refinedEditionsWrapper, EditionSupplementsManager editionSupplementsManager, FirebaseConfigLoadSynchronizer firebaseConfigLoadSynchronizer, AppExecutors appExecutors, ApplicationStateController applicationStateController) {
    return new DemoEditionProvider(regionProvider, findEditionsInteractor, editionDateValuesProvider, refinedEditionsWrapper, editionSupplementsManager, firebaseConfigLoadSynchronizer, appExecutors, applicationStateController);
  }
}
