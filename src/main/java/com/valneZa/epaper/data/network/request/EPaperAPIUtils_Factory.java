/*
 * Builds EPaperAPIUtils objects, turning three providers into constructor arguments each time
 * get() is called. The auth manager and paywall system manager are resolved immediately in get().
 * The request header builder is passed on as a Provider itself, so EPaperAPIUtils decides when,
 * and how often, to obtain a RequestHeaderBuilder.
 */
package com.valneZa.epaper.data.network.request;

import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EPaperAPIUtils_Factory implements Factory<EPaperAPIUtils> {
  private final Provider<RequestHeaderBuilder> requestHeaderBuilderProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public EPaperAPIUtils_Factory(
      Provider<RequestHeaderBuilder> requestHeaderBuilderProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.requestHeaderBuilderProvider = requestHeaderBuilderProvider;
    this.authManagerProvider = authManagerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public EPaperAPIUtils get() {
    // Every call constructs a new EPaperAPIUtils, because this factory keeps no instance of its
    // own. The header builder provider is handed over as is, without calling get().
    return newInstance(requestHeaderBuilderProvider, authManagerProvider.get(), paywallSystemManagerProvider.get());
  }

  public static EPaperAPIUtils_Factory create(
      Provider<RequestHeaderBuilder> requestHeaderBuilderProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new EPaperAPIUtils_Factory(requestHeaderBuilderProvider, authManagerProvider, paywallSystemManagerProvider);
  }

  /**
   * Can be called directly with managers that are already resolved. Even then, the header builder
   * must still be supplied as a Provider.
   */
  public static EPaperAPIUtils newInstance(
      Provider<RequestHeaderBuilder> requestHeaderBuilder, AuthManager authManager,
      PaywallSystemManager paywallSystemManager) {
    return new EPaperAPIUtils(requestHeaderBuilder, authManager, paywallSystemManager);
  }
}
