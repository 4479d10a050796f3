/*
 * Supplies InputMethodManager from AppModule.provideInputMethodManager$app_bZRelease, which is
 * given a Context taken from the graph on each get(). The factory holds only the module and the
 * Context provider. The Context that arrives is whatever the graph binds to Context, and a null
 * from the module fails with a NullPointerException.
 */
package com.valneZa.h24.epaper.di.modules;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get() and stores nothing. Whether one instance is reused
 * depends on the module or the component.
 */
@DaggerGenerated
public final class AppModule_ProvideInputMethodManager$app_bZReleaseFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideInputMethodManager$app_bZReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    // The Context is fetched only when a manager is asked for, not when the factory is built.
    return provideInputMethodManager$app_bZRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideInputMethodManager$app_bZReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideInputMethodManager$app_bZReleaseFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager$app_bZRelease(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager$app_bZRelease(context));
  }
}
