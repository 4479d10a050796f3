/*
 * Builds ChromeCustomTabsUtils objects from an Activity provider: the constructor stores the
 * provider, and each get() asks it for an Activity and passes that to newInstance.
 */
package com.valneZa.epaper.misc.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChromeCustomTabsUtils_Factory implements Factory<ChromeCustomTabsUtils> {
  private final Provider<Activity> activityProvider;

  public ChromeCustomTabsUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChromeCustomTabsUtils get() {
    // No instance is kept here, so two get() calls give two separate objects.
    return newInstance(activityProvider.get());
  }

  public static ChromeCustomTabsUtils_Factory create(Provider<Activity> activityProvider) {
    return new ChromeCustomTabsUtils_Factory(activityProvider);
  }

  public static ChromeCustomTabsUtils newInstance(Activity activity) {
    return new ChromeCustomTabsUtils(activity);
  }
}
