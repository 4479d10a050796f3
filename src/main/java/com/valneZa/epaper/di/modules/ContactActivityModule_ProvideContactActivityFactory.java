/*
 * Turns the ContactActivity into the Activity binding for the contact screen's graph. The module
 * and the activity provider are stored at construction, and create() builds the factory the same
 * way. get() then runs the module's provideContactActivity on the current activity. The static
 * method does the same for a caller that already holds both values.
 */
package com.valneZa.epaper.di.modules;

import android.app.Activity;

import com.valneZa.epaper.ui.activities.ContactActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method anew for every get(); the component keeps one result per activity
 * subcomponent.
 */
@DaggerGenerated
public final class ContactActivityModule_ProvideContactActivityFactory implements Factory<Activity> {
  private final ContactActivityModule module;

  private final Provider<ContactActivity> activityProvider;

  public ContactActivityModule_ProvideContactActivityFactory(ContactActivityModule module,
      Provider<ContactActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // Asks activityProvider for the ContactActivity on each call, and the module hands that same
    // object back typed as Activity, so no new screen object is made.
    return provideContactActivity(module, activityProvider.get());
  }

  public static ContactActivityModule_ProvideContactActivityFactory create(ContactActivityModule module,
      Provider<ContactActivity> activityProvider) {
    return new ContactActivityModule_ProvideContactActivityFactory(module, activityProvider);
  }

  public static Activity provideContactActivity(ContactActivityModule instance,
      ContactActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactActivity(activity));
  }
}
