/*
 * Turns the MainActivity known to its activity subcomponent into the Activity binding by passing
 * it through MainActivityModule.provideActivity. The activity is read from its provider on each
 * get(). The module returns it unchanged, so the Activity and the MainActivity are the same
 * object.
 */
package com.valneZa.h24.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class MainActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(MainActivityModule instance,
      MainActivity activity) {
    // A null activity would fail here with a NullPointerException instead of being bound as
    // Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
