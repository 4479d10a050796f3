/*
 * Supplies AppExecutors to the graph from AppModule.provideAppExector$app_bZRelease and keeps only
 * the module it was made with. create() does the same as the constructor, and the static method
 * lets a caller that already holds the module skip the factory altogether.
 */
package com.valneZa.h24.epaper.di.modules;

import com.valneZa.epaper.misc.coroutines.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideAppExector$app_bZReleaseFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvideAppExector$app_bZReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideAppExector$app_bZRelease(module);
  }

  public static AppModule_ProvideAppExector$app_bZReleaseFactory create(AppModule module) {
    return new AppModule_ProvideAppExector$app_bZReleaseFactory(module);
  }

  public static AppExecutors provideAppExector$app_bZRelease(AppModule instance) {
    // A null from the module stops here with a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppExector$app_bZRelease());
  }
}
