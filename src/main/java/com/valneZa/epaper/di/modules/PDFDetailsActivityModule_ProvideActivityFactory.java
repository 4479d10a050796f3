/*
 * Gives the graph built under PDFDetailsActivityModule its Activity binding by passing the
 * PDFViewActivity from activityProvider through the module's provideActivity. The factory holds
 * only the module and that provider. The static provideActivity runs the same conversion for a
 * caller that already has both objects, and the null check is applied on either path.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.PDFViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class PDFDetailsActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final PDFDetailsActivityModule module;

  /**
   * Yields the PDFViewActivity whose subcomponent is being built, and the module returns it
   * unchanged, typed as Activity.
   */
  private final Provider<PDFViewActivity> activityProvider;

  public PDFDetailsActivityModule_ProvideActivityFactory(PDFDetailsActivityModule module,
      Provider<PDFViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static PDFDetailsActivityModule_ProvideActivityFactory create(PDFDetailsActivityModule module,
      Provider<PDFViewActivity> activityProvider) {
    return new PDFDetailsActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(PDFDetailsActivityModule instance,
      PDFViewActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
