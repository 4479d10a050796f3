/*
 * Supplies the ArchiveActivity as a plain Activity to the archive screen's injection graph. get()
 * takes the activity from activityProvider and passes it through
 * ArchiveActivityModule.provideActivity. The static provideActivity lets a caller that already
 * holds the module and the activity run the same step without a factory instance.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.ArchiveActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class ArchiveActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ArchiveActivityModule module;

  private final Provider<ArchiveActivity> activityProvider;

  public ArchiveActivityModule_ProvideActivityFactory(ArchiveActivityModule module,
      Provider<ArchiveActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static ArchiveActivityModule_ProvideActivityFactory create(ArchiveActivityModule module,
      Provider<ArchiveActivity> activityProvider) {
    return new ArchiveActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(ArchiveActivityModule instance,
      ArchiveActivity activity) {
    // If the module method returns null, this throws a NullPointerException, so the graph never
    // holds a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
