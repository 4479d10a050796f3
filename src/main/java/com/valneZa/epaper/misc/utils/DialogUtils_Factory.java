/*
 * Builds DialogUtils objects from an Activity provider: get() asks the provider for an Activity
 * and passes it to newInstance, so each result is bound to the Activity returned at that call.
 */
package com.valneZa.epaper.misc.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DialogUtils_Factory implements Factory<DialogUtils> {
  private final Provider<Activity> activityProvider;

  public DialogUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogUtils get() {
    return newInstance(activityProvider.get());
  }

  public static DialogUtils_Factory create(Provider<Activity> activityProvider) {
    return new DialogUtils_Factory(activityProvider);
  }

  public static DialogUtils newInstance(Activity activity) {
    return new DialogUtils(activity);
  }
}
