/*
 * Gives the settings screen's graph its Activity binding. get() reads the SettingsActivity from
 * activityProvider and hands it to SettingsActivityModule.provideActivity, which returns it as an
 * Activity. The factory keeps only the module and that provider. The static provideActivity does
 * the same work for a caller that has both at hand.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.SettingsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class SettingsActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityModule_ProvideActivityFactory(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static SettingsActivityModule_ProvideActivityFactory create(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(SettingsActivityModule instance,
      SettingsActivity activity) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
