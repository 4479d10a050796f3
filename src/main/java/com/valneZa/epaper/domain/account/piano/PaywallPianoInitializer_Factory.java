/*
 * Builds PaywallPianoInitializer objects from seven dependencies: an Android Context, an
 * OkHttpClient, two remote-config helpers, CustomPreferences, a PaywallSDKManager and an
 * EpaperPianoOverlayEventsListener. The constructor and create() only store providers. get()
 * resolves each one once, left to right, and passes the values to newInstance(), which calls the
 * PaywallPianoInitializer constructor. Every get() call therefore creates a new initializer, while
 * any sharing of the dependencies is up to the providers given.
 */
package com.valneZa.epaper.domain.account.piano;

import android.content.Context;

import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class PaywallPianoInitializer_Factory implements Factory<PaywallPianoInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite its name, this field is the Provider, and its get() returns a
   * FirebaseConfigValuesProvider; newInstance() reuses the same name for that resolved value.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<PaywallSDKManager> paywallSDKManagerProvider;

  /**
   * EpaperPianoOverlayEventsListener_Factory is one Provider of this type; it builds a new
   * listener per get(), so with it each initializer receives its own listener.
   */
  private final Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider;

  public PaywallPianoInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider) {
    // These are assignments only: no provider is called and none is checked for null, so a missing
    // dependency shows up first in get().
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.paywallSDKManagerProvider = paywallSDKManagerProvider;
    this.epaperPianoOverlayEventsListenerProvider = epaperPianoOverlayEventsListenerProvider;
  }

  @Override
  public PaywallPianoInitializer get() {
    // The Context and OkHttpClient are fetched first and the EpaperPianoOverlayEventsListener
    // last; an exception from any provider aborts get() before the constructor runs.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), firebaseConfigValuesProvider.get(), firebaseRemoteConfigManagerProvider.get(), customPreferencesProvider.get(), paywallSDKManagerProvider.get(), epaperPianoOverlayEventsListenerProvider.get());
  }

  public static PaywallPianoInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<PaywallSDKManager> paywallSDKManagerProvider,
      Provider<EpaperPianoOverlayEventsListener> epaperPianoOverlayEventsListenerProvider) {
    return new PaywallPianoInitializer_Factory(contextProvider, okHttpClientProvider, firebaseConfigValuesProvider, firebaseRemoteConfigManagerProvider, customPreferencesProvider, paywallSDKManagerProvider, epaperPianoOverlayEventsListenerProvider);
  }

  /**
   * A direct path for callers that already hold all seven values, skipping the providers entirely.
   */
  public static PaywallPianoInitializer newInstance(Context context, OkHttpClient okHttpClient,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager,
      CustomPreferences customPreferences, PaywallSDKManager paywallSDKManager,
      EpaperPianoOverlayEventsListener epaperPianoOverlayEventsListener) {
    return new PaywallPianoInitializer(context, okHttpClient, firebaseConfigValuesProvider, firebaseRemoteConfigManager, customPreferences, paywallSDKManager, epaperPianoOverlayEventsListener);
  }
}
