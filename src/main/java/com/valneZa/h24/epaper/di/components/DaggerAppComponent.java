/*
 * Wires the app's object graph with Dagger. The Builder takes the Application, creates the three
 * modules and runs the private constructor, whose two initialize passes assign every Provider
 * field in dependency order before any object is built. Objects are created lazily on the first
 * get(): DoubleCheck-wrapped providers yield one shared instance per component, while the other
 * providers and the private helper methods build a fresh instance on each call. The application, a
 * dialog fragment, a messaging service and two custom UI elements are filled through the inject
 * methods. Each of the 13 activity types is instead resolved through the map handed to a
 * DispatchingAndroidInjector, which builds a per-activity subcomponent that reuses this
 * component's singletons and adds activity-bound objects of its own.
 */
package com.valneZa.h24.epaper.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.tcs.android.misc.controllers.ApplicationStateController;
import ch.tcs.android.misc.controllers.ApplicationStateController_Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.valneZa.epaper.EPApplication;
import com.valneZa.epaper.EPApplication_MembersInjector;
import com.valneZa.epaper.config.targets.NetworkTargetConstants;
import com.valneZa.epaper.config.targets.NetworkTargetConstants_Factory;
import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.config.targets.TargetConstants_Factory;
import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.data.assets.AssetsManager;
import com.valneZa.epaper.data.assets.AssetsManager_Factory;
import com.valneZa.epaper.data.cache.FileCache;
import com.valneZa.epaper.data.cache.FileCacheManager;
import com.valneZa.epaper.data.cache.FileCacheManager_Factory;
import com.valneZa.epaper.data.cache.FileCacheUtil;
import com.valneZa.epaper.data.cache.FileCacheUtil_Factory;
import com.valneZa.epaper.data.cache.FileCache_Factory;
import com.valneZa.epaper.data.cache.FilesDirectoryProvider;
import com.valneZa.epaper.data.network.interactors.DownloadFileInteractor;
import com.valneZa.epaper.data.network.interactors.DownloadFileInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor;
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.InAppConfigInteractor;
import com.valneZa.epaper.data.network.interactors.InAppConfigInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor;
import com.valneZa.epaper.data.network.interactors.LoadEditionsDefsInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor;
import com.valneZa.epaper.data.network.interactors.LoadPagesInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.PushSubscribeInteractor;
import com.valneZa.epaper.data.network.interactors.PushSubscribeInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.PushSubscriptionsListInteractor;
import com.valneZa.epaper.data.network.interactors.PushSubscriptionsListInteractor_Factory;
import com.valneZa.epaper.data.network.interactors.PushTokenRegisterInteractor;
import com.valneZa.epaper.data.network.interactors.PushTokenRegisterInteractor_Factory;
import com.valneZa.epaper.data.network.request.EPaperAPIUtils;
import com.valneZa.epaper.data.network.request.EPaperAPIUtils_Factory;
import com.valneZa.epaper.data.network.request.RequestHeaderBuilder;
import com.valneZa.epaper.data.network.request.RequestHeaderBuilder_Factory;
import com.valneZa.epaper.di.modules.ArchiveActivityModule;
import com.valneZa.epaper.di.modules.ArchiveActivityModule_ProvideActivityFactory;
import com.valneZa.epaper.di.modules.ContactActivityModule;
import com.valneZa.epaper.di.modules.ContactActivityModule_ProvideContactActivityFactory;
import com.valneZa.epaper.di.modules.DemoActivityModule;
import com.valneZa.epaper.di.modules.DemoActivityModule_ProvideActivityFactory;
import com.valneZa.epaper.di.modules.PDFDetailsActivityModule;
import com.valneZa.epaper.di.modules.PDFDetailsActivityModule_ProvideActivityFactory;
import com.valneZa.epaper.di.modules.PurchaseActivityModule;
import com.valneZa.epaper.di.modules.PurchaseActivityModule_ProvidePurchaseActivityFactory;
import com.valneZa.epaper.di.modules.RegisterActivityModule;
import com.valneZa.epaper.di.modules.RegisterActivityModule_ProvideRegisterActivityFactory;
import com.valneZa.epaper.di.modules.SettingsActivityModule;
import com.valneZa.epaper.di.modules.SettingsActivityModule_ProvideActivityFactory;
import com.valneZa.epaper.di.modules.SimpleWebViewActivityModule;
import com.valneZa.epaper.di.modules.SimpleWebViewActivityModule_ProvideActivityFactory;
import com.valneZa.epaper.di.modules.app.FilesModule;
import com.valneZa.epaper.di.modules.app.FilesModule_ProvideExternalFactory;
import com.valneZa.epaper.di.modules.app.FilesModule_ProvideFileCacheFactory;
import com.valneZa.epaper.di.modules.app.FilesModule_ProvideFileCacheWithDiskCacheSupportFactory;
import com.valneZa.epaper.di.modules.app.FilesModule_ProvideFilesDirectoryProviderFactory;
import com.valneZa.epaper.di.modules.app.FilesModule_ProvideFilesDirectoryProviderLocalFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvideOIDCParametersProviderFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvideOIDCServiceFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvidePianoComposeControllerFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvidePianoEntitlementControllerFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvidePianoEventsLoggerFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvidePianoWebViewUtilsFactory;
import com.valneZa.epaper.di.modules.app.PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory;
import com.valneZa.epaper.di.modules.app.PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory;
import com.valneZa.epaper.domain.EditionDocDeleteManager;
import com.valneZa.epaper.domain.EditionDocDeleteManager_Factory;
import com.valneZa.epaper.domain.InstansiateOnAppStart;
import com.valneZa.epaper.domain.RegionProvider;
import com.valneZa.epaper.domain.RegionProvider_Factory;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.domain.account.AuthManager_Factory;
import com.valneZa.epaper.domain.account.paywall.PaywallCredentialsProvider;
import com.valneZa.epaper.domain.account.paywall.PaywallCredentialsProvider_Factory;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager_Factory;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager;
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager_Factory;
import com.valneZa.epaper.domain.account.paywall.UserAccountConfigProvider;
import com.valneZa.epaper.domain.account.paywall.UserAccountConfigProvider_Factory;
import com.valneZa.epaper.domain.account.piano.C1ReLoginManager;
import com.valneZa.epaper.domain.account.piano.C1ReLoginManager_Factory;
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController;
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController_Factory;
import com.valneZa.epaper.domain.account.piano.EpaperPianoOverlayEventsListener;
import com.valneZa.epaper.domain.account.piano.EpaperPianoOverlayEventsListener_Factory;
import com.valneZa.epaper.domain.account.piano.PaywallPianoAppInitializer;
import com.valneZa.epaper.domain.account.piano.PaywallPianoAppInitializer_Factory;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer;
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer_Factory;
import com.valneZa.epaper.domain.account.piano.PianoEntitlementTracker;
import com.valneZa.epaper.domain.account.piano.PianoEntitlementTracker_Factory;
import com.valneZa.epaper.domain.analytics.BaseStatisticsManager;
import com.valneZa.epaper.domain.analytics.BaseStatisticsManager_Factory;
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager;
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager_Factory;
import com.valneZa.epaper.domain.analytics.InAppOpenStatus;
import com.valneZa.epaper.domain.analytics.InAppOpenStatus_Factory;
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper;
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper_Factory;
import com.valneZa.epaper.domain.app.ForceUpdateManager;
import com.valneZa.epaper.domain.customAlert.CustomAlertsTracker;
import com.valneZa.epaper.domain.customAlert.CustomAlertsTracker_Factory;
import com.valneZa.epaper.domain.customAlert.preferences.FirebaseRemoteConfigPreferences;
import com.valneZa.epaper.domain.customAlert.preferences.FirebaseRemoteConfigPreferences_Factory;
import com.valneZa.epaper.domain.customAlert.ui.FirebaseCustomAlertDialog;
import com.valneZa.epaper.domain.customAlert.ui.FirebaseCustomAlertDialog_Factory;
import com.valneZa.epaper.domain.download.DownloadFileHelper;
import com.valneZa.epaper.domain.download.DownloadFileHelper_Factory;
import com.valneZa.epaper.domain.dynamiclinks.DynamicLinksHandler;
import com.valneZa.epaper.domain.dynamiclinks.DynamicLinksHandler_Factory;
import com.valneZa.epaper.domain.dynamiclinks.SingleEditionLoadingController;
import com.valneZa.epaper.domain.dynamiclinks.SingleEditionLoadingController_Factory;
import com.valneZa.epaper.domain.editions.DemoEditionProvider;
import com.valneZa.epaper.domain.editions.DemoEditionProvider_Factory;
import com.valneZa.epaper.domain.editions.DemoEditionsManager;
import com.valneZa.epaper.domain.editions.DemoEditionsManager_Factory;
import com.valneZa.epaper.domain.editions.EditionDocManager;
import com.valneZa.epaper.domain.editions.EditionDocManager_Factory;
import com.valneZa.epaper.domain.editions.EditionLoadingStatus;
import com.valneZa.epaper.domain.editions.EditionLoadingStatus_Factory;
import com.valneZa.epaper.domain.editions.EditionStatusManager;
import com.valneZa.epaper.domain.editions.EditionStatusManager_Factory;
import com.valneZa.epaper.domain.editions.EditionSupplementsManager;
import com.valneZa.epaper.domain.editions.EditionSupplementsManager_Factory;
import com.valneZa.epaper.domain.editions.EditionsLoadManager;
import com.valneZa.epaper.domain.editions.EditionsLoadManager_Factory;
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper;
import com.valneZa.epaper.domain.editions.RefinedEditionsWrapper_Factory;
import com.valneZa.epaper.domain.editions.details.DetailsOpenController;
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider;
import com.valneZa.epaper.domain.editions.loading.DownloadModelProvider_Factory;
import com.valneZa.epaper.domain.editions.loading.DownloadModelsLoadingController;
import com.valneZa.epaper.domain.editions.loading.DownloadModelsLoadingController_Factory;
import com.valneZa.epaper.domain.editions.loading.EditionFilesDownloader;
import com.valneZa.epaper.domain.editions.loading.EditionFilesDownloader_Factory;
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager;
import com.valneZa.epaper.domain.editions.loading.EditionsDownloadManager_Factory;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingController;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingController_Factory;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingLimitsGuard;
import com.valneZa.epaper.domain.editions.loading.EditionsLoadingLimitsGuard_Factory;
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager;
import com.valneZa.epaper.domain.editions.status.DownloadedEditionsManager_Factory;
import com.valneZa.epaper.domain.editions.status.EditionsRefreshManager;
import com.valneZa.epaper.domain.editions.status.EditionsRefreshManager_Factory;
import com.valneZa.epaper.domain.firebase.EPaperFirebaseMessagingService;
import com.valneZa.epaper.domain.firebase.EPaperFirebaseMessagingService_MembersInjector;
import com.valneZa.epaper.domain.firebase.EditionDateValuesProvider;
import com.valneZa.epaper.domain.firebase.EditionDateValuesProvider_Factory;
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage;
import com.valneZa.epaper.domain.firebase.FirebaseCampaignParametersStorage_Factory;
import com.valneZa.epaper.domain.firebase.FirebaseConfigLoadSynchronizer;
import com.valneZa.epaper.domain.firebase.FirebaseConfigLoadSynchronizer_Factory;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider_Factory;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager_Factory;
import com.valneZa.epaper.domain.inapp.AboProductsManager;
import com.valneZa.epaper.domain.inapp.AboProductsManager_Factory;
import com.valneZa.epaper.domain.inapp.InAppBillingProcessing;
import com.valneZa.epaper.domain.inapp.InAppBillingProcessing_Factory;
import com.valneZa.epaper.domain.inapp.InAppManager;
import com.valneZa.epaper.domain.inapp.InAppManager_Factory;
import com.valneZa.epaper.domain.inapp.InAppPreferences;
import com.valneZa.epaper.domain.inapp.InAppPreferences_Factory;
import com.valneZa.epaper.domain.inapp.InAppProductsTrackingManager;
import com.valneZa.epaper.domain.inapp.InAppProductsTrackingManager_Factory;
import com.valneZa.epaper.domain.inapp.PurchaseEventsListenerImpl;
import com.valneZa.epaper.domain.inapp.PurchaseEventsListenerImpl_Factory;
import com.valneZa.epaper.domain.inapp.SubscriptionSuccessHandler;
import com.valneZa.epaper.domain.inapp.SubscriptionSuccessHandler_Factory;
import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker;
import com.valneZa.epaper.domain.inapp.billing.EditionPassChecker_Factory;
import com.valneZa.epaper.domain.inapp.billing.InAppBillingLicenceKeyProvider;
import com.valneZa.epaper.domain.inapp.billing.InAppBillingLicenceKeyProvider_Factory;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker;
import com.valneZa.epaper.domain.inapp.billing.MonthlyPassChecker_Factory;
import com.valneZa.epaper.domain.language.LanguageManager;
import com.valneZa.epaper.domain.language.LanguageManager_Factory;
import com.valneZa.epaper.domain.pushes.PushManager;
import com.valneZa.epaper.domain.pushes.PushManager_Factory;
import com.valneZa.epaper.domain.pushes.PushRegistrationManager;
import com.valneZa.epaper.domain.pushes.PushRegistrationManager_Factory;
import com.valneZa.epaper.domain.pushes.PushSubscriptionsManager;
import com.valneZa.epaper.domain.pushes.PushSubscriptionsManager_Factory;
import com.valneZa.epaper.domain.pushes.PushTokenManager;
import com.valneZa.epaper.domain.pushes.PushTokenManager_Factory;
import com.valneZa.epaper.domain.pushes.SystemNotificationManager;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager;
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager_Factory;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver;
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver_Factory;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter_Factory;
import com.valneZa.epaper.misc.coroutines.AppExecutors;
import com.valneZa.epaper.misc.device.DeviceInformationHelper;
import com.valneZa.epaper.misc.device.DeviceInformationHelper_Factory;
import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.exectors.AsyncManager_Factory;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.preferences.CustomPreferences_Factory;
import com.valneZa.epaper.misc.preferences.PaywallPreferences;
import com.valneZa.epaper.misc.preferences.PaywallPreferences_Factory;
import com.valneZa.epaper.misc.preferences.PushPreferences;
import com.valneZa.epaper.misc.preferences.PushPreferences_Factory;
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider;
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider_Factory;
import com.valneZa.epaper.misc.ui.logger.UILoggerController;
import com.valneZa.epaper.misc.ui.logger.UILoggerController_Factory;
import com.valneZa.epaper.misc.utils.ArchiveDateUtils;
import com.valneZa.epaper.misc.utils.ArchiveDateUtils_Factory;
import com.valneZa.epaper.misc.utils.ArticleUtils;
import com.valneZa.epaper.misc.utils.ArticleUtils_Factory;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils_Factory;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils_Factory;
import com.valneZa.epaper.misc.utils.ColorUtils;
import com.valneZa.epaper.misc.utils.ColorUtils_Factory;
import com.valneZa.epaper.misc.utils.DateFormatUtils;
import com.valneZa.epaper.misc.utils.DateFormatUtils_Factory;
import com.valneZa.epaper.misc.utils.DateUtils;
import com.valneZa.epaper.misc.utils.DateUtils_Factory;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.misc.utils.DialogUtils_Factory;
import com.valneZa.epaper.misc.utils.ElementPathsUtils;
import com.valneZa.epaper.misc.utils.ElementPathsUtils_Factory;
import com.valneZa.epaper.misc.utils.EmailUtils;
import com.valneZa.epaper.misc.utils.EmailUtils_Factory;
import com.valneZa.epaper.misc.utils.FileUtils;
import com.valneZa.epaper.misc.utils.FileUtils_Factory;
import com.valneZa.epaper.misc.utils.IntentUtils;
import com.valneZa.epaper.misc.utils.IntentUtils_Factory;
import com.valneZa.epaper.misc.utils.KeyboardUtils;
import com.valneZa.epaper.misc.utils.KeyboardUtils_Factory;
import com.valneZa.epaper.misc.utils.ScreenUtils;
import com.valneZa.epaper.misc.utils.ScreenUtils_Factory;
import com.valneZa.epaper.misc.utils.ShareUtils;
import com.valneZa.epaper.misc.utils.ShareUtils_Factory;
import com.valneZa.epaper.misc.utils.StoryHtmlUtils;
import com.valneZa.epaper.misc.utils.StoryHtmlUtils_Factory;
import com.valneZa.epaper.misc.utils.URLUtils;
import com.valneZa.epaper.misc.utils.URLUtils_Factory;
import com.valneZa.epaper.misc.utils.ZipUtils;
import com.valneZa.epaper.misc.utils.ZipUtils_Factory;
import com.valneZa.epaper.ui.activities.ArchiveActivity;
import com.valneZa.epaper.ui.activities.ArchiveActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.ContactActivity;
import com.valneZa.epaper.ui.activities.ContactActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.DemoActivity;
import com.valneZa.epaper.ui.activities.DemoActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.HiddenSettingsActivity;
import com.valneZa.epaper.ui.activities.HiddenSettingsActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.MainActivity;
import com.valneZa.epaper.ui.activities.MainActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.PDFViewActivity;
import com.valneZa.epaper.ui.activities.PDFViewActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.PaywallInfoActivity;
import com.valneZa.epaper.ui.activities.PaywallInfoActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.PurchaseActivity;
import com.valneZa.epaper.ui.activities.PurchaseActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.RegisterActivity;
import com.valneZa.epaper.ui.activities.RegisterActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.SettingsActivity;
import com.valneZa.epaper.ui.activities.SettingsActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.SimpleWebViewActivity;
import com.valneZa.epaper.ui.activities.SimpleWebViewActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.SplashActivity;
import com.valneZa.epaper.ui.activities.WebPageDetailsActivity;
import com.valneZa.epaper.ui.activities.WebPageDetailsActivity_MembersInjector;
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsEditionStatusController;
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsLoadingDialogController;
import com.valneZa.epaper.ui.activities.controllers.PianoContainerController;
import com.valneZa.epaper.ui.activities.controllers.PianoContainerController_MembersInjector;
import com.valneZa.epaper.ui.activities.injectors.ViewHoldersInjectors;
import com.valneZa.epaper.ui.activities.injectors.ViewHoldersInjectors_Factory;
import com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder;
import com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder_MembersInjector;
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFAnalyticsHelper;
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFAnalyticsHelper_Factory;
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder;
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder_MembersInjector;
import com.valneZa.epaper.ui.app.ApplciationLifecycleListener;
import com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher;
import com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher_MembersInjector;
import com.valneZa.epaper.ui.customElements.LoginBar;
import com.valneZa.epaper.ui.customElements.LoginBar_MembersInjector;
import com.valneZa.epaper.ui.customElements.Toolbar;
import com.valneZa.epaper.ui.customElements.Toolbar_MembersInjector;
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer;
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer_Factory;
import com.valneZa.epaper.ui.fragments.ListViewDialogFragment;
import com.valneZa.epaper.ui.fragments.ListViewDialogFragment_MembersInjector;
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment;
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment_MembersInjector;
import com.valneZa.epaper.ui.navigators.BaseNavigator;
import com.valneZa.epaper.ui.navigators.BaseNavigator_Factory;
import com.valneZa.epaper.ui.navigators.EditionNavigator;
import com.valneZa.epaper.ui.navigators.EditionNavigator_Factory;
import com.valneZa.epaper.ui.navigators.MenuNavigator;
import com.valneZa.epaper.ui.navigators.MenuNavigator_Factory;
import com.valneZa.epaper.ui.navigators.SettingsNavigator;
import com.valneZa.epaper.ui.processing.MainActivityAuthProcessing;
import com.valneZa.epaper.ui.processing.MainScreenEditionsLoader;
import com.valneZa.epaper.ui.view.MenuView;
import com.valneZa.epaper.ui.view.MenuView_MembersInjector;
import com.valneZa.h24.epaper.data.network.HttpClientProvider;
import com.valneZa.h24.epaper.data.network.HttpClientProvider_Factory;
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor_MembersInjector;
import com.valneZa.h24.epaper.data.network.interactors.ShareDataInteractor;
import com.valneZa.h24.epaper.data.network.interactors.ShareDataInteractor_Factory;
import com.valneZa.h24.epaper.di.modules.AppModule;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideAppExector$app_bZReleaseFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideApplicationContextFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideDiskCacheInteractorFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideGsonFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideIOExecutorFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideInputMethodManager$app_bZReleaseFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.valneZa.h24.epaper.di.modules.AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory;
import com.valneZa.h24.epaper.di.modules.MainActivityModule;
import com.valneZa.h24.epaper.di.modules.MainActivityModule_ProvideActivityFactory;
import com.valneZa.h24.epaper.di.modules.WebActivityModule;
import com.valneZa.h24.epaper.di.modules.WebActivityModule_ProvideContactActivityFactory;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent. The constructor is private, so an instance exists only through
 * builder(), and every instance has finished both initialize passes before any caller can ask it
 * for an object.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each Provider field below is null until initialize or initialize2 assigns it.
  // DoubleCheck-wrapped fields hand out one instance for this component's lifetime; plain factory
  // fields build a new object on every get(). For example, two get() calls on
  // aboProductsManagerProvider return the same AboProductsManager.
  private Provider<AboProductsManager> aboProductsManagerProvider;

  private Provider<ActivityContextProvider> activityContextProvider;

  // Wraps the Application given to the Builder via InstanceFactory, so every get() returns that
  // same object. provideApplicationContextProvider is derived from it.
  private Provider<Application> applicationProvider;

  private Provider<ApplicationStateController> applicationStateControllerProvider;

  // Each subcomponent factory provider is an anonymous class assigned in initialize. Its get()
  // returns a new factory that only captures appComponent, so a factory carries no state from one
  // activity to the next.
  private Provider<ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent.Factory> archiveActivitySubcomponentFactoryProvider;

  private Provider<ArchiveDateUtils> archiveDateUtilsProvider;

  private Provider<AssetsManager> assetsManagerProvider;

  private Provider<AsyncManager> asyncManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

  private Provider<ColorUtils> colorUtilsProvider;

  private Provider<ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent.Factory> contactActivitySubcomponentFactoryProvider;

  private Provider<CustomAlertsTracker> customAlertsTrackerProvider;

  private Provider<CustomPreferences> customPreferencesProvider;

  // Unscoped: each get() builds a new DateFormatUtils from the TargetConstants singleton, as the
  // dateFormatUtils() helper does. Both paths read only targetConstantsProvider, so either one
  // yields an equivalent object.
  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private Provider<DateUtils> dateUtilsProvider;

  private Provider<ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent.Factory> demoActivitySubcomponentFactoryProvider;

  private Provider<DemoEditionProvider> demoEditionProvider;

  private Provider<DeviceInformationHelper> deviceInformationHelperProvider;

  private Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<DownloadFileInteractor> downloadFileInteractorProvider;

  private Provider<DownloadModelProvider> downloadModelProvider;

  private Provider<DownloadModelsLoadingController> downloadModelsLoadingControllerProvider;

  private Provider<DownloadedEditionsManager> downloadedEditionsManagerProvider;

  private Provider<EPaperAPIUtils> ePaperAPIUtilsProvider;

  // Shares its name with the editionDateValuesProvider() helper. This field is a factory used by
  // DemoEditionProvider, while the helper builds an instance directly for the PDF details
  // controller.
  private Provider<EditionDateValuesProvider> editionDateValuesProvider;

  private Provider<EditionDocDeleteManager> editionDocDeleteManagerProvider;

  private Provider<EditionDocManager> editionDocManagerProvider;

  private Provider<EditionFilesDownloader> editionFilesDownloaderProvider;

  private Provider<EditionLoadingStatus> editionLoadingStatusProvider;

  private Provider<EditionPassChecker> editionPassCheckerProvider;

  // Holds a DelegateFactory placeholder until the end of initialize, when setDelegate installs the
  // real DoubleCheck provider. No get() may run before that; the private constructor ensures no
  // caller can reach the component earlier.
  private Provider<EditionStatusManager> editionStatusManagerProvider;

  private Provider<EditionSupplementsManager> editionSupplementsManagerProvider;

  private Provider<EditionsDownloadManager> editionsDownloadManagerProvider;

  private Provider<EditionsLoadingController> editionsLoadingControllerProvider;

  private Provider<EditionsRefreshManager> editionsRefreshManagerProvider;

  private Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider;

  // Plain FileCacheManager binding built with the local FilesDirectoryProvider. It is unscoped, so
  // AboProductsManager, DownloadedEditionsManager and the edition interactors each get a separate
  // manager.
  private Provider<FileCacheManager> fileCacheManagerProvider;

  // The single FileCache. All three FileCacheManager bindings and the fileCacheManager() helper
  // wrap this same instance, even though the managers themselves are distinct objects.
  private Provider<FileCache> fileCacheProvider;

  private Provider<FileUtils> fileUtilsProvider;

  // Unscoped FindEditionsInteractor. Its factory takes six providers because it also fills the
  // base-interactor fields, unlike findEditionsInteractor(), which constructs with two arguments
  // and injects the other four separately.
  private Provider<FindEditionsInteractor> findEditionsInteractorProvider;

  private Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

  private Provider<FirebaseConfigLoadSynchronizer> firebaseConfigLoadSynchronizerProvider;

  // Has the same name as the firebaseConfigValuesProvider() helper. Java keeps fields and methods
  // apart: this field is a Provider, while the method returns a new FirebaseConfigValuesProvider.
  // Both are built from the same two singletons.
  private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private Provider<FirebaseCustomAlertDialog> firebaseCustomAlertDialogProvider;

  private Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private Provider<FirebaseStatisticsManager> firebaseStatisticsManagerProvider;

  private Provider<ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent.Factory> hiddenSettingsActivitySubcomponentFactoryProvider;

  private Provider<HttpClientProvider> httpClientProvider;

  private Provider<InAppBillingLicenceKeyProvider> inAppBillingLicenceKeyProvider;

  private Provider<InAppBillingProcessing> inAppBillingProcessingProvider;

  private Provider<InAppConfigInteractor> inAppConfigInteractorProvider;

  private Provider<InAppManager> inAppManagerProvider;

  private Provider<InAppOpenStatus> inAppOpenStatusProvider;

  private Provider<InAppPreferences> inAppPreferencesProvider;

  private Provider<InAppProductsTrackingManager> inAppProductsTrackingManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<LoadPagesInteractor> loadPagesInteractorProvider;

  private Provider<ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<NetworkTargetConstants> networkTargetConstantsProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private Provider<ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent.Factory> pDFViewActivitySubcomponentFactoryProvider;

  private Provider<PaywallCredentialsProvider> paywallCredentialsProvider;

  private Provider<ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent.Factory> paywallInfoActivitySubcomponentFactoryProvider;

  private Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider;

  private Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  private Provider<PaywallPreferences> paywallPreferencesProvider;

  private Provider<PaywallSDKManager> paywallSDKManagerProvider;

  private Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private Provider<PianoEntitlementTracker> pianoEntitlementTrackerProvider;

  private Provider<AppExecutors> provideAppExector$app_bZReleaseProvider;

  // Scoped Context derived from the Application through AppModule. Many platform-facing objects
  // below read it, so it is built on the first get() that needs it.
  private Provider<Context> provideApplicationContextProvider;

  // Every SharedPreferences binding is unscoped and calls its PreferenceModule method on each
  // get(). The scoped wrappers (CustomPreferences, PaywallPreferences, PushPreferences,
  // InAppPreferences, MonthlyPassChecker) call it once. EditionPassChecker and
  // FirebaseRemoteConfigPreferences call it on every build.
  private Provider<SharedPreferences> provideCustomAppSharedPreference$app_bZReleaseProvider;

  // A second FindEditionsInteractor binding from AppModule. It combines the plain interactor with
  // the disk-cache FileCacheManager, and only EditionSupplementsManager consumes it.
  private Provider<FindEditionsInteractor> provideDiskCacheInteractorProvider;

  // Unscoped external-directory File: each get() calls FilesModule again. fileUtilsProvider and
  // both FilesDirectoryProvider bindings draw from it.
  private Provider<File> provideExternalProvider;

  // FileCacheManager from FilesModule.provideFileCache, built with the non-local directory
  // provider. Only DownloadedEditionsManager receives it, alongside the plain
  // fileCacheManagerProvider.
  private Provider<FileCacheManager> provideFileCacheProvider;

  // FileCacheManager from FilesModule, built with the local directory provider.
  // LoadPagesInteractor, EditionDocDeleteManager and the disk-cache FindEditionsInteractor use it.
  private Provider<FileCacheManager> provideFileCacheWithDiskCacheSupportProvider;

  // Non-local directory provider; provideFileCacheProvider is its only consumer.
  private Provider<FilesDirectoryProvider> provideFilesDirectoryProvider;

  // Local directory provider. It backs fileCacheManagerProvider and
  // provideFileCacheWithDiskCacheSupportProvider, while filesDirectoryProvider() builds the same
  // kind of object directly for the fileCacheManager() helper.
  private Provider<FilesDirectoryProvider> provideFilesDirectoryProviderLocalProvider;

  private Provider<SharedPreferences> provideFirebaseAlertAppPreference$app_bZReleaseProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_bZReleaseProvider;

  private Provider<Gson> provideGsonProvider;

  // Unscoped: every get() asks AppModule for the IO Executor again, and fileCacheManager() calls
  // the module method directly. Whether these calls return one shared executor is decided inside
  // AppModule.
  private Provider<Executor> provideIOExecutorProvider;

  private Provider<InputMethodManager> provideInputMethodManager$app_bZReleaseProvider;

  private Provider<OIDCParametersProvider> provideOIDCParametersProvider;

  private Provider<OIDCLoginController> provideOIDCServiceProvider;

  // Unscoped OkHttpClient derived from the HttpClientProvider singleton. Only
  // PaywallPianoInitializer takes it, and that initializer is scoped, so the client is requested
  // once.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SharedPreferences> providePaywallAppPreference$app_bZReleaseProvider;

  private Provider<PianoComposeController> providePianoComposeControllerProvider;

  private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

  private Provider<PianoEntitlementTokenProvider> providePianoEntitlementTokenProvider;

  private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

  private Provider<PianoWebViewUtils> providePianoWebViewUtilsProvider;

  private Provider<SharedPreferences> providePrivateAppPreference$app_bZReleaseProvider;

  private Provider<SharedPreferences> providePurchasePreference$app_bZReleaseProvider;

  private Provider<SharedPreferences> providePushTokenPreference$app_bZReleaseProvider;

  private Provider<PianoRemoteConfigParametersProvider> provideRemoteConfigParametersProvider;

  // Scoped TargetHardcodedValues, built on CustomPreferences. TargetConstants, the paywall
  // credentials, the billing key provider and both analytics classes read it.
  private Provider<TargetHardcodedValues> provideTargetsValuesProvider$app_bZReleaseProvider;

  private Provider<ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<PurchaseEventsListenerImpl> purchaseEventsListenerImplProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<PushPreferences> pushPreferencesProvider;

  private Provider<PushRegistrationManager> pushRegistrationManagerProvider;

  private Provider<PushSubscribeInteractor> pushSubscribeInteractorProvider;

  private Provider<PushSubscriptionsListInteractor> pushSubscriptionsListInteractorProvider;

  private Provider<PushSubscriptionsManager> pushSubscriptionsManagerProvider;

  private Provider<PushTokenManager> pushTokenManagerProvider;

  private Provider<PushTokenRegisterInteractor> pushTokenRegisterInteractorProvider;

  private Provider<RefinedEditionsWrapper> refinedEditionsWrapperProvider;

  private Provider<RegionProvider> regionProvider;

  private Provider<ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<RequestHeaderBuilder> requestHeaderBuilderProvider;

  private Provider<ScreenUtils> screenUtilsProvider;

  private Provider<ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent.Factory> simpleWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  private Provider<TargetConstants> targetConstantsProvider;

  private Provider<UILoggerController> uILoggerControllerProvider;

  private Provider<URLUtils> uRLUtilsProvider;

  private Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private Provider<ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent.Factory> webPageDetailsActivitySubcomponentFactoryProvider;

  private Provider<ZipUtils> zipUtilsProvider;

  // Self-reference handed from the anonymous providers to each subcomponent factory, so
  // subcomponents can reach this component's Provider fields and helper methods.
  private final DaggerAppComponent appComponent = this;

  // Kept because file(), fileUtils() and filesDirectoryProvider() call FilesModule methods
  // directly instead of going through a Provider.
  private final FilesModule filesModule;

  // Kept because fileCacheManager() calls AppModule's IO executor method directly.
  // PreferenceModule is needed only during initialization, so it is not stored.
  private final AppModule appModule;

  // Only the Builder calls this constructor, always with freshly made modules and a non-null
  // Application.
  private DaggerAppComponent(AppModule appModuleParam, PreferenceModule preferenceModuleParam,
      FilesModule filesModuleParam, Application applicationParam) {
    // Module references are stored before the initialize passes run, so the helper methods that
    // call module methods directly always find them set.
    this.filesModule = filesModuleParam;
    this.appModule = appModuleParam;
    // initialize must run before initialize2, because the second pass hands over providers created
    // in the first, such as targetConstantsProvider and authManagerProvider.
    initialize(appModuleParam, preferenceModuleParam, filesModuleParam, applicationParam);
    initialize2(appModuleParam, preferenceModuleParam, filesModuleParam, applicationParam);
  }

  // Builds the class-to-factory map that the DispatchingAndroidInjector consults. Injecting a
  // PurchaseActivity, for example, looks up PurchaseActivity.class; that provider's get() returns
  // a new PurchaseActivitySubcomponentFactory, which creates a subcomponent that fills the
  // activity. The raw Provider casts only widen each typed provider to the map's value type, and
  // 13 is a size hint matching the entries.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(PDFViewActivity.class, (Provider) pDFViewActivitySubcomponentFactoryProvider)
        .put(WebPageDetailsActivity.class, (Provider) webPageDetailsActivitySubcomponentFactoryProvider)
        .put(ContactActivity.class, (Provider) contactActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(HiddenSettingsActivity.class, (Provider) hiddenSettingsActivitySubcomponentFactoryProvider)
        .put(SimpleWebViewActivity.class, (Provider) simpleWebViewActivitySubcomponentFactoryProvider)
        .put(ArchiveActivity.class, (Provider) archiveActivitySubcomponentFactoryProvider)
        .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
        .put(DemoActivity.class, (Provider) demoActivitySubcomponentFactoryProvider)
        .put(PaywallInfoActivity.class, (Provider) paywallInfoActivitySubcomponentFactoryProvider)
        .build();
  }

  // Builds a new injector and a new map on every call, one per caller. The string-keyed map is
  // empty, so only the 13 class keys above can be dispatched, and the injector rejects an instance
  // of any other class.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Builds a fresh FirebaseConfigValuesProvider from the two scoped singletons. ForceUpdateManager
  // and SettingsActivity use this path; other consumers go through the same-named factory field.
  private FirebaseConfigValuesProvider firebaseConfigValuesProvider() {
    return new FirebaseConfigValuesProvider(firebaseRemoteConfigManagerProvider.get(), objectToStringConverterProvider.get());
  }

  // New DateFormatUtils on each call. The callers are editionDateValuesProvider(),
  // ArchiveDateSwitcher, DetailsOpenController and PurchaseActivity, so each holds its own copy.
  private DateFormatUtils dateFormatUtils() {
    return new DateFormatUtils(targetConstantsProvider.get());
  }

  // New instance on each call, pairing the remote-config singleton with a fresh DateFormatUtils.
  // Only DetailsOpenController in the PDF subcomponent uses this path.
  private EditionDateValuesProvider editionDateValuesProvider() {
    return new EditionDateValuesProvider(firebaseRemoteConfigManagerProvider.get(), dateFormatUtils());
  }

  // A new SystemNotificationManager is built from the application Context for each
  // messaging-service injection.
  private SystemNotificationManager systemNotificationManager() {
    return new SystemNotificationManager(provideApplicationContextProvider.get());
  }

  // A new ApplciationLifecycleListener is built for each EPApplication injection, around the
  // ApplicationStateController singleton.
  private ApplciationLifecycleListener applciationLifecycleListener() {
    return new ApplciationLifecycleListener(applicationStateControllerProvider.get());
  }

  // Calling this brings seven scoped singletons into existence: each get() below builds its object
  // on first use, together with whatever that object pulls in. Injecting EPApplication therefore
  // eagerly builds the paywall SDK, remote config, alerts, refresh, push, analytics and
  // compose-controller graphs.
  private InstansiateOnAppStart instansiateOnAppStart() {
    return new InstansiateOnAppStart(paywallSDKManagerProvider.get(), firebaseRemoteConfigManagerProvider.get(), customAlertsTrackerProvider.get(), editionsRefreshManagerProvider.get(), pushManagerProvider.get(), tamediaAnalyticsHelperProvider.get(), discoPianoComposeControllerProvider.get());
  }

  // New FileUtils on each call, over a freshly requested external File. PDF ElementPathsUtils is
  // its only user.
  private FileUtils fileUtils() {
    return new FileUtils(file());
  }

  // Calls the module directly, so every call made via fileUtils() or filesDirectoryProvider() asks
  // FilesModule for the external directory again.
  private File file() {
    return FilesModule_ProvideExternalFactory.provideExternal(filesModule, provideApplicationContextProvider.get());
  }

  // The constructor takes only the API utils and a fresh FileCacheManager. The four
  // base-interactor fields are then set by injectFindEditionsInteractor, so the object is complete
  // only once that call returns. ArchiveActivity's EditionsLoadManager uses this path.
  private FindEditionsInteractor findEditionsInteractor() {
    return injectFindEditionsInteractor(FindEditionsInteractor_Factory.newInstance(ePaperAPIUtilsProvider.get(), fileCacheManager()));
  }

  // Uses the same ingredients as fileCacheManagerProvider but builds the manager directly: the
  // shared FileCache and handler utils, a new FileCacheUtil, a new local FilesDirectoryProvider
  // and the module's IO executor. Each call yields a new manager.
  private FileCacheManager fileCacheManager() {
    return new FileCacheManager(fileCacheProvider.get(), new FileCacheUtil(), filesDirectoryProvider(), AppModule_ProvideIOExecutorFactory.provideIOExecutor(appModule), baseHandlerUtilsProvider.get());
  }

  // Local directory provider built from the Context and a newly requested external File. It feeds
  // only fileCacheManager().
  private FilesDirectoryProvider filesDirectoryProvider() {
    return FilesModule_ProvideFilesDirectoryProviderLocalFactory.provideFilesDirectoryProviderLocal(filesModule, provideApplicationContextProvider.get(), file());
  }

  // Assigns providers in dependency order: a factory may only receive a provider field that is
  // already assigned, because create() stores whatever reference it is given. Nothing is built
  // here, and no get() runs until construction has finished. For example, baseHandlerUtilsProvider
  // is assigned first and consumed by applicationStateControllerProvider on the next line.
  private void initialize(AppModule appModuleParam, PreferenceModule preferenceModuleParam,
      FilesModule filesModuleParam, Application applicationParam) {
    // Each of the 13 anonymous providers returns a new subcomponent factory on every get(). They
    // read only appComponent, which is set during field initialization, so they are valid even
    // though they are assigned first.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent.Factory get(
          ) {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.pDFViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent.Factory get(
          ) {
        return new PDFViewActivitySubcomponentFactory(appComponent);
      }
    };
    this.webPageDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent.Factory get(
          ) {
        return new WebPageDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.contactActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent.Factory get(
          ) {
        return new ContactActivitySubcomponentFactory(appComponent);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory(appComponent);
      }
    };
    this.hiddenSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent.Factory get(
          ) {
        return new HiddenSettingsActivitySubcomponentFactory(appComponent);
      }
    };
    this.simpleWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent.Factory get(
          ) {
        return new SimpleWebViewActivitySubcomponentFactory(appComponent);
      }
    };
    this.archiveActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent.Factory get(
          ) {
        return new ArchiveActivitySubcomponentFactory(appComponent);
      }
    };
    this.purchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent.Factory get(
          ) {
        return new PurchaseActivitySubcomponentFactory(appComponent);
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent.Factory get(
          ) {
        return new RegisterActivitySubcomponentFactory(appComponent);
      }
    };
    this.demoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent.Factory get(
          ) {
        return new DemoActivitySubcomponentFactory(appComponent);
      }
    };
    this.paywallInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent.Factory get(
          ) {
        return new PaywallInfoActivitySubcomponentFactory(appComponent);
      }
    };
    // Scoped handler utilities come first because the state controller, the file caches, the
    // interactors and the edition status all take them.
    this.baseHandlerUtilsProvider = DoubleCheck.provider(BaseHandlerUtils_Factory.create());
    this.applicationStateControllerProvider = DoubleCheck.provider(ApplicationStateController_Factory.create(baseHandlerUtilsProvider));
    // The only binding fed from outside the graph: the Application from the Builder, returned
    // unchanged on each get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Scoped Context from AppModule. Many bindings below take this provider, so it must exist
    // before any of them.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
    // Left unscoped, so each get() asks FilesModule for the external File again. fileUtilsProvider
    // and both directory providers read it.
    this.provideExternalProvider = FilesModule_ProvideExternalFactory.create(filesModuleParam, provideApplicationContextProvider);
    // Unscoped FileUtils: file downloads, model loading, edition status, refresh, deletion and
    // element paths each receive a separate instance.
    this.fileUtilsProvider = FileUtils_Factory.create(provideExternalProvider);
    this.networkUtilsProvider = DoubleCheck.provider(NetworkUtils_Factory.create(provideApplicationContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Scoped converter over the Gson singleton. The cache, preferences, remote config and
    // interactors all share this one converter.
    this.objectToStringConverterProvider = DoubleCheck.provider(ObjectToStringConverter_Factory.create(provideGsonProvider));
    // The single FileCache, built once from the converter and the Context. Every FileCacheManager
    // variant below wraps this same instance.
    this.fileCacheProvider = DoubleCheck.provider(FileCache_Factory.create(objectToStringConverterProvider, provideApplicationContextProvider));
    // Non-local directory provider. It reaches only provideFileCacheProvider; the local one below
    // feeds the other two FileCacheManager bindings.
    this.provideFilesDirectoryProvider = FilesModule_ProvideFilesDirectoryProviderFactory.create(filesModuleParam, provideApplicationContextProvider, provideExternalProvider);
    this.provideIOExecutorProvider = AppModule_ProvideIOExecutorFactory.create(appModuleParam);
    // FileCacheManager through the FilesModule provider method with the non-local directories.
    // FileCacheUtil_Factory.create() is unscoped, so each build gets its own FileCacheUtil.
    this.provideFileCacheProvider = FilesModule_ProvideFileCacheFactory.create(filesModuleParam, fileCacheProvider, FileCacheUtil_Factory.create(), provideFilesDirectoryProvider, provideIOExecutorProvider, baseHandlerUtilsProvider);
    this.provideFilesDirectoryProviderLocalProvider = FilesModule_ProvideFilesDirectoryProviderLocalFactory.create(filesModuleParam, provideApplicationContextProvider, provideExternalProvider);
    // Plain constructor binding using the local directory provider. It is unscoped, so each
    // consumer gets a separate manager over the shared FileCache.
    this.fileCacheManagerProvider = FileCacheManager_Factory.create(fileCacheProvider, FileCacheUtil_Factory.create(), provideFilesDirectoryProviderLocalProvider, provideIOExecutorProvider, baseHandlerUtilsProvider);
    // Scoped async helper over the IO executor provider. Downloads, push tokens, analytics,
    // deletion and article utilities share it.
    this.asyncManagerProvider = DoubleCheck.provider(AsyncManager_Factory.create(provideIOExecutorProvider));
    this.uRLUtilsProvider = DoubleCheck.provider(URLUtils_Factory.create(provideApplicationContextProvider));
    // Unscoped download-model provider on the shared URLUtils. EditionLoadingStatus captures one
    // when it is built, while the downloader, the refresh manager and the loading controller each
    // get their own.
    this.downloadModelProvider = DownloadModelProvider_Factory.create(uRLUtilsProvider);
    this.editionLoadingStatusProvider = DoubleCheck.provider(EditionLoadingStatus_Factory.create(downloadModelProvider, baseHandlerUtilsProvider));
    // Scoped HTTP client holder. The file download interactor, the OkHttpClient binding and every
    // network interactor except InAppConfigInteractor read it, so they share one holder.
    this.httpClientProvider = DoubleCheck.provider(HttpClientProvider_Factory.create(provideApplicationContextProvider));
    this.downloadFileInteractorProvider = DownloadFileInteractor_Factory.create(httpClientProvider);
    this.downloadFileHelperProvider = DownloadFileHelper_Factory.create(downloadFileInteractorProvider);
    this.zipUtilsProvider = DoubleCheck.provider(ZipUtils_Factory.create());
    // Download chain: DownloadFileInteractor feeds DownloadFileHelper, which feeds
    // DownloadModelsLoadingController together with the file and zip utilities. All three links
    // are unscoped, so the edition downloader and the refresh manager each build their own chain.
    this.downloadModelsLoadingControllerProvider = DownloadModelsLoadingController_Factory.create(downloadFileHelperProvider, fileUtilsProvider, zipUtilsProvider);
    // EditionFilesDownloader is unscoped but reaches shared state through the scoped
    // EditionLoadingStatus and AsyncManager. EditionDocManager is its only consumer.
    this.editionFilesDownloaderProvider = EditionFilesDownloader_Factory.create(fileUtilsProvider, asyncManagerProvider, editionLoadingStatusProvider, downloadModelsLoadingControllerProvider, downloadModelProvider);
    this.deviceInformationHelperProvider = DoubleCheck.provider(DeviceInformationHelper_Factory.create(provideApplicationContextProvider));
    this.providePaywallAppPreference$app_bZReleaseProvider = PreferenceModule_ProvidePaywallAppPreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    // The paywall SharedPreferences are wrapped once into the scoped PaywallPreferences, which
    // PaywallSDKManager reads.
    this.paywallPreferencesProvider = DoubleCheck.provider(PaywallPreferences_Factory.create(providePaywallAppPreference$app_bZReleaseProvider, objectToStringConverterProvider));
    this.provideFirebaseRemoteConfig$app_bZReleaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfig$app_bZReleaseFactory.create(appModuleParam));
    // The remote config singleton from AppModule feeds a scoped manager that also takes
    // ApplicationStateController. The config consumers in this graph read through this manager or
    // through the value provider built on it.
    this.firebaseRemoteConfigManagerProvider = DoubleCheck.provider(FirebaseRemoteConfigManager_Factory.create(provideFirebaseRemoteConfig$app_bZReleaseProvider, applicationStateControllerProvider, objectToStringConverterProvider));
    // Unscoped value provider: every consumer gets a new FirebaseConfigValuesProvider over the
    // same manager and converter.
    this.firebaseConfigValuesProvider = FirebaseConfigValuesProvider_Factory.create(firebaseRemoteConfigManagerProvider, objectToStringConverterProvider);
    this.provideCustomAppSharedPreference$app_bZReleaseProvider = PreferenceModule_ProvideCustomAppSharedPreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    this.customPreferencesProvider = DoubleCheck.provider(CustomPreferences_Factory.create(provideCustomAppSharedPreference$app_bZReleaseProvider));
    // TargetHardcodedValues depends on CustomPreferences, so the preferences must be assigned
    // first. TargetConstants and NetworkTargetConstants then build on both.
    this.provideTargetsValuesProvider$app_bZReleaseProvider = DoubleCheck.provider(AppModule_ProvideTargetsValuesProvider$app_bZReleaseFactory.create(appModuleParam, customPreferencesProvider));
    // Unscoped credentials provider combining the Context, remote values, target values and
    // preferences. The scoped PaywallSDKManager is its only consumer, so it is built once.
    this.paywallCredentialsProvider = PaywallCredentialsProvider_Factory.create(provideApplicationContextProvider, firebaseConfigValuesProvider, provideTargetsValuesProvider$app_bZReleaseProvider, customPreferencesProvider);
    this.provideAppExector$app_bZReleaseProvider = DoubleCheck.provider(AppModule_ProvideAppExector$app_bZReleaseFactory.create(appModuleParam));
    // Scoped PaywallSDKManager. AuthManager, PaywallSystemManager, PaywallPianoInitializer, the
    // navigators and EmailUtils all receive this one instance.
    this.paywallSDKManagerProvider = DoubleCheck.provider(PaywallSDKManager_Factory.create(provideApplicationContextProvider, applicationStateControllerProvider, paywallPreferencesProvider, paywallCredentialsProvider, firebaseConfigValuesProvider, provideAppExector$app_bZReleaseProvider, customPreferencesProvider));
    this.assetsManagerProvider = DoubleCheck.provider(AssetsManager_Factory.create(provideApplicationContextProvider));
    this.inAppConfigInteractorProvider = InAppConfigInteractor_Factory.create(firebaseConfigValuesProvider, assetsManagerProvider, objectToStringConverterProvider);
    // AboProductsManager reads the product configuration through the unscoped
    // InAppConfigInteractor, which draws on remote values, bundled assets and the converter. It is
    // scoped, and SubscriptionsManager and InAppManager share it.
    this.aboProductsManagerProvider = DoubleCheck.provider(AboProductsManager_Factory.create(inAppConfigInteractorProvider, fileCacheManagerProvider, baseHandlerUtilsProvider));
    this.subscriptionsManagerProvider = DoubleCheck.provider(SubscriptionsManager_Factory.create(aboProductsManagerProvider, firebaseRemoteConfigManagerProvider));
    this.providePrivateAppPreference$app_bZReleaseProvider = PreferenceModule_ProvidePrivateAppPreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    // Unscoped EditionPassChecker over the private preferences, so AuthManager and InAppManager
    // each get their own. MonthlyPassChecker, built on the same preferences, is scoped.
    this.editionPassCheckerProvider = EditionPassChecker_Factory.create(providePrivateAppPreference$app_bZReleaseProvider);
    this.provideOkHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(appModuleParam, httpClientProvider);
    // Scoped overlay listener. PaywallPianoInitializer and every PianoContainerController injected
    // later share this instance.
    this.epaperPianoOverlayEventsListenerProvider = DoubleCheck.provider(EpaperPianoOverlayEventsListener_Factory.create());
    // PaywallPianoInitializer is the hub for the PaywallPianoModule bindings. The remote-config
    // parameters, OIDC parameters and service, entitlement token provider, compose and entitlement
    // controllers, events logger and web-view utilities each come from a module method that takes
    // only this provider.
    this.paywallPianoInitializerProvider = DoubleCheck.provider(PaywallPianoInitializer_Factory.create(provideApplicationContextProvider, provideOkHttpClientProvider, firebaseConfigValuesProvider, firebaseRemoteConfigManagerProvider, customPreferencesProvider, paywallSDKManagerProvider, epaperPianoOverlayEventsListenerProvider));
    this.provideRemoteConfigParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory.create(paywallPianoInitializerProvider));
    this.provideOIDCParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCParametersProviderFactory.create(paywallPianoInitializerProvider));
    // PaywallSystemManager combines the two PaywallPianoModule parameter sources with the
    // preferences and the SDK manager. It is scoped and shared by AuthManager, the API utils, the
    // navigators and analytics.
    this.paywallSystemManagerProvider = DoubleCheck.provider(PaywallSystemManager_Factory.create(provideRemoteConfigParametersProvider, customPreferencesProvider, provideOIDCParametersProvider, paywallSDKManagerProvider));
    this.provideOIDCServiceProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCServiceFactory.create(paywallPianoInitializerProvider));
    // Scoped AuthManager. API headers, edition status, analytics, navigation, the custom elements
    // and several activities all take this same instance.
    this.authManagerProvider = DoubleCheck.provider(AuthManager_Factory.create(paywallSDKManagerProvider, subscriptionsManagerProvider, editionPassCheckerProvider, paywallSystemManagerProvider, provideOIDCServiceProvider, paywallPianoInitializerProvider));
    // Assigned after AuthManager but does not depend on it: TargetConstants reads only the remote
    // values and the target values.
    this.targetConstantsProvider = DoubleCheck.provider(TargetConstants_Factory.create(firebaseConfigValuesProvider, provideTargetsValuesProvider$app_bZReleaseProvider));
    this.providePianoEntitlementTokenProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory.create(paywallPianoInitializerProvider));
    // Unscoped header builder. The scoped EPaperAPIUtils is its only consumer, so all requests
    // share one builder holding the auth, device, target and entitlement-token sources.
    this.requestHeaderBuilderProvider = RequestHeaderBuilder_Factory.create(provideApplicationContextProvider, deviceInformationHelperProvider, authManagerProvider, targetConstantsProvider, providePianoEntitlementTokenProvider, customPreferencesProvider);
    // Scoped API utils, shared by page loading, edition search, the edition definitions and the
    // disk-cache interactor.
    this.ePaperAPIUtilsProvider = DoubleCheck.provider(EPaperAPIUtils_Factory.create(requestHeaderBuilderProvider, authManagerProvider, paywallSystemManagerProvider));
    // Disk-cache variant using the local directory provider. It must be assigned before
    // LoadPagesInteractor below, which receives it.
    this.provideFileCacheWithDiskCacheSupportProvider = FilesModule_ProvideFileCacheWithDiskCacheSupportFactory.create(filesModuleParam, fileCacheProvider, FileCacheUtil_Factory.create(), provideFilesDirectoryProviderLocalProvider, provideIOExecutorProvider, baseHandlerUtilsProvider);
    // Delegate breaks the cycle between EditionStatusManager and LoadPagesInteractor
    this.editionStatusManagerProvider = new DelegateFactory<>();
    // Scoped network target constants built from remote values and preferences. Every network
    // interactor assigned after this line receives it.
    this.networkTargetConstantsProvider = DoubleCheck.provider(NetworkTargetConstants_Factory.create(firebaseConfigValuesProvider, customPreferencesProvider));
    // LoadPagesInteractor receives the still-empty editionStatusManagerProvider placeholder. This
    // is legal because the factory only stores the provider. The path closes a loop:
    // EditionStatusManager needs DownloadedEditionsManager, which needs EditionDocManager, which
    // needs this interactor, which needs EditionStatusManager.
    this.loadPagesInteractorProvider = LoadPagesInteractor_Factory.create(ePaperAPIUtilsProvider, provideFileCacheWithDiskCacheSupportProvider, editionStatusManagerProvider, networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
    // Scoped EditionDocManager pairing the file downloader with the page loader.
    // DownloadedEditionsManager, the download manager and the delete manager share it.
    this.editionDocManagerProvider = DoubleCheck.provider(EditionDocManager_Factory.create(editionFilesDownloaderProvider, loadPagesInteractorProvider));
    // DownloadedEditionsManager takes both the non-local and the plain FileCacheManager plus the
    // doc manager. It is the middle link of the loop that is closed two lines below.
    this.downloadedEditionsManagerProvider = DoubleCheck.provider(DownloadedEditionsManager_Factory.create(provideFileCacheProvider, fileCacheManagerProvider, editionDocManagerProvider, provideAppExector$app_bZReleaseProvider));
    // Scoped and without dependencies; EditionStatusManager and EditionsDownloadManager share this
    // one instance.
    this.editionsLoadingControllerProvider = DoubleCheck.provider(EditionsLoadingController_Factory.create());
    // Installs the real, scoped EditionStatusManager into the placeholder, so the
    // LoadPagesInteractor factory and every later get() reach the same instance. setDelegate is
    // allowed only once. It comes after DownloadedEditionsManager because all of its inputs must
    // already be assigned.
    DelegateFactory.setDelegate(editionStatusManagerProvider, DoubleCheck.provider(EditionStatusManager_Factory.create(fileUtilsProvider, networkUtilsProvider, downloadedEditionsManagerProvider, editionLoadingStatusProvider, editionsLoadingControllerProvider, authManagerProvider)));
    this.provideFirebaseAlertAppPreference$app_bZReleaseProvider = PreferenceModule_ProvideFirebaseAlertAppPreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(provideFirebaseAlertAppPreference$app_bZReleaseProvider);
    this.activityContextProvider = DoubleCheck.provider(ActivityContextProvider_Factory.create());
    this.firebaseCustomAlertDialogProvider = DoubleCheck.provider(FirebaseCustomAlertDialog_Factory.create(activityContextProvider));
    // CustomAlertsTracker links remote config, the alert preferences, app state and the alert
    // dialog. The dialog obtains its Activity through the scoped ActivityContextProvider, which
    // getActivityContextProvider() also exposes.
    this.customAlertsTrackerProvider = DoubleCheck.provider(CustomAlertsTracker_Factory.create(firebaseRemoteConfigManagerProvider, firebaseRemoteConfigPreferencesProvider, applicationStateControllerProvider, firebaseCustomAlertDialogProvider));
    // Scoped refresh manager. It reuses the page loader and the shared singletons, but builds its
    // own unscoped loading controller, file utils and model provider.
    this.editionsRefreshManagerProvider = DoubleCheck.provider(EditionsRefreshManager_Factory.create(downloadedEditionsManagerProvider, loadPagesInteractorProvider, downloadModelsLoadingControllerProvider, fileUtilsProvider, downloadModelProvider, provideAppExector$app_bZReleaseProvider));
    this.providePushTokenPreference$app_bZReleaseProvider = PreferenceModule_ProvidePushTokenPreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    this.pushPreferencesProvider = DoubleCheck.provider(PushPreferences_Factory.create(providePushTokenPreference$app_bZReleaseProvider));
    // The push token manager and the push managers below all share the scoped PushPreferences.
    this.pushTokenManagerProvider = DoubleCheck.provider(PushTokenManager_Factory.create(asyncManagerProvider, pushPreferencesProvider));
    this.pushSubscribeInteractorProvider = PushSubscribeInteractor_Factory.create(firebaseConfigValuesProvider, objectToStringConverterProvider, networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
    this.pushSubscriptionsListInteractorProvider = PushSubscriptionsListInteractor_Factory.create(firebaseConfigValuesProvider, objectToStringConverterProvider, networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
    this.pushSubscriptionsManagerProvider = DoubleCheck.provider(PushSubscriptionsManager_Factory.create(pushSubscribeInteractorProvider, pushSubscriptionsListInteractorProvider, pushPreferencesProvider, provideAppExector$app_bZReleaseProvider));
    this.pushTokenRegisterInteractorProvider = PushTokenRegisterInteractor_Factory.create(firebaseConfigValuesProvider, objectToStringConverterProvider, targetConstantsProvider, networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
    this.pushRegistrationManagerProvider = DoubleCheck.provider(PushRegistrationManager_Factory.create(provideApplicationContextProvider, pushTokenRegisterInteractorProvider, pushPreferencesProvider));
    // Scoped PushManager on top of the token, subscriptions and registration managers. The three
    // push interactors beneath those managers are unscoped.
    this.pushManagerProvider = DoubleCheck.provider(PushManager_Factory.create(provideApplicationContextProvider, pushTokenManagerProvider, pushSubscriptionsManagerProvider, pushRegistrationManagerProvider, targetConstantsProvider, pushPreferencesProvider, firebaseRemoteConfigManagerProvider, firebaseConfigValuesProvider, applicationStateControllerProvider));
    this.dateFormatUtilsProvider = DateFormatUtils_Factory.create(targetConstantsProvider);
    // The analytics helper takes a DateFormatUtils provider, so dateFormatUtilsProvider must be
    // assigned on the line before.
    this.tamediaAnalyticsHelperProvider = DoubleCheck.provider(TamediaAnalyticsHelper_Factory.create(provideApplicationContextProvider, authManagerProvider, provideTargetsValuesProvider$app_bZReleaseProvider, dateFormatUtilsProvider, asyncManagerProvider));
    this.providePianoComposeControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoComposeControllerFactory.create(paywallPianoInitializerProvider));
    this.monthlyPassCheckerProvider = DoubleCheck.provider(MonthlyPassChecker_Factory.create(providePrivateAppPreference$app_bZReleaseProvider));
    this.providePianoEntitlementControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementControllerFactory.create(paywallPianoInitializerProvider));
    this.providePurchasePreference$app_bZReleaseProvider = PreferenceModule_ProvidePurchasePreference$app_bZReleaseFactory.create(preferenceModuleParam, provideApplicationContextProvider);
    this.inAppPreferencesProvider = DoubleCheck.provider(InAppPreferences_Factory.create(providePurchasePreference$app_bZReleaseProvider));
    // Unscoped entitlement tracker: DiscoPianoComposeController, InAppProductsTrackingManager and
    // PaywallPianoAppInitializer each get their own instance.
    this.pianoEntitlementTrackerProvider = PianoEntitlementTracker_Factory.create(authManagerProvider, provideOIDCServiceProvider, paywallSystemManagerProvider, deviceInformationHelperProvider, monthlyPassCheckerProvider, providePianoEntitlementControllerProvider, inAppPreferencesProvider);
    // Last step of the first pass. initialize2 reads several fields assigned up to here, such as
    // monthlyPassCheckerProvider and pianoEntitlementTrackerProvider.
    this.discoPianoComposeControllerProvider = DoubleCheck.provider(DiscoPianoComposeController_Factory.create(providePianoComposeControllerProvider, authManagerProvider, pianoEntitlementTrackerProvider));
  }

  // Second assignment pass. Every provider it reads from the first pass is already set, and within
  // this pass the same ordering rule holds: for example, findEditionsInteractorProvider comes
  // before provideDiskCacheInteractorProvider and DemoEditionProvider.
  private void initialize2(AppModule appModuleParam, PreferenceModule preferenceModuleParam,
      FilesModule filesModuleParam, Application applicationParam) {
    // Scoped language manager built from TargetConstants. EPApplication and getLanguageManager()
    // receive this one object.
    this.languageManagerProvider = DoubleCheck.provider(LanguageManager_Factory.create(targetConstantsProvider));
    this.inAppBillingLicenceKeyProvider = DoubleCheck.provider(InAppBillingLicenceKeyProvider_Factory.create(provideTargetsValuesProvider$app_bZReleaseProvider));
    // Billing processing combines the licence key provider with the scoped MonthlyPassChecker.
    this.inAppBillingProcessingProvider = DoubleCheck.provider(InAppBillingProcessing_Factory.create(inAppBillingLicenceKeyProvider, monthlyPassCheckerProvider));
    // Scoped purchase events listener without dependencies. InAppManager, the tracking manager and
    // the Firebase statistics manager hold the same instance.
    this.purchaseEventsListenerImplProvider = DoubleCheck.provider(PurchaseEventsListenerImpl_Factory.create());
    // Scoped InAppManager combining both pass checkers, the product catalog, billing processing,
    // purchase events and the activity-context holder. SubscriptionSuccessHandler,
    // MainActivityAuthProcessing and PurchaseActivity share it.
    this.inAppManagerProvider = DoubleCheck.provider(InAppManager_Factory.create(monthlyPassCheckerProvider, editionPassCheckerProvider, aboProductsManagerProvider, inAppBillingProcessingProvider, purchaseEventsListenerImplProvider, activityContextProvider));
    // Tracking manager with eleven dependencies spanning billing, auth, remote values and the
    // PaywallPianoModule bindings. Only EPApplication injection requests it.
    this.inAppProductsTrackingManagerProvider = DoubleCheck.provider(InAppProductsTrackingManager_Factory.create(monthlyPassCheckerProvider, applicationStateControllerProvider, inAppManagerProvider, authManagerProvider, firebaseConfigValuesProvider, purchaseEventsListenerImplProvider, paywallSystemManagerProvider, providePianoComposeControllerProvider, provideOIDCServiceProvider, pianoEntitlementTrackerProvider, inAppPreferencesProvider));
    // Scoped PaywallPianoAppInitializer. As with the tracking manager, only EPApplication
    // injection requests it.
    this.paywallPianoAppInitializerProvider = DoubleCheck.provider(PaywallPianoAppInitializer_Factory.create(authManagerProvider, applicationStateControllerProvider, provideOIDCServiceProvider, paywallSystemManagerProvider, providePianoEntitlementTokenProvider, firebaseRemoteConfigManagerProvider, pianoEntitlementTrackerProvider));
    this.uILoggerControllerProvider = DoubleCheck.provider(UILoggerController_Factory.create(customPreferencesProvider));
    this.archiveDateUtilsProvider = DoubleCheck.provider(ArchiveDateUtils_Factory.create(provideApplicationContextProvider));
    this.inAppOpenStatusProvider = DoubleCheck.provider(InAppOpenStatus_Factory.create(authManagerProvider));
    this.firebaseCampaignParametersStorageProvider = DoubleCheck.provider(FirebaseCampaignParametersStorage_Factory.create());
    // Scoped Firebase statistics manager with twelve dependencies. It is exposed by
    // getFirebaseStatisticsManager() and also used by EditionsViewContainer, LoginBar, ShareUtils
    // and BaseStatisticsManager.
    this.firebaseStatisticsManagerProvider = DoubleCheck.provider(FirebaseStatisticsManager_Factory.create(provideApplicationContextProvider, deviceInformationHelperProvider, provideTargetsValuesProvider$app_bZReleaseProvider, purchaseEventsListenerImplProvider, inAppOpenStatusProvider, authManagerProvider, providePianoEntitlementControllerProvider, provideOIDCServiceProvider, customPreferencesProvider, paywallSystemManagerProvider, uILoggerControllerProvider, firebaseCampaignParametersStorageProvider));
    // BaseStatisticsManager wraps the Firebase manager and the second analytics helper together
    // with AuthManager; getBaseStatisticsManager() returns it.
    this.baseStatisticsManagerProvider = DoubleCheck.provider(BaseStatisticsManager_Factory.create(firebaseStatisticsManagerProvider, tamediaAnalyticsHelperProvider, authManagerProvider));
    this.regionProvider = DoubleCheck.provider(RegionProvider_Factory.create(customPreferencesProvider));
    // Unscoped six-argument FindEditionsInteractor. DemoEditionProvider, DemoEditionsManager and
    // the disk-cache binding each draw a new one.
    this.findEditionsInteractorProvider = FindEditionsInteractor_Factory.create(ePaperAPIUtilsProvider, fileCacheManagerProvider, networkUtilsProvider, httpClientProvider, baseHandlerUtilsProvider, networkTargetConstantsProvider);
    this.editionDateValuesProvider = EditionDateValuesProvider_Factory.create(firebaseRemoteConfigManagerProvider, dateFormatUtilsProvider);
    // Scoped wrapper that reads EditionStatusManager through the delegate, which already holds the
    // real provider at this point.
    this.refinedEditionsWrapperProvider = DoubleCheck.provider(RefinedEditionsWrapper_Factory.create(editionStatusManagerProvider, dateFormatUtilsProvider));
    // AppModule combines the plain interactor with the disk-cache FileCacheManager to produce the
    // interactor that EditionSupplementsManager uses.
    this.provideDiskCacheInteractorProvider = AppModule_ProvideDiskCacheInteractorFactory.create(appModuleParam, findEditionsInteractorProvider, provideFileCacheWithDiskCacheSupportProvider);
    this.editionSupplementsManagerProvider = DoubleCheck.provider(EditionSupplementsManager_Factory.create(provideDiskCacheInteractorProvider, dateFormatUtilsProvider, refinedEditionsWrapperProvider));
    this.firebaseConfigLoadSynchronizerProvider = DoubleCheck.provider(FirebaseConfigLoadSynchronizer_Factory.create(firebaseRemoteConfigManagerProvider));
    // Scoped demo-edition provider with eight dependencies, including the config load synchronizer
    // and app state. EditionsLoadManager and MainScreenEditionsLoader share it.
    this.demoEditionProvider = DoubleCheck.provider(DemoEditionProvider_Factory.create(regionProvider, findEditionsInteractorProvider, editionDateValuesProvider, refinedEditionsWrapperProvider, editionSupplementsManagerProvider, firebaseConfigLoadSynchronizerProvider, provideAppExector$app_bZReleaseProvider, applicationStateControllerProvider));
    this.dateUtilsProvider = DoubleCheck.provider(DateUtils_Factory.create());
    this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider));
    this.userAccountConfigProvider = DoubleCheck.provider(UserAccountConfigProvider_Factory.create(firebaseConfigValuesProvider, customPreferencesProvider, paywallSystemManagerProvider, objectToStringConverterProvider));
    // Scoped download manager sharing the doc manager, edition status and loading controller. The
    // editions UI and the limits guards in the activity subcomponents take it.
    this.editionsDownloadManagerProvider = DoubleCheck.provider(EditionsDownloadManager_Factory.create(editionDocManagerProvider, editionStatusManagerProvider, editionsLoadingControllerProvider, authManagerProvider));
    // Scoped delete manager touching the doc manager, file utils, the disk-cache FileCacheManager,
    // preferences and DownloadedEditionsManager. SettingsActivity and the editions UI share it.
    this.editionDocDeleteManagerProvider = DoubleCheck.provider(EditionDocDeleteManager_Factory.create(editionDocManagerProvider, asyncManagerProvider, fileUtilsProvider, provideFileCacheWithDiskCacheSupportProvider, customPreferencesProvider, baseHandlerUtilsProvider, downloadedEditionsManagerProvider));
    this.colorUtilsProvider = DoubleCheck.provider(ColorUtils_Factory.create(provideApplicationContextProvider, targetConstantsProvider));
    this.screenUtilsProvider = DoubleCheck.provider(ScreenUtils_Factory.create());
    this.provideInputMethodManager$app_bZReleaseProvider = DoubleCheck.provider(AppModule_ProvideInputMethodManager$app_bZReleaseFactory.create(appModuleParam, provideApplicationContextProvider));
    // Both come from PaywallPianoInitializer and are scoped: EmailUtils takes the events logger,
    // and SimpleWebViewActivity takes the web-view utils.
    this.providePianoEventsLoggerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEventsLoggerFactory.create(paywallPianoInitializerProvider));
    this.providePianoWebViewUtilsProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoWebViewUtilsFactory.create(paywallPianoInitializerProvider));
  }

  // Entry point. The returned Builder must be given the Application before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // The fragment gets only the CustomPreferences singleton. Because it is injected here rather
  // than through an activity subcomponent, this path cannot give it activity-bound objects.
  private ListViewDialogFragment injectListViewDialogFragment(ListViewDialogFragment instance) {
    ListViewDialogFragment_MembersInjector.injectCustomPreferences(instance, customPreferencesProvider.get());
    return instance;
  }

  // The token manager is the shared singleton, but a new SystemNotificationManager is built each
  // time a service instance is injected.
  private EPaperFirebaseMessagingService injectEPaperFirebaseMessagingService(
      EPaperFirebaseMessagingService instance) {
    EPaperFirebaseMessagingService_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    EPaperFirebaseMessagingService_MembersInjector.injectSystemNotificationManager(instance, systemNotificationManager());
    return instance;
  }

  // The field named dateUtils receives a fresh DateFormatUtils, while the archive date utilities
  // and TargetConstants are singletons.
  private ArchiveDateSwitcher injectArchiveDateSwitcher(ArchiveDateSwitcher instance) {
    ArchiveDateSwitcher_MembersInjector.injectArchiveDateUtils(instance, archiveDateUtilsProvider.get());
    ArchiveDateSwitcher_MembersInjector.injectDateUtils(instance, dateFormatUtils());
    ArchiveDateSwitcher_MembersInjector.injectTargetConstants(instance, targetConstantsProvider.get());
    return instance;
  }

  // Toolbar gets only the AuthManager singleton, the same object the activities receive.
  private Toolbar injectToolbar(Toolbar instance) {
    Toolbar_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  // A plain DaggerApplication gets only the dispatching injector, so its activities resolve
  // through the 13-entry map.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Fills the application in the order below. Each get() on a scoped provider may build that
  // singleton at this moment, and instansiateOnAppStart() builds seven more. EditionStatusManager
  // is read through the delegate, which is already set because injection can start only after the
  // constructor has returned.
  private EPApplication injectEPApplication(EPApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    EPApplication_MembersInjector.injectApplicationStateController(instance, applicationStateControllerProvider.get());
    EPApplication_MembersInjector.injectEditionStatusManager(instance, editionStatusManagerProvider.get());
    EPApplication_MembersInjector.injectTargetConstants(instance, targetConstantsProvider.get());
    // A new InstansiateOnAppStart is built per injection; its construction is what triggers the
    // eager singleton graph.
    EPApplication_MembersInjector.injectInitOnAppStart(instance, instansiateOnAppStart());
    EPApplication_MembersInjector.injectLifecycleListener(instance, applciationLifecycleListener());
    EPApplication_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    EPApplication_MembersInjector.injectInAppProductsTrackingManager(instance, inAppProductsTrackingManagerProvider.get());
    EPApplication_MembersInjector.injectPaywallPianoAppInitializer(instance, paywallPianoAppInitializerProvider.get());
    EPApplication_MembersInjector.injectUiLoggerController(instance, uILoggerControllerProvider.get());
    return instance;
  }

  // Sets the four fields that FindEditionsInteractor inherits from its base interactor.
  // findEditionsInteractor() calls this right after construction, so the object must not be used
  // before this method returns.
  private FindEditionsInteractor injectFindEditionsInteractor(FindEditionsInteractor instance) {
    BaseInteractor_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseInteractor_MembersInjector.injectHttpClientProvider(instance, httpClientProvider.get());
    BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, networkTargetConstantsProvider.get());
    return instance;
  }

  // AppComponent method for EPApplication. It runs the full injection above, unlike
  // inject(DaggerApplication), which sets only the android injector.
  @Override
  public void injectTo(EPApplication application) {
    injectEPApplication(application);
  }

  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  @Override
  public void inject(ListViewDialogFragment fragment) {
    injectListViewDialogFragment(fragment);
  }

  @Override
  public void inject(EPaperFirebaseMessagingService service) {
    injectEPaperFirebaseMessagingService(service);
  }

  @Override
  public void inject(Toolbar toolbar) {
    injectToolbar(toolbar);
  }

  @Override
  public void inject(ArchiveDateSwitcher switcher) {
    injectArchiveDateSwitcher(switcher);
  }

  // The getters return scoped singletons, so repeated calls return the same instance for this
  // component.
  @Override
  public ActivityContextProvider getActivityContextProvider() {
    return activityContextProvider.get();
  }

  @Override
  public FirebaseStatisticsManager getFirebaseStatisticsManager() {
    return firebaseStatisticsManagerProvider.get();
  }

  @Override
  public LanguageManager getLanguageManager() {
    return languageManagerProvider.get();
  }

  @Override
  public BaseStatisticsManager getBaseStatisticsManager() {
    return baseStatisticsManagerProvider.get();
  }

  @Override
  public CustomPreferences getCustomPreferences() {
    return customPreferencesProvider.get();
  }

  // Collects only the Application. The modules cannot be configured through it; build() always
  // creates them with their no-argument constructors.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so build() can fail only when this call
      // is missing, not because of a null argument.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. Calling build() a
      // second time creates an independent component with its own singletons.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new PreferenceModule(), new FilesModule(), application);
    }
  }

  // Factory registered for MainActivity. It holds only the parent component and creates one
  // subcomponent per activity instance.
  private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity fails fast. Each call gets a new MainActivityModule, so nothing
      // activity-bound carries over between MainActivity instances.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, new MainActivityModule(), activity);
    }
  }

  // Per-MainActivity graph. DoubleCheck providers here give one instance per subcomponent, that
  // is, per injected activity, while appComponent's singletons are shared with every other
  // activity.
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent {
    private Provider<MainActivity> activityInstanceProvider;

    private Provider<BaseNavigator> baseNavigatorProvider;

    private Provider<C1ReLoginManager> c1ReLoginManagerProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<DynamicLinksHandler> dynamicLinksHandlerProvider;

    private Provider<EditionNavigator> editionNavigatorProvider;

    private Provider<EditionsLoadManager> editionsLoadManagerProvider;

    private Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider;

    private Provider<EditionsViewContainer> editionsViewContainerProvider;

    private Provider<FindEditionsInteractor> findEditionsInteractorProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<KeyboardUtils> keyboardUtilsProvider;

    private Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider;

    /**
     * MembersInjector providers are wrapped in InstanceFactory. The activity receives an injector
     * rather than an instance, so it can fill LoginBar, MenuView and ReLoginPromptDialogFragment
     * objects it creates itself, using this subcomponent's providers.
     */
    private Provider<MembersInjector<LoginBar>> loginBarMembersInjectorProvider;

    private Provider<MenuNavigator> menuNavigatorProvider;

    private Provider<MembersInjector<MenuView>> menuViewMembersInjectorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<MembersInjector<ReLoginPromptDialogFragment>> reLoginPromptDialogFragmentMembersInjectorProvider;

    private Provider<SingleEditionLoadingController> singleEditionLoadingControllerProvider;

    private Provider<SubscriptionSuccessHandler> subscriptionSuccessHandlerProvider;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The raw MainActivity is kept for MainActivityAuthProcessing, which takes the concrete type
     * instead of the Activity supplied by the module.
     */
    private final MainActivity activity;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivityModule mainActivityModuleParam, MainActivity activityParam) {
      this.appComponent = appComponent;
      this.activity = activityParam;
      // The constructor stores the parent and the activity first, because initialize passes both
      // appComponent providers and the activity onward.
      initialize(mainActivityModuleParam, activityParam);
    }

    /**
     * Builds a new EditionsLoadManager on each call, from a fresh definitions interactor and a
     * fresh FindEditionsInteractor plus five app singletons. Only MainScreenEditionsLoader uses
     * this path.
     */
    private EditionsLoadManager editionsLoadManager() {
      return new EditionsLoadManager(loadEditionsDefsInteractor(), findEditionsInteractor(), appComponent.regionProvider.get(), appComponent.demoEditionProvider.get(), appComponent.refinedEditionsWrapperProvider.get(), appComponent.editionSupplementsManagerProvider.get(), appComponent.dateUtilsProvider.get());
    }

    /**
     * Mirrors the component's findEditionsInteractor(): two-argument construction followed by this
     * subcomponent's base-interactor injection, giving an equivalent object.
     */
    private FindEditionsInteractor findEditionsInteractor() {
      return injectFindEditionsInteractor(FindEditionsInteractor_Factory.newInstance(appComponent.ePaperAPIUtilsProvider.get(), appComponent.fileCacheManager()));
    }

    /**
     * ForceUpdateManager takes this activity, the activity-scoped DialogUtils and a fresh
     * FirebaseConfigValuesProvider. A new one is built per MainActivity injection.
     */
    private ForceUpdateManager forceUpdateManager() {
      return new ForceUpdateManager(provideActivityProvider.get(), dialogUtilsProvider.get(), appComponent.firebaseConfigValuesProvider());
    }

    /**
     * Order within this pass: the activity instance first, then the module's Activity, then
     * everything that takes that Activity, with navigators and guards after their inputs. For
     * example, editionsViewContainerProvider needs editionsLoadingLimitsGuardProvider, which needs
     * menuNavigatorProvider.
     */
    private void initialize(MainActivityModule mainActivityModuleParam, MainActivity activityParam) {
      this.activityInstanceProvider = InstanceFactory.create(activityParam);
      // The module turns the concrete MainActivity into the Activity that the utilities take. It
      // is scoped, so all of them share one reference.
      this.provideActivityProvider = DoubleCheck.provider(MainActivityModule_ProvideActivityFactory.create(mainActivityModuleParam, activityInstanceProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideActivityProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideActivityProvider));
      this.editionNavigatorProvider = DoubleCheck.provider(EditionNavigator_Factory.create(provideActivityProvider));
      // Unscoped: the limits guard, the LoginBar injector and the MenuView injector each build
      // their own MenuNavigator, and menuNavigator() builds yet another for the activity field.
      // All of them use this activity's IntentUtils and custom-tabs helper, but any state a
      // MenuNavigator keeps is not shared among them.
      this.menuNavigatorProvider = MenuNavigator_Factory.create(provideActivityProvider, appComponent.targetConstantsProvider, intentUtilsProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.paywallSystemManagerProvider, appComponent.userAccountConfigProvider);
      // One guard per activity, taking this activity's navigator and DialogUtils plus the
      // app-scoped download and delete managers.
      this.editionsLoadingLimitsGuardProvider = DoubleCheck.provider(EditionsLoadingLimitsGuard_Factory.create(provideActivityProvider, menuNavigatorProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, dialogUtilsProvider));
      // One editions view container per MainActivity, with twelve dependencies. It mixes app
      // singletons such as AuthManager and EditionsDownloadManager with this activity's
      // DialogUtils, EditionNavigator and guard.
      this.editionsViewContainerProvider = DoubleCheck.provider(EditionsViewContainer_Factory.create(provideActivityProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, appComponent.networkChangeReceiverProvider, appComponent.refinedEditionsWrapperProvider, appComponent.authManagerProvider, dialogUtilsProvider, appComponent.dateFormatUtilsProvider, appComponent.firebaseStatisticsManagerProvider, appComponent.baseHandlerUtilsProvider, editionNavigatorProvider, editionsLoadingLimitsGuardProvider));
      // KeyboardUtils is scoped per activity but wraps the app-scoped InputMethodManager.
      this.keyboardUtilsProvider = DoubleCheck.provider(KeyboardUtils_Factory.create(appComponent.provideInputMethodManager$app_bZReleaseProvider));
      this.loginBarMembersInjectorProvider = InstanceFactory.create(LoginBar_MembersInjector.create(appComponent.colorUtilsProvider, appComponent.authManagerProvider, dialogUtilsProvider, appComponent.screenUtilsProvider, keyboardUtilsProvider, menuNavigatorProvider, appComponent.firebaseStatisticsManagerProvider, appComponent.paywallSystemManagerProvider, chromeCustomTabsUtilsProvider));
      this.menuViewMembersInjectorProvider = InstanceFactory.create(MenuView_MembersInjector.create(appComponent.networkUtilsProvider, appComponent.authManagerProvider, dialogUtilsProvider, menuNavigatorProvider, appComponent.subscriptionsManagerProvider, appComponent.uILoggerControllerProvider, appComponent.inAppOpenStatusProvider, appComponent.targetConstantsProvider, appComponent.paywallSystemManagerProvider, chromeCustomTabsUtilsProvider));
      this.reLoginPromptDialogFragmentMembersInjectorProvider = InstanceFactory.create(ReLoginPromptDialogFragment_MembersInjector.create(appComponent.paywallSystemManagerProvider, chromeCustomTabsUtilsProvider));
      // Unscoped interactor providers that feed editionsLoadManagerProvider. They are separate
      // from the helper methods above, which build the same types directly.
      this.loadEditionsDefsInteractorProvider = LoadEditionsDefsInteractor_Factory.create(appComponent.ePaperAPIUtilsProvider, appComponent.fileCacheManagerProvider, appComponent.targetConstantsProvider, appComponent.networkUtilsProvider, appComponent.httpClientProvider, appComponent.baseHandlerUtilsProvider, appComponent.networkTargetConstantsProvider);
      this.findEditionsInteractorProvider = FindEditionsInteractor_Factory.create(appComponent.ePaperAPIUtilsProvider, appComponent.fileCacheManagerProvider, appComponent.networkUtilsProvider, appComponent.httpClientProvider, appComponent.baseHandlerUtilsProvider, appComponent.networkTargetConstantsProvider);
      this.editionsLoadManagerProvider = EditionsLoadManager_Factory.create(loadEditionsDefsInteractorProvider, findEditionsInteractorProvider, appComponent.regionProvider, appComponent.demoEditionProvider, appComponent.refinedEditionsWrapperProvider, appComponent.editionSupplementsManagerProvider, appComponent.dateUtilsProvider);
      // SingleEditionLoadingController receives editionsLoadManagerProvider, so it holds an
      // EditionsLoadManager separate from the one inside MainScreenEditionsLoader.
      this.singleEditionLoadingControllerProvider = DoubleCheck.provider(SingleEditionLoadingController_Factory.create(provideActivityProvider, editionsLoadManagerProvider, editionNavigatorProvider, appComponent.refinedEditionsWrapperProvider, appComponent.editionsDownloadManagerProvider, dialogUtilsProvider));
      // The dynamic links handler is per activity. It takes the single-edition controller, the
      // paywall system, the OIDC service and the shared campaign-parameters storage.
      this.dynamicLinksHandlerProvider = DoubleCheck.provider(DynamicLinksHandler_Factory.create(provideActivityProvider, singleEditionLoadingControllerProvider, appComponent.dateFormatUtilsProvider, appComponent.paywallSystemManagerProvider, appComponent.provideOIDCServiceProvider, appComponent.firebaseCampaignParametersStorageProvider));
      // C1ReLoginManager is per activity, built from remote values, the Piano initializer,
      // preferences and this activity.
      this.c1ReLoginManagerProvider = DoubleCheck.provider(C1ReLoginManager_Factory.create(appComponent.firebaseConfigValuesProvider, appComponent.paywallPianoInitializerProvider, appComponent.customPreferencesProvider, provideActivityProvider));
      // BaseNavigator is unscoped; SubscriptionSuccessHandler captures one when it is built.
      this.baseNavigatorProvider = BaseNavigator_Factory.create(provideActivityProvider, appComponent.paywallSystemManagerProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.targetConstantsProvider);
      this.subscriptionSuccessHandlerProvider = DoubleCheck.provider(SubscriptionSuccessHandler_Factory.create(provideActivityProvider, appComponent.paywallSystemManagerProvider, chromeCustomTabsUtilsProvider, appComponent.subscriptionsManagerProvider, appComponent.inAppManagerProvider, appComponent.authManagerProvider, baseNavigatorProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same four base-interactor fields as the component's version. It is repeated here so this
     * subcomponent's helper methods can complete the interactors they construct.
     */
    private FindEditionsInteractor injectFindEditionsInteractor(FindEditionsInteractor instance) {
      BaseInteractor_MembersInjector.injectNetworkUtils(instance, appComponent.networkUtilsProvider.get());
      BaseInteractor_MembersInjector.injectHttpClientProvider(instance, appComponent.httpClientProvider.get());
      BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, appComponent.baseHandlerUtilsProvider.get());
      BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, appComponent.networkTargetConstantsProvider.get());
      return instance;
    }

    /**
     * Completes a LoadEditionsDefsInteractor built by loadEditionsDefsInteractor(). The instance
     * must not be used before this returns.
     */
    private LoadEditionsDefsInteractor injectLoadEditionsDefsInteractor(
        LoadEditionsDefsInteractor instance) {
      BaseInteractor_MembersInjector.injectNetworkUtils(instance, appComponent.networkUtilsProvider.get());
      BaseInteractor_MembersInjector.injectHttpClientProvider(instance, appComponent.httpClientProvider.get());
      BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, appComponent.baseHandlerUtilsProvider.get());
      BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, appComponent.networkTargetConstantsProvider.get());
      return instance;
    }

    /**
     * Sets the android injector first, then the fields. Four values are built fresh here (the
     * editions loader, the navigator, the auth processing and the force-update manager); the rest
     * come from scoped providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Building MainScreenEditionsLoader also builds a full EditionsLoadManager chain, including
      // two interactors and their base-field injection.
      MainActivity_MembersInjector.injectMainScreenEditionsLoader(instance, mainScreenEditionsLoader());
      MainActivity_MembersInjector.injectRegionProvider(instance, appComponent.regionProvider.get());
      MainActivity_MembersInjector.injectNetworkChangeReceiver(instance, appComponent.networkChangeReceiverProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, menuNavigator());
      MainActivity_MembersInjector.injectHandlerUtils(instance, appComponent.baseHandlerUtilsProvider.get());
      MainActivity_MembersInjector.injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
      MainActivity_MembersInjector.injectLoginBarInjector(instance, loginBarMembersInjectorProvider.get());
      MainActivity_MembersInjector.injectMenuInjector(instance, menuViewMembersInjectorProvider.get());
      MainActivity_MembersInjector.injectReloginPromptFragmentInjector(instance, reLoginPromptDialogFragmentMembersInjectorProvider.get());
      MainActivity_MembersInjector.injectMainActivityAuthProcessing(instance, mainActivityAuthProcessing());
      MainActivity_MembersInjector.injectUiLoggerController(instance, appComponent.uILoggerControllerProvider.get());
      MainActivity_MembersInjector.injectDynamicLinksHandler(instance, dynamicLinksHandlerProvider.get());
      MainActivity_MembersInjector.injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
      MainActivity_MembersInjector.injectSubscriptionSuccessHandler(instance, subscriptionSuccessHandlerProvider.get());
      MainActivity_MembersInjector.injectForceUpdateManager(instance, forceUpdateManager());
      return instance;
    }

    /**
     * Three-argument construction followed by the base-interactor fields. It uses a new
     * FileCacheManager from the component helper.
     */
    private LoadEditionsDefsInteractor loadEditionsDefsInteractor() {
      return injectLoadEditionsDefsInteractor(LoadEditionsDefsInteractor_Factory.newInstance(appComponent.ePaperAPIUtilsProvider.get(), appComponent.fileCacheManager(), appComponent.targetConstantsProvider.get()));
    }

    /**
     * Built per injection with the AuthManager, SubscriptionsManager and InAppManager singletons
     * and the concrete activity.
     */
    private MainActivityAuthProcessing mainActivityAuthProcessing() {
      return new MainActivityAuthProcessing(appComponent.authManagerProvider.get(), appComponent.subscriptionsManagerProvider.get(), activity, appComponent.inAppManagerProvider.get());
    }

    /**
     * Combines the fresh EditionsLoadManager with the auth, demo-edition, refresh and app-state
     * singletons.
     */
    private MainScreenEditionsLoader mainScreenEditionsLoader() {
      return new MainScreenEditionsLoader(editionsLoadManager(), appComponent.authManagerProvider.get(), appComponent.demoEditionProvider.get(), appComponent.editionsRefreshManagerProvider.get(), appComponent.applicationStateControllerProvider.get());
    }

    /**
     * Direct construction with the same seven inputs as menuNavigatorProvider, so the object
     * injected into MainActivity is a separate MenuNavigator.
     */
    private MenuNavigator menuNavigator() {
      return new MenuNavigator(provideActivityProvider.get(), appComponent.targetConstantsProvider.get(), intentUtilsProvider.get(), appComponent.paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), appComponent.paywallSystemManagerProvider.get(), appComponent.userAccountConfigProvider.get());
    }
  }

  // Factory for SplashActivity; it still rejects a null activity even though the subcomponent it
  // returns holds no providers.
  private static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The activity argument is not kept; nothing in this subcomponent depends on it.
     */
    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity activity) {
      this.appComponent = appComponent;
    }

    /**
     * Injection leaves a SplashActivity unchanged: this graph gives it no members, not even the
     * android injector.
     */
    @Override
    public void inject(SplashActivity activity) {
    }
  }

  // Factory for PDFViewActivity; each activity gets a new PDFDetailsActivityModule and therefore
  // its own activity-bound objects.
  private static final class PDFViewActivitySubcomponentFactory implements ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PDFViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent create(
        PDFViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PDFViewActivitySubcomponentImpl(appComponent, new PDFDetailsActivityModule(), activity);
    }
  }

  // Per-PDF-activity graph. DialogUtils, IntentUtils, the custom-tabs helper and the view-holder
  // injectors exist once per activity.
  private static final class PDFViewActivitySubcomponentImpl implements ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent {
    private Provider<PDFViewActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<MenuNavigator> menuNavigatorProvider;

    private Provider<PDFAnalyticsHelper> pDFAnalyticsHelperProvider;

    /**
     * Injector for the PDFiumViewHolder objects the activity creates. Each injectMembers call
     * resolves DialogUtils, NetworkUtils and a new PDFAnalyticsHelper.
     */
    private Provider<MembersInjector<PDFiumViewHolder>> pDFiumViewHolderMembersInjectorProvider;

    /**
     * Injector for PianoContainerController. Each injectMembers call builds a new MenuNavigator
     * through the unscoped menuNavigatorProvider.
     */
    private Provider<MembersInjector<PianoContainerController>> pianoContainerControllerMembersInjectorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ViewHoldersInjectors> viewHoldersInjectorsProvider;

    private final PDFViewActivitySubcomponentImpl pDFViewActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PDFViewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PDFDetailsActivityModule pDFDetailsActivityModuleParam, PDFViewActivity activity) {
      this.appComponent = appComponent;
      initialize(pDFDetailsActivityModuleParam, activity);
    }

    /**
     * New on each call, over a fresh FileUtils; only the edition status controller uses it.
     */
    private ElementPathsUtils elementPathsUtils() {
      return new ElementPathsUtils(appComponent.fileUtils());
    }

    /**
     * New per injection, built from a fresh DateFormatUtils, a fresh EditionDateValuesProvider and
     * the CustomPreferences singleton.
     */
    private DetailsOpenController detailsOpenController() {
      return new DetailsOpenController(appComponent.dateFormatUtils(), appComponent.editionDateValuesProvider(), appComponent.customPreferencesProvider.get());
    }

    /**
     * The Activity binding comes first because DialogUtils and the navigator inputs take it. The
     * PDF analytics helper is unscoped and needs only app singletons.
     */
    private void initialize(PDFDetailsActivityModule pDFDetailsActivityModuleParam,
        PDFViewActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideActivityProvider = DoubleCheck.provider(PDFDetailsActivityModule_ProvideActivityFactory.create(pDFDetailsActivityModuleParam, activityInstanceProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideActivityProvider));
      this.pDFAnalyticsHelperProvider = PDFAnalyticsHelper_Factory.create(appComponent.provideApplicationContextProvider, appComponent.tamediaAnalyticsHelperProvider);
      this.pDFiumViewHolderMembersInjectorProvider = InstanceFactory.create(PDFiumViewHolder_MembersInjector.create(dialogUtilsProvider, appComponent.networkUtilsProvider, pDFAnalyticsHelperProvider));
      // Scoped per activity and holding the view-holder injector, so the activity gets one object
      // it can use to inject every PDFium view holder it creates.
      this.viewHoldersInjectorsProvider = DoubleCheck.provider(ViewHoldersInjectors_Factory.create(pDFiumViewHolderMembersInjectorProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideActivityProvider));
      this.menuNavigatorProvider = MenuNavigator_Factory.create(provideActivityProvider, appComponent.targetConstantsProvider, intentUtilsProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.paywallSystemManagerProvider, appComponent.userAccountConfigProvider);
      // The PianoContainerController injector uses the scoped DiscoPianoComposeController and
      // overlay listener, so containers in every PDF activity share those two objects.
      this.pianoContainerControllerMembersInjectorProvider = InstanceFactory.create(PianoContainerController_MembersInjector.create(appComponent.discoPianoComposeControllerProvider, appComponent.authManagerProvider, appComponent.epaperPianoOverlayEventsListenerProvider, menuNavigatorProvider));
    }

    @Override
    public void inject(PDFViewActivity activity) {
      injectPDFViewActivity(activity);
    }

    /**
     * Sets the android injector plus ten fields. Three of them (the status controller, the
     * loading-dialog controller and the details-open controller) are built fresh per injection.
     */
    private PDFViewActivity injectPDFViewActivity(PDFViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      PDFViewActivity_MembersInjector.injectCustomPreferences(instance, appComponent.customPreferencesProvider.get());
      PDFViewActivity_MembersInjector.injectPdfDetailsEditionController(instance, pDFDetailsEditionStatusController());
      PDFViewActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
      PDFViewActivity_MembersInjector.injectPdfDetailsLoadingDialogController(instance, pDFDetailsLoadingDialogController());
      PDFViewActivity_MembersInjector.injectViewHoldersInjectors(instance, viewHoldersInjectorsProvider.get());
      PDFViewActivity_MembersInjector.injectNetworkReceiver(instance, appComponent.networkChangeReceiverProvider.get());
      PDFViewActivity_MembersInjector.injectDetailsOpenController(instance, detailsOpenController());
      PDFViewActivity_MembersInjector.injectTamediaAnalyticsHelper(instance, appComponent.tamediaAnalyticsHelperProvider.get());
      PDFViewActivity_MembersInjector.injectPianoContainerControllerInjector(instance, pianoContainerControllerMembersInjectorProvider.get());
      PDFViewActivity_MembersInjector.injectTargetHardcodedValues(instance, appComponent.provideTargetsValuesProvider$app_bZReleaseProvider.get());
      return instance;
    }

    /**
     * Pairs the shared EditionLoadingStatus with a fresh ElementPathsUtils.
     */
    private PDFDetailsEditionStatusController pDFDetailsEditionStatusController() {
      return new PDFDetailsEditionStatusController(appComponent.editionLoadingStatusProvider.get(), elementPathsUtils());
    }

    /**
     * Uses the activity's scoped DialogUtils, so this controller and the activity work through one
     * helper object.
     */
    private PDFDetailsLoadingDialogController pDFDetailsLoadingDialogController() {
      return new PDFDetailsLoadingDialogController(dialogUtilsProvider.get());
    }
  }

  // Factory for WebPageDetailsActivity, creating a new WebActivityModule per activity.
  private static final class WebPageDetailsActivitySubcomponentFactory implements ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebPageDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent create(
        WebPageDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebPageDetailsActivitySubcomponentImpl(appComponent, new WebActivityModule(), activity);
    }
  }

  // Per-activity graph for web page details. The module method is named provideContactActivity,
  // but it supplies this activity.
  private static final class WebPageDetailsActivitySubcomponentImpl implements ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent {
    private Provider<WebPageDetailsActivity> activityInstanceProvider;

    private Provider<ArticleUtils> articleUtilsProvider;

    private Provider<MembersInjector<ArticleViewHolder>> articleViewHolderMembersInjectorProvider;

    private Provider<BaseNavigator> baseNavigatorProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<ElementPathsUtils> elementPathsUtilsProvider;

    private Provider<Activity> provideContactActivityProvider;

    private Provider<ShareDataInteractor> shareDataInteractorProvider;

    private Provider<ShareUtils> shareUtilsProvider;

    private Provider<StoryHtmlUtils> storyHtmlUtilsProvider;

    private final WebPageDetailsActivitySubcomponentImpl webPageDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WebPageDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WebActivityModule webActivityModuleParam, WebPageDetailsActivity activity) {
      this.appComponent = appComponent;
      initialize(webActivityModuleParam, activity);
    }

    /**
     * The content helpers are assigned before the Activity binding. This is allowed because
     * ElementPathsUtils, StoryHtmlUtils and ArticleUtils use only app-level providers.
     */
    private void initialize(WebActivityModule webActivityModuleParam, WebPageDetailsActivity activity) {
      // Unscoped: ArticleUtils and the ArticleViewHolder injector each get their own
      // ElementPathsUtils.
      this.elementPathsUtilsProvider = ElementPathsUtils_Factory.create(appComponent.fileUtilsProvider);
      this.storyHtmlUtilsProvider = DoubleCheck.provider(StoryHtmlUtils_Factory.create(appComponent.provideApplicationContextProvider, appComponent.assetsManagerProvider, appComponent.firebaseConfigValuesProvider, appComponent.customPreferencesProvider));
      this.articleUtilsProvider = DoubleCheck.provider(ArticleUtils_Factory.create(elementPathsUtilsProvider, appComponent.asyncManagerProvider, appComponent.baseHandlerUtilsProvider));
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideContactActivityProvider = DoubleCheck.provider(WebActivityModule_ProvideContactActivityFactory.create(webActivityModuleParam, activityInstanceProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideContactActivityProvider));
      this.baseNavigatorProvider = BaseNavigator_Factory.create(provideContactActivityProvider, appComponent.paywallSystemManagerProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.targetConstantsProvider);
      // Article view holder injector with eight inputs. Each injectMembers call reads this
      // activity's story, article, navigator and custom-tabs helpers.
      this.articleViewHolderMembersInjectorProvider = InstanceFactory.create(ArticleViewHolder_MembersInjector.create(elementPathsUtilsProvider, appComponent.asyncManagerProvider, appComponent.baseHandlerUtilsProvider, storyHtmlUtilsProvider, articleUtilsProvider, appComponent.customPreferencesProvider, baseNavigatorProvider, chromeCustomTabsUtilsProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideContactActivityProvider));
      // Unscoped share interactor that uses the Gson singleton directly plus the usual network
      // inputs; ShareUtils captures one when it is built.
      this.shareDataInteractorProvider = ShareDataInteractor_Factory.create(appComponent.targetConstantsProvider, appComponent.networkUtilsProvider, appComponent.httpClientProvider, appComponent.baseHandlerUtilsProvider, appComponent.networkTargetConstantsProvider, appComponent.provideGsonProvider);
      this.shareUtilsProvider = DoubleCheck.provider(ShareUtils_Factory.create(provideContactActivityProvider, appComponent.regionProvider, appComponent.provideAppExector$app_bZReleaseProvider, dialogUtilsProvider, shareDataInteractorProvider, appComponent.firebaseStatisticsManagerProvider, appComponent.targetConstantsProvider));
    }

    @Override
    public void inject(WebPageDetailsActivity activity) {
      injectWebPageDetailsActivity(activity);
    }

    /**
     * Five fields plus the android injector, all taken from scoped providers.
     */
    private WebPageDetailsActivity injectWebPageDetailsActivity(WebPageDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      WebPageDetailsActivity_MembersInjector.injectArticlesInjector(instance, articleViewHolderMembersInjectorProvider.get());
      WebPageDetailsActivity_MembersInjector.injectArticleUtils(instance, articleUtilsProvider.get());
      WebPageDetailsActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
      WebPageDetailsActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
      WebPageDetailsActivity_MembersInjector.injectTamediaAnalyticsHelper(instance, appComponent.tamediaAnalyticsHelperProvider.get());
      return instance;
    }
  }

  // Factory for ContactActivity, creating a new ContactActivityModule per activity.
  private static final class ContactActivitySubcomponentFactory implements ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ContactActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent create(
        ContactActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactActivitySubcomponentImpl(appComponent, new ContactActivityModule(), activity);
    }
  }

  // Per-ContactActivity graph. EmailUtils is its largest member, with twelve dependencies.
  private static final class ContactActivitySubcomponentImpl implements ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent {
    private Provider<ContactActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<EmailUtils> emailUtilsProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<Activity> provideContactActivityProvider;

    private final ContactActivitySubcomponentImpl contactActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ContactActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ContactActivityModule contactActivityModuleParam, ContactActivity activity) {
      this.appComponent = appComponent;
      initialize(contactActivityModuleParam, activity);
    }

    /**
     * New MenuNavigator per injection, reusing this activity's IntentUtils and custom-tabs helper.
     */
    private MenuNavigator menuNavigator() {
      return new MenuNavigator(provideContactActivityProvider.get(), appComponent.targetConstantsProvider.get(), intentUtilsProvider.get(), appComponent.paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), appComponent.paywallSystemManagerProvider.get(), appComponent.userAccountConfigProvider.get());
    }

    private void initialize(ContactActivityModule contactActivityModuleParam,
        ContactActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideContactActivityProvider = DoubleCheck.provider(ContactActivityModule_ProvideContactActivityFactory.create(contactActivityModuleParam, activityInstanceProvider));
      // EmailUtils is assigned before IntentUtils and the custom-tabs helper because it needs
      // neither. It gathers the device, account, PaywallPianoModule, push and preference sources.
      this.emailUtilsProvider = DoubleCheck.provider(EmailUtils_Factory.create(provideContactActivityProvider, appComponent.deviceInformationHelperProvider, appComponent.authManagerProvider, appComponent.targetConstantsProvider, appComponent.provideOIDCServiceProvider, appComponent.providePianoEntitlementControllerProvider, appComponent.paywallSystemManagerProvider, appComponent.customPreferencesProvider, appComponent.paywallSDKManagerProvider, appComponent.monthlyPassCheckerProvider, appComponent.pushPreferencesProvider, appComponent.providePianoEventsLoggerProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideContactActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideContactActivityProvider));
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    /**
     * Three fields plus the android injector; only the MenuNavigator is built fresh.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ContactActivity_MembersInjector.injectEmailUtils(instance, emailUtilsProvider.get());
      ContactActivity_MembersInjector.injectTargetConstants(instance, appComponent.targetConstantsProvider.get());
      ContactActivity_MembersInjector.injectMenuNavigator(instance, menuNavigator());
      return instance;
    }
  }

  // Factory for SettingsActivity, creating a new SettingsActivityModule per activity.
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, new SettingsActivityModule(), activity);
    }
  }

  // Per-SettingsActivity graph holding the Activity binding and this activity's dialog and intent
  // helpers.
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> activityInstanceProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<Activity> provideActivityProvider;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SettingsActivityModule settingsActivityModuleParam, SettingsActivity activity) {
      this.appComponent = appComponent;
      initialize(settingsActivityModuleParam, activity);
    }

    /**
     * New SettingsNavigator per injection, built on the activity-scoped Activity.
     */
    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(provideActivityProvider.get());
    }

    /**
     * DialogUtils and IntentUtils both take the Activity binding, so it is assigned first.
     */
    private void initialize(SettingsActivityModule settingsActivityModuleParam,
        SettingsActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideActivityProvider = DoubleCheck.provider(SettingsActivityModule_ProvideActivityFactory.create(settingsActivityModuleParam, activityInstanceProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideActivityProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideActivityProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Eleven fields. The config value provider and the SettingsNavigator are fresh; the rest are
     * shared singletons or this activity's dialog and intent helpers.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectEditionDocDeleteManager(instance, appComponent.editionDocDeleteManagerProvider.get());
      SettingsActivity_MembersInjector.injectPushTokenManager(instance, appComponent.pushTokenManagerProvider.get());
      SettingsActivity_MembersInjector.injectPushManager(instance, appComponent.pushManagerProvider.get());
      SettingsActivity_MembersInjector.injectTargetConstants(instance, appComponent.targetConstantsProvider.get());
      SettingsActivity_MembersInjector.injectHandlerUtils(instance, appComponent.baseHandlerUtilsProvider.get());
      SettingsActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
      SettingsActivity_MembersInjector.injectIntentUtils(instance, intentUtilsProvider.get());
      SettingsActivity_MembersInjector.injectNetworkUtils(instance, appComponent.networkUtilsProvider.get());
      SettingsActivity_MembersInjector.injectCustomPreferences(instance, appComponent.customPreferencesProvider.get());
      SettingsActivity_MembersInjector.injectFirebaseConfigValuesProvider(instance, appComponent.firebaseConfigValuesProvider());
      SettingsActivity_MembersInjector.injectSettingsNavigator(instance, settingsNavigator());
      return instance;
    }
  }

  // Factory for SimpleWebViewActivity, creating a new SimpleWebViewActivityModule per activity.
  private static final class SimpleWebViewActivitySubcomponentFactory implements ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SimpleWebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent create(
        SimpleWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimpleWebViewActivitySubcomponentImpl(appComponent, new SimpleWebViewActivityModule(), activity);
    }
  }

  // Per-activity graph holding only the Activity binding and its own EmailUtils.
  private static final class SimpleWebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent {
    private Provider<SimpleWebViewActivity> activityInstanceProvider;

    private Provider<EmailUtils> emailUtilsProvider;

    private Provider<Activity> provideActivityProvider;

    private final SimpleWebViewActivitySubcomponentImpl simpleWebViewActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SimpleWebViewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SimpleWebViewActivityModule simpleWebViewActivityModuleParam,
        SimpleWebViewActivity activity) {
      this.appComponent = appComponent;
      initialize(simpleWebViewActivityModuleParam, activity);
    }

    private void initialize(SimpleWebViewActivityModule simpleWebViewActivityModuleParam,
        SimpleWebViewActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideActivityProvider = DoubleCheck.provider(SimpleWebViewActivityModule_ProvideActivityFactory.create(simpleWebViewActivityModuleParam, activityInstanceProvider));
      // Same twelve EmailUtils inputs as ContactActivity, but a separate instance bound to this
      // activity.
      this.emailUtilsProvider = DoubleCheck.provider(EmailUtils_Factory.create(provideActivityProvider, appComponent.deviceInformationHelperProvider, appComponent.authManagerProvider, appComponent.targetConstantsProvider, appComponent.provideOIDCServiceProvider, appComponent.providePianoEntitlementControllerProvider, appComponent.paywallSystemManagerProvider, appComponent.customPreferencesProvider, appComponent.paywallSDKManagerProvider, appComponent.monthlyPassCheckerProvider, appComponent.pushPreferencesProvider, appComponent.providePianoEventsLoggerProvider));
    }

    @Override
    public void inject(SimpleWebViewActivity activity) {
      injectSimpleWebViewActivity(activity);
    }

    /**
     * URL utilities and the PaywallPianoModule web-view utilities are app singletons; EmailUtils
     * is this activity's own.
     */
    private SimpleWebViewActivity injectSimpleWebViewActivity(SimpleWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SimpleWebViewActivity_MembersInjector.injectUtilsURLUtils(instance, appComponent.uRLUtilsProvider.get());
      SimpleWebViewActivity_MembersInjector.injectEmailUtils(instance, emailUtilsProvider.get());
      SimpleWebViewActivity_MembersInjector.injectPianoWebViewUtils(instance, appComponent.providePianoWebViewUtilsProvider.get());
      return instance;
    }
  }

  // Factory for HiddenSettingsActivity. The subcomponent it returns takes no module and keeps no
  // reference to the activity.
  private static final class HiddenSettingsActivitySubcomponentFactory implements ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HiddenSettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent create(
        HiddenSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HiddenSettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // No providers of its own; the injection below uses only the component's singletons.
  private static final class HiddenSettingsActivitySubcomponentImpl implements ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent {
    private final HiddenSettingsActivitySubcomponentImpl hiddenSettingsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HiddenSettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        HiddenSettingsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HiddenSettingsActivity activity) {
      injectHiddenSettingsActivity(activity);
    }

    /**
     * Sets the android injector and the CustomPreferences singleton.
     */
    private HiddenSettingsActivity injectHiddenSettingsActivity(HiddenSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      HiddenSettingsActivity_MembersInjector.injectCustomPreferences(instance, appComponent.customPreferencesProvider.get());
      return instance;
    }
  }

  // Factory for ArchiveActivity, creating a new ArchiveActivityModule per activity.
  private static final class ArchiveActivitySubcomponentFactory implements ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ArchiveActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent create(
        ArchiveActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArchiveActivitySubcomponentImpl(appComponent, new ArchiveActivityModule(), activity);
    }
  }

  // Per-ArchiveActivity graph, assembling the same editions UI pieces as MainActivity without the
  // login, menu or link handling.
  private static final class ArchiveActivitySubcomponentImpl implements ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent {
    private Provider<ArchiveActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<EditionNavigator> editionNavigatorProvider;

    private Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider;

    private Provider<EditionsViewContainer> editionsViewContainerProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<MenuNavigator> menuNavigatorProvider;

    private Provider<Activity> provideActivityProvider;

    private final ArchiveActivitySubcomponentImpl archiveActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ArchiveActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ArchiveActivityModule archiveActivityModuleParam, ArchiveActivity activity) {
      this.appComponent = appComponent;
      initialize(archiveActivityModuleParam, activity);
    }

    /**
     * Three-argument construction completed by this subcomponent's base-interactor injection, over
     * a new FileCacheManager.
     */
    private LoadEditionsDefsInteractor loadEditionsDefsInteractor() {
      return injectLoadEditionsDefsInteractor(LoadEditionsDefsInteractor_Factory.newInstance(appComponent.ePaperAPIUtilsProvider.get(), appComponent.fileCacheManager(), appComponent.targetConstantsProvider.get()));
    }

    /**
     * Uses the component's findEditionsInteractor() helper rather than a local copy; the result is
     * built in the same way.
     */
    private EditionsLoadManager editionsLoadManager() {
      return new EditionsLoadManager(loadEditionsDefsInteractor(), appComponent.findEditionsInteractor(), appComponent.regionProvider.get(), appComponent.demoEditionProvider.get(), appComponent.refinedEditionsWrapperProvider.get(), appComponent.editionSupplementsManagerProvider.get(), appComponent.dateUtilsProvider.get());
    }

    /**
     * The Activity binding comes first, then the helpers, the navigator and the guard, because the
     * view container takes all of them.
     */
    private void initialize(ArchiveActivityModule archiveActivityModuleParam,
        ArchiveActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideActivityProvider = DoubleCheck.provider(ArchiveActivityModule_ProvideActivityFactory.create(archiveActivityModuleParam, activityInstanceProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideActivityProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideActivityProvider));
      this.editionNavigatorProvider = DoubleCheck.provider(EditionNavigator_Factory.create(provideActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideActivityProvider));
      this.menuNavigatorProvider = MenuNavigator_Factory.create(provideActivityProvider, appComponent.targetConstantsProvider, intentUtilsProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.paywallSystemManagerProvider, appComponent.userAccountConfigProvider);
      this.editionsLoadingLimitsGuardProvider = DoubleCheck.provider(EditionsLoadingLimitsGuard_Factory.create(provideActivityProvider, menuNavigatorProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, dialogUtilsProvider));
      this.editionsViewContainerProvider = DoubleCheck.provider(EditionsViewContainer_Factory.create(provideActivityProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, appComponent.networkChangeReceiverProvider, appComponent.refinedEditionsWrapperProvider, appComponent.authManagerProvider, dialogUtilsProvider, appComponent.dateFormatUtilsProvider, appComponent.firebaseStatisticsManagerProvider, appComponent.baseHandlerUtilsProvider, editionNavigatorProvider, editionsLoadingLimitsGuardProvider));
    }

    @Override
    public void inject(ArchiveActivity activity) {
      injectArchiveActivity(activity);
    }

    /**
     * Sets the android injector plus six fields; the EditionsLoadManager is built fresh on each
     * injection.
     */
    private ArchiveActivity injectArchiveActivity(ArchiveActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ArchiveActivity_MembersInjector.injectEditionsLoadManager(instance, editionsLoadManager());
      ArchiveActivity_MembersInjector.injectArchiveDateUtils(instance, appComponent.archiveDateUtilsProvider.get());
      ArchiveActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
      ArchiveActivity_MembersInjector.injectIntentUtils(instance, intentUtilsProvider.get());
      ArchiveActivity_MembersInjector.injectNetworkChangeReceiver(instance, appComponent.networkChangeReceiverProvider.get());
      ArchiveActivity_MembersInjector.injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
      return instance;
    }

    /**
     * Sets the four inherited interactor fields on the instance built by
     * loadEditionsDefsInteractor().
     */
    private LoadEditionsDefsInteractor injectLoadEditionsDefsInteractor(
        LoadEditionsDefsInteractor instance) {
      BaseInteractor_MembersInjector.injectNetworkUtils(instance, appComponent.networkUtilsProvider.get());
      BaseInteractor_MembersInjector.injectHttpClientProvider(instance, appComponent.httpClientProvider.get());
      BaseInteractor_MembersInjector.injectBaseHandlerUtils(instance, appComponent.baseHandlerUtilsProvider.get());
      BaseInteractor_MembersInjector.injectNetworkTargetConstants(instance, appComponent.networkTargetConstantsProvider.get());
      return instance;
    }
  }

  // Factory for PurchaseActivity, creating a new PurchaseActivityModule per activity.
  private static final class PurchaseActivitySubcomponentFactory implements ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PurchaseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent create(
        PurchaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PurchaseActivitySubcomponentImpl(appComponent, new PurchaseActivityModule(), activity);
    }
  }

  // Per-PurchaseActivity graph holding the Activity binding and its intent and custom-tabs
  // helpers.
  private static final class PurchaseActivitySubcomponentImpl implements ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent {
    private Provider<PurchaseActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<Activity> providePurchaseActivityProvider;

    private final PurchaseActivitySubcomponentImpl purchaseActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PurchaseActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PurchaseActivityModule purchaseActivityModuleParam, PurchaseActivity activity) {
      this.appComponent = appComponent;
      initialize(purchaseActivityModuleParam, activity);
    }

    /**
     * New MenuNavigator per injection, built from this activity's helpers and app singletons.
     */
    private MenuNavigator menuNavigator() {
      return new MenuNavigator(providePurchaseActivityProvider.get(), appComponent.targetConstantsProvider.get(), intentUtilsProvider.get(), appComponent.paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), appComponent.paywallSystemManagerProvider.get(), appComponent.userAccountConfigProvider.get());
    }

    /**
     * Both helpers take the Activity binding, so it is assigned right after the instance wrapper.
     */
    private void initialize(PurchaseActivityModule purchaseActivityModuleParam,
        PurchaseActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.providePurchaseActivityProvider = DoubleCheck.provider(PurchaseActivityModule_ProvidePurchaseActivityFactory.create(purchaseActivityModuleParam, activityInstanceProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(providePurchaseActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(providePurchaseActivityProvider));
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }

    /**
     * Eight fields. DateFormatUtils and the MenuNavigator are fresh, and the rest are app
     * singletons or this activity's IntentUtils.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      PurchaseActivity_MembersInjector.injectDateFormatUtils(instance, appComponent.dateFormatUtils());
      PurchaseActivity_MembersInjector.injectMenuNavigator(instance, menuNavigator());
      PurchaseActivity_MembersInjector.injectIntentUtils(instance, intentUtilsProvider.get());
      PurchaseActivity_MembersInjector.injectSubscriptionsManager(instance, appComponent.subscriptionsManagerProvider.get());
      PurchaseActivity_MembersInjector.injectInAppManager(instance, appComponent.inAppManagerProvider.get());
      PurchaseActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      PurchaseActivity_MembersInjector.injectInAppOpenStatus(instance, appComponent.inAppOpenStatusProvider.get());
      PurchaseActivity_MembersInjector.injectPaywallSystemManager(instance, appComponent.paywallSystemManagerProvider.get());
      return instance;
    }
  }

  // Factory for DemoActivity, creating a new DemoActivityModule per activity.
  private static final class DemoActivitySubcomponentFactory implements ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DemoActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent create(
        DemoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DemoActivitySubcomponentImpl(appComponent, new DemoActivityModule(), activity);
    }
  }

  // Per-DemoActivity graph, with its own demo editions manager and editions UI.
  private static final class DemoActivitySubcomponentImpl implements ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent {
    private Provider<DemoActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<DemoEditionsManager> demoEditionsManagerProvider;

    private Provider<DialogUtils> dialogUtilsProvider;

    private Provider<EditionNavigator> editionNavigatorProvider;

    private Provider<EditionsLoadingLimitsGuard> editionsLoadingLimitsGuardProvider;

    private Provider<EditionsViewContainer> editionsViewContainerProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<LoadEditionsDefsInteractor> loadEditionsDefsInteractorProvider;

    private Provider<MenuNavigator> menuNavigatorProvider;

    private Provider<Activity> provideActivityProvider;

    private final DemoActivitySubcomponentImpl demoActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DemoActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DemoActivityModule demoActivityModuleParam, DemoActivity activity) {
      this.appComponent = appComponent;
      initialize(demoActivityModuleParam, activity);
    }

    private void initialize(DemoActivityModule demoActivityModuleParam, DemoActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideActivityProvider = DoubleCheck.provider(DemoActivityModule_ProvideActivityFactory.create(demoActivityModuleParam, activityInstanceProvider));
      this.dialogUtilsProvider = DoubleCheck.provider(DialogUtils_Factory.create(provideActivityProvider));
      // Unscoped definitions interactor; DemoEditionsManager captures it together with the
      // component's unscoped FindEditionsInteractor.
      this.loadEditionsDefsInteractorProvider = LoadEditionsDefsInteractor_Factory.create(appComponent.ePaperAPIUtilsProvider, appComponent.fileCacheManagerProvider, appComponent.targetConstantsProvider, appComponent.networkUtilsProvider, appComponent.httpClientProvider, appComponent.baseHandlerUtilsProvider, appComponent.networkTargetConstantsProvider);
      // A DemoEditionsManager per activity, separate from the app-scoped DemoEditionProvider that
      // the main screen loader uses.
      this.demoEditionsManagerProvider = DoubleCheck.provider(DemoEditionsManager_Factory.create(loadEditionsDefsInteractorProvider, appComponent.findEditionsInteractorProvider, appComponent.refinedEditionsWrapperProvider, appComponent.editionSupplementsManagerProvider, appComponent.dateUtilsProvider));
      this.editionNavigatorProvider = DoubleCheck.provider(EditionNavigator_Factory.create(provideActivityProvider));
      this.intentUtilsProvider = DoubleCheck.provider(IntentUtils_Factory.create(provideActivityProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideActivityProvider));
      this.menuNavigatorProvider = MenuNavigator_Factory.create(provideActivityProvider, appComponent.targetConstantsProvider, intentUtilsProvider, appComponent.paywallSDKManagerProvider, chromeCustomTabsUtilsProvider, appComponent.paywallSystemManagerProvider, appComponent.userAccountConfigProvider);
      // The guard and then the view container follow the same ordering as in MainActivity: the
      // navigator first, then the guard, then the container.
      this.editionsLoadingLimitsGuardProvider = DoubleCheck.provider(EditionsLoadingLimitsGuard_Factory.create(provideActivityProvider, menuNavigatorProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, dialogUtilsProvider));
      this.editionsViewContainerProvider = DoubleCheck.provider(EditionsViewContainer_Factory.create(provideActivityProvider, appComponent.editionsDownloadManagerProvider, appComponent.editionDocDeleteManagerProvider, appComponent.networkChangeReceiverProvider, appComponent.refinedEditionsWrapperProvider, appComponent.authManagerProvider, dialogUtilsProvider, appComponent.dateFormatUtilsProvider, appComponent.firebaseStatisticsManagerProvider, appComponent.baseHandlerUtilsProvider, editionNavigatorProvider, editionsLoadingLimitsGuardProvider));
    }

    @Override
    public void inject(DemoActivity activity) {
      injectDemoActivity(activity);
    }

    /**
     * Sets the android injector plus four fields, all from scoped providers.
     */
    private DemoActivity injectDemoActivity(DemoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DemoActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
      DemoActivity_MembersInjector.injectNetworkChangeReceiver(instance, appComponent.networkChangeReceiverProvider.get());
      DemoActivity_MembersInjector.injectDemoEditionsManager(instance, demoEditionsManagerProvider.get());
      DemoActivity_MembersInjector.injectEditionsViewContainer(instance, editionsViewContainerProvider.get());
      return instance;
    }
  }

  // Factory for RegisterActivity, creating a new RegisterActivityModule per activity.
  private static final class RegisterActivitySubcomponentFactory implements ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RegisterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(appComponent, new RegisterActivityModule(), activity);
    }
  }

  // Per-RegisterActivity graph holding only the Activity binding and the custom-tabs helper.
  private static final class RegisterActivitySubcomponentImpl implements ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent {
    private Provider<RegisterActivity> activityInstanceProvider;

    private Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

    private Provider<Activity> provideRegisterActivityProvider;

    private final RegisterActivitySubcomponentImpl registerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RegisterActivityModule registerActivityModuleParam, RegisterActivity activity) {
      this.appComponent = appComponent;
      initialize(registerActivityModuleParam, activity);
    }

    /**
     * New BaseNavigator per injection, built from this activity's custom-tabs helper and four app
     * singletons or bindings.
     */
    private BaseNavigator baseNavigator() {
      return new BaseNavigator(provideRegisterActivityProvider.get(), appComponent.paywallSystemManagerProvider.get(), appComponent.paywallSDKManagerProvider.get(), chromeCustomTabsUtilsProvider.get(), appComponent.targetConstantsProvider.get());
    }

    /**
     * The custom-tabs helper takes the Activity binding, so the binding is assigned first.
     */
    private void initialize(RegisterActivityModule registerActivityModuleParam,
        RegisterActivity activity) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.provideRegisterActivityProvider = DoubleCheck.provider(RegisterActivityModule_ProvideRegisterActivityFactory.create(registerActivityModuleParam, activityInstanceProvider));
      this.chromeCustomTabsUtilsProvider = DoubleCheck.provider(ChromeCustomTabsUtils_Factory.create(provideRegisterActivityProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Sets the android injector and a fresh BaseNavigator.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      RegisterActivity_MembersInjector.injectBaseNavigator(instance, baseNavigator());
      return instance;
    }
  }

  // Factory for PaywallInfoActivity. The subcomponent it returns takes no module and keeps no
  // reference to the activity.
  private static final class PaywallInfoActivitySubcomponentFactory implements ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaywallInfoActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent create(
        PaywallInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaywallInfoActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // No providers of its own; everything comes from the parent component.
  private static final class PaywallInfoActivitySubcomponentImpl implements ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent {
    private final PaywallInfoActivitySubcomponentImpl paywallInfoActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaywallInfoActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PaywallInfoActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaywallInfoActivity activity) {
      injectPaywallInfoActivity(activity);
    }

    /**
     * Sets the android injector plus six app singletons covering auth, the paywall SDK,
     * preferences, OIDC login, entitlements and the paywall system.
     */
    private PaywallInfoActivity injectPaywallInfoActivity(PaywallInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      PaywallInfoActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      PaywallInfoActivity_MembersInjector.injectPaywallSDKManager(instance, appComponent.paywallSDKManagerProvider.get());
      PaywallInfoActivity_MembersInjector.injectCustomPreferences(instance, appComponent.customPreferencesProvider.get());
      PaywallInfoActivity_MembersInjector.injectOidcLoginController(instance, appComponent.provideOIDCServiceProvider.get());
      PaywallInfoActivity_MembersInjector.injectPianoEntitlementController(instance, appComponent.providePianoEntitlementControllerProvider.get());
      PaywallInfoActivity_MembersInjector.injectPaywallSystemManager(instance, appComponent.paywallSystemManagerProvider.get());
      return instance;
    }
  }
}
