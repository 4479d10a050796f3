/*
 * Builds ArchiveDateUtils objects from a Context provider: get() asks the provider for a Context
 * and passes it to newInstance, which calls the constructor.
 */
package com.valneZa.epaper.misc.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArchiveDateUtils_Factory implements Factory<ArchiveDateUtils> {
  private final Provider<Context> contextProvider;

  public ArchiveDateUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArchiveDateUtils get() {
    // The provider is asked on every call, so each get() returns a new ArchiveDateUtils built with
    // that call's Context.
    return newInstance(contextProvider.get());
  }

  public static ArchiveDateUtils_Factory create(Provider<Context> contextProvider) {
    return new ArchiveDateUtils_Factory(contextProvider);
  }

  public static ArchiveDateUtils newInstance(Context context) {
    return new ArchiveDateUtils(context);
  }
}
