/*
 * Builds ActivityContextProvider for injection. It needs no inputs, so one shared factory serves
 * all callers, while get still constructs a new provider on each call.
 */
package com.valneZa.epaper.misc.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActivityContextProvider_Factory implements Factory<ActivityContextProvider> {
  @Override
  public ActivityContextProvider get() {
    return newInstance();
  }

  public static ActivityContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContextProvider newInstance() {
    return new ActivityContextProvider();
  }

  /**
   * The holder class creates the shared factory on first use.
   */
  private static final class InstanceHolder {
    private static final ActivityContextProvider_Factory INSTANCE = new ActivityContextProvider_Factory();
  }
}
