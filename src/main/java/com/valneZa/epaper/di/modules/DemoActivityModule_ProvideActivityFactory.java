/*
 * Gives the demo screen's graph its Activity binding. The DemoActivity is fetched from
 * activityProvider and handed to DemoActivityModule.provideActivity, which returns it under the
 * wider type. Construction and create() only store the two collaborators, so no work happens until
 * get() is called.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.DemoActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class DemoActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final DemoActivityModule module;

  private final Provider<DemoActivity> activityProvider;

  public DemoActivityModule_ProvideActivityFactory(DemoActivityModule module,
      Provider<DemoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static DemoActivityModule_ProvideActivityFactory create(DemoActivityModule module,
      Provider<DemoActivity> activityProvider) {
    return new DemoActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(DemoActivityModule instance,
      DemoActivity activity) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
