/*
 * Creates StoryHtmlUtils objects for Dagger from four providers: Context, AssetsManager,
 * FirebaseConfigValuesProvider and CustomPreferences. The factory stores the providers when it is
 * built and asks them for values only on each get. Every get therefore resolves its dependencies
 * again and constructs a new StoryHtmlUtils. create is a static alternative to the constructor
 * with the same arguments. newInstance is the plain constructor call that get delegates to, and it
 * can be used directly when the four values are already at hand.
 */
package com.valneZa.epaper.misc.utils;

import android.content.Context;
import com.valneZa.epaper.data.assets.AssetsManager;
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;
import com.valneZa.epaper.misc.preferences.CustomPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryHtmlUtils_Factory implements Factory<StoryHtmlUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public StoryHtmlUtils_Factory(Provider<Context> contextProvider, Provider<AssetsManager> assetsManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<CustomPreferences> customPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  @Override
  public StoryHtmlUtils get() {
    // The four get calls run left to right, in the order the StoryHtmlUtils constructor takes its
    // arguments; a provider that throws stops construction before the later providers are asked.
    return newInstance(contextProvider.get(), assetsManagerProvider.get(), firebaseConfigValuesProviderProvider.get(), customPreferencesProvider.get());
  }

  public static StoryHtmlUtils_Factory create(Provider<Context> contextProvider, Provider<AssetsManager> assetsManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider, Provider<CustomPreferences> customPreferencesProvider) {
    return new StoryHtmlUtils_Factory(contextProvider, assetsManagerProvider, firebaseConfigValuesProviderProvider, customPreferencesProvider);
  }

  public static StoryHtmlUtils newInstance(Context context, AssetsManager assetsManager, FirebaseConfigValuesProvider firebaseConfigValuesProvider, CustomPreferences customPreferences) {
    return new StoryHtmlUtils(context, assetsManager, firebaseConfigValuesProvider, customPreferences);
  }
}
