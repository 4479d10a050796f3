/*
 * A Dagger Factory that keeps a Context provider and, in get, builds a new AssetsManager from the
 * Context that provider returns each time.
 */
package com.valneZa.epaper.data.assets;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AssetsManager_Factory implements Factory<AssetsManager> {
  private final Provider<Context> contextProvider;

  public AssetsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsManager get() {
    return newInstance(contextProvider.get());
  }

  public static AssetsManager_Factory create(Provider<Context> contextProvider) {
    return new AssetsManager_Factory(contextProvider);
  }

  /**
   * Builds directly from a ready Context, bypassing the provider.
   */
  public static AssetsManager newInstance(Context context) {
    return new AssetsManager(context);
  }
}
