/*
 * Supplies EditionDocManager instances to Dagger. get() reads the downloader provider at once but
 * wraps the LoadPagesInteractor provider in DoubleCheck.lazy. The interactor is therefore
 * requested only when the manager first uses it, and that one instance is reused afterwards.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor;
import com.valneZa.epaper.domain.editions.loading.EditionFilesDownloader;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionDocManager_Factory implements Factory<EditionDocManager> {
  private final Provider<EditionFilesDownloader> editionFilesDownloaderProvider;

  private final Provider<LoadPagesInteractor> loadPagesInteractorProvider;

  public EditionDocManager_Factory(Provider<EditionFilesDownloader> editionFilesDownloaderProvider,
      Provider<LoadPagesInteractor> loadPagesInteractorProvider) {
    this.editionFilesDownloaderProvider = editionFilesDownloaderProvider;
    this.loadPagesInteractorProvider = loadPagesInteractorProvider;
  }

  @Override
  public EditionDocManager get() {
    // Deferring the interactor lets this manager be constructed before the interactor's own
    // dependencies, which lead back to this manager, have to exist. Reading the provider eagerly
    // here would require them first.
    return newInstance(editionFilesDownloaderProvider.get(), DoubleCheck.lazy(loadPagesInteractorProvider));
  }

  public static EditionDocManager_Factory create(Provider<EditionFilesDownloader> editionFilesDownloaderProvider,
      Provider<LoadPagesInteractor> loadPagesInteractorProvider) {
    return new EditionDocManager_Factory(editionFilesDownloaderProvider, loadPagesInteractorProvider);
  }

  public static EditionDocManager newInstance(EditionFilesDownloader editionFilesDownloader, Lazy<LoadPagesInteractor> loadPagesInteractor) {
    return new EditionDocManager(editionFilesDownloader, loadPagesInteractor);
  }
}
