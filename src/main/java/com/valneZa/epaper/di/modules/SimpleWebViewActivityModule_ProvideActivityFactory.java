/*
 * Produces the Activity binding for the web view screen's graph. On each get(), the
 * SimpleWebViewActivity comes from activityProvider and is passed to
 * SimpleWebViewActivityModule.provideActivity, which returns it unchanged under the wider type.
 * The constructor and create() store only those two collaborators. The static method lets a caller
 * holding both values run the step directly.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.SimpleWebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class SimpleWebViewActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final SimpleWebViewActivityModule module;

  /**
   * Yields the SimpleWebViewActivity whose subcomponent is being built. It is read on every get()
   * rather than kept by this factory.
   */
  private final Provider<SimpleWebViewActivity> activityProvider;

  public SimpleWebViewActivityModule_ProvideActivityFactory(SimpleWebViewActivityModule module,
      Provider<SimpleWebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static SimpleWebViewActivityModule_ProvideActivityFactory create(SimpleWebViewActivityModule module,
      Provider<SimpleWebViewActivity> activityProvider) {
    return new SimpleWebViewActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(SimpleWebViewActivityModule instance,
      SimpleWebViewActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
