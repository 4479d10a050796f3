/*
 * Supplies the graph's plain Executor binding from AppModule.provideIOExecutor and needs nothing
 * but the module. A null returned from the module fails with a NullPointerException before any
 * task could be handed to it.
 */
package com.valneZa.h24.epaper.di.modules;

import java.util.concurrent.Executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideIOExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideIOExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideIOExecutor(module);
  }

  public static AppModule_ProvideIOExecutorFactory create(AppModule module) {
    return new AppModule_ProvideIOExecutorFactory(module);
  }

  public static Executor provideIOExecutor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOExecutor());
  }
}
