/*
 * Builds FirebaseCustomAlertDialog for the dependency graph: get() resolves the
 * ActivityContextProvider and passes it to newInstance, which calls the constructor. create() only
 * stores the provider. newInstance() serves callers that already hold one.
 */
package com.valneZa.epaper.domain.customAlert.ui;

import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseCustomAlertDialog_Factory implements Factory<FirebaseCustomAlertDialog> {
  private final Provider<ActivityContextProvider> activityContextProviderProvider;

  public FirebaseCustomAlertDialog_Factory(Provider<ActivityContextProvider> activityContextProviderProvider) {
    this.activityContextProviderProvider = activityContextProviderProvider;
  }

  @Override
  public FirebaseCustomAlertDialog get() {
    // The provider is resolved on each get(), so each dialog object receives whatever
    // ActivityContextProvider the graph supplies at that time.
    return newInstance(activityContextProviderProvider.get());
  }

  public static FirebaseCustomAlertDialog_Factory create(Provider<ActivityContextProvider> activityContextProviderProvider) {
    return new FirebaseCustomAlertDialog_Factory(activityContextProviderProvider);
  }

  public static FirebaseCustomAlertDialog newInstance(ActivityContextProvider activityContextProvider) {
    return new FirebaseCustomAlertDialog(activityContextProvider);
  }
}
