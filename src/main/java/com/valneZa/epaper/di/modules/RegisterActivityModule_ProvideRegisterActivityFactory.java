/*
 * Produces the Activity binding for the registration screen's graph. The RegisterActivity is taken
 * from activityProvider on each get() and passed to
 * RegisterActivityModule.provideRegisterActivity, which returns it under the wider type. The
 * constructor and create() only store the module and the provider, and the static method repeats
 * the step for callers that already hold both.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.RegisterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class RegisterActivityModule_ProvideRegisterActivityFactory implements Factory<Activity> {
  private final RegisterActivityModule module;

  private final Provider<RegisterActivity> activityProvider;

  public RegisterActivityModule_ProvideRegisterActivityFactory(RegisterActivityModule module,
      Provider<RegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // The activity is read from its provider on each call rather than stored, and the module
    // returns that same object as the Activity.
    return provideRegisterActivity(module, activityProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterActivityFactory create(RegisterActivityModule module,
      Provider<RegisterActivity> activityProvider) {
    return new RegisterActivityModule_ProvideRegisterActivityFactory(module, activityProvider);
  }

  public static Activity provideRegisterActivity(RegisterActivityModule instance,
      RegisterActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterActivity(activity));
  }
}
