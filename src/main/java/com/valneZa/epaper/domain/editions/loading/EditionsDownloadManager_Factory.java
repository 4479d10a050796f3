/*
 * Builds EditionsDownloadManager instances from four providers. create wraps them in a factory
 * once, and each get resolves all four and passes them to newInstance, which calls the manager's
 * constructor. Every get yields a new manager. Whether the four dependencies are shared between
 * managers depends on how their providers are bound.
 */
package com.valneZa.epaper.domain.editions.loading;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.editions.EditionDocManager;
import com.valneZa.epaper.domain.editions.EditionStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionsDownloadManager_Factory implements Factory<EditionsDownloadManager> {
  private final Provider<EditionDocManager> editionDocManagerProvider;

  private final Provider<EditionStatusManager> editionStatusManagerProvider;

  private final Provider<EditionsLoadingController> editionsLoadingControllerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Stores the providers without resolving them, so building the factory does no work on the
   * dependencies.
   */
  public EditionsDownloadManager_Factory(Provider<EditionDocManager> editionDocManagerProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<EditionsLoadingController> editionsLoadingControllerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.editionDocManagerProvider = editionDocManagerProvider;
    this.editionStatusManagerProvider = editionStatusManagerProvider;
    this.editionsLoadingControllerProvider = editionsLoadingControllerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public EditionsDownloadManager get() {
    // Resolves the providers left to right, the doc manager first and the auth manager last, once
    // each per call.
    return newInstance(editionDocManagerProvider.get(), editionStatusManagerProvider.get(), editionsLoadingControllerProvider.get(), authManagerProvider.get());
  }

  public static EditionsDownloadManager_Factory create(
      Provider<EditionDocManager> editionDocManagerProvider,
      Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<EditionsLoadingController> editionsLoadingControllerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new EditionsDownloadManager_Factory(editionDocManagerProvider, editionStatusManagerProvider, editionsLoadingControllerProvider, authManagerProvider);
  }

  /**
   * Usable without providers when all four objects are already at hand; the argument order matches
   * the EditionsDownloadManager constructor.
   */
  public static EditionsDownloadManager newInstance(EditionDocManager editionDocManager,
      EditionStatusManager editionStatusManager,
      EditionsLoadingController editionsLoadingController, AuthManager authManager) {
    return new EditionsDownloadManager(editionDocManager, editionStatusManager, editionsLoadingController, authManager);
  }
}
