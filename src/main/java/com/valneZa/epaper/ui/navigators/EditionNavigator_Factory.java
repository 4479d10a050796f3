/*
 * Creates an EditionNavigator from its activity provider on every get, or from a ready activity
 * through newInstance; create only wraps the provider.
 */
package com.valneZa.epaper.ui.navigators;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditionNavigator_Factory implements Factory<EditionNavigator> {
  private final Provider<Activity> activityProvider;

  public EditionNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditionNavigator get() {
    // The activity is looked up when get runs, not when the factory is built.
    return newInstance(activityProvider.get());
  }

  public static EditionNavigator_Factory create(Provider<Activity> activityProvider) {
    return new EditionNavigator_Factory(activityProvider);
  }

  public static EditionNavigator newInstance(Activity activity) {
    return new EditionNavigator(activity);
  }
}
