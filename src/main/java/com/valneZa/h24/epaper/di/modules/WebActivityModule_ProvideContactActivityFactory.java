/*
 * Turns the WebPageDetailsActivity of its subcomponent into the Activity binding through
 * WebActivityModule.provideContactActivity, which returns the same object it is given. The
 * activity is read from its provider at each get(), so the factory holds no reference to it beyond
 * the provider.
 */
package com.valneZa.h24.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.WebPageDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class WebActivityModule_ProvideContactActivityFactory implements Factory<Activity> {
  private final WebActivityModule module;

  private final Provider<WebPageDetailsActivity> activityProvider;

  public WebActivityModule_ProvideContactActivityFactory(WebActivityModule module,
      Provider<WebPageDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideContactActivity(module, activityProvider.get());
  }

  public static WebActivityModule_ProvideContactActivityFactory create(WebActivityModule module,
      Provider<WebPageDetailsActivity> activityProvider) {
    return new WebActivityModule_ProvideContactActivityFactory(module, activityProvider);
  }

  public static Activity provideContactActivity(WebActivityModule instance,
      WebPageDetailsActivity activity) {
    // If the provider handed over a null activity, this check would throw NullPointerException
    // instead of binding null as Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideContactActivity(activity));
  }
}
