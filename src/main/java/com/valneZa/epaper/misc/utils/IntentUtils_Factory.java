/*
 * Builds IntentUtils objects from an Activity provider: get() asks the provider and passes the
 * Activity to newInstance. The built object's intents then use that Activity's package and start
 * from it.
 */
package com.valneZa.epaper.misc.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntentUtils_Factory implements Factory<IntentUtils> {
  private final Provider<Activity> activityProvider;

  public IntentUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentUtils get() {
    return newInstance(activityProvider.get());
  }

  public static IntentUtils_Factory create(Provider<Activity> activityProvider) {
    return new IntentUtils_Factory(activityProvider);
  }

  public static IntentUtils newInstance(Activity activity) {
    return new IntentUtils(activity);
  }
}
