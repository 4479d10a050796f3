/*
 * Produces the Activity binding for the purchase screen's graph. On each get(), it reads the
 * PurchaseActivity from activityProvider and calls PurchaseActivityModule.providePurchaseActivity
 * with it. create() and the constructor just keep the module and the provider. The static method
 * lets code holding both values run the step without building a factory.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.PurchaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class PurchaseActivityModule_ProvidePurchaseActivityFactory implements Factory<Activity> {
  private final PurchaseActivityModule module;

  private final Provider<PurchaseActivity> activityProvider;

  public PurchaseActivityModule_ProvidePurchaseActivityFactory(PurchaseActivityModule module,
      Provider<PurchaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return providePurchaseActivity(module, activityProvider.get());
  }

  public static PurchaseActivityModule_ProvidePurchaseActivityFactory create(PurchaseActivityModule module,
      Provider<PurchaseActivity> activityProvider) {
    return new PurchaseActivityModule_ProvidePurchaseActivityFactory(module, activityProvider);
  }

  public static Activity providePurchaseActivity(PurchaseActivityModule instance,
      PurchaseActivity activity) {
    // Throws a NullPointerException if the module method yields null, so injection sites receive
    // either the activity or a failure, never null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseActivity(activity));
  }
}
