/*
 * Builds URLUtils for Dagger from a Context provider. The provider is resolved on every get rather
 * than when the factory is made, and the factory keeps no instance, so each get or newInstance
 * call returns a new URLUtils.
 */
package com.valneZa.epaper.misc.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class URLUtils_Factory implements Factory<URLUtils> {
  private final Provider<Context> contextProvider;

  public URLUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public URLUtils get() {
    return newInstance(contextProvider.get());
  }

  public static URLUtils_Factory create(Provider<Context> contextProvider) {
    return new URLUtils_Factory(contextProvider);
  }

  public static URLUtils newInstance(Context context) {
    return new URLUtils(context);
  }
}
