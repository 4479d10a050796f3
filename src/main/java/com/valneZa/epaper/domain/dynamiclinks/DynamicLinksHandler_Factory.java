/*
 * Builds DynamicLinksHandler instances by holding one Provider for each constructor dependency.
 * The injector calls create once with the six providers. Each get then resolves all of them and
 * passes the results to newInstance, which calls the DynamicLinksHandler constructor. Because an
 * Activity is among the dependencies, each handler receives whatever activity the activity
 * provider returns at the moment get is called.
 */
package com.valneZa.epaper.domain.dynamiclinks;

import android.app.Activity;

import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage;
import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicLinksHandler_Factory implements Factory<DynamicLinksHandler> {
  private final Provider<Activity> activityProvider;

  /**
   * Supplies a SingleEditionLoadingController, which reaches the handler as its processor
   * argument.
   */
  private final Provider<SingleEditionLoadingController> processorProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

  public DynamicLinksHandler_Factory(Provider<Activity> activityProvider,
      Provider<SingleEditionLoadingController> processorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider) {
    this.activityProvider = activityProvider;
    this.processorProvider = processorProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.firebaseCampaignParametersStorageProvider = firebaseCampaignParametersStorageProvider;
  }

  @Override
  public DynamicLinksHandler get() {
    // Arguments are evaluated left to right, so the activity provider is resolved first and the
    // campaign storage provider last, each once per call. A provider that throws stops
    // construction before the later ones run.
    return newInstance(activityProvider.get(), processorProvider.get(), dateFormatUtilsProvider.get(), paywallSystemManagerProvider.get(), oidcLoginControllerProvider.get(), firebaseCampaignParametersStorageProvider.get());
  }

  public static DynamicLinksHandler_Factory create(Provider<Activity> activityProvider,
      Provider<SingleEditionLoadingController> processorProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider) {
    // Only forwards the providers, unchanged and in order, to the constructor; nothing is resolved
    // here.
    return new DynamicLinksHandler_Factory(activityProvider, processorProvider, dateFormatUtilsProvider, paywallSystemManagerProvider, oidcLoginControllerProvider, firebaseCampaignParametersStorageProvider);
  }

  /**
   * Constructs the handler directly from resolved objects, skipping the providers; the argument
   * order follows the DynamicLinksHandler constructor.
   */
  public static DynamicLinksHandler newInstance(Activity activity,
      SingleEditionLoadingController processor, DateFormatUtils dateFormatUtils,
      PaywallSystemManager paywallSystemManager, OIDCLoginController oidcLoginController,
      FirebaseCampaignParametersStorage firebaseCampaignParametersStorage) {
    return new DynamicLinksHandler(activity, processor, dateFormatUtils, paywallSystemManager, oidcLoginController, firebaseCampaignParametersStorage);
  }
}
