/*
 * Builds DeviceInformationHelper objects from a Context provider, which is only asked when get()
 * runs.
 */
package com.valneZa.epaper.misc.device;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInformationHelper_Factory implements Factory<DeviceInformationHelper> {
  private final Provider<Context> contextProvider;

  public DeviceInformationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInformationHelper get() {
    // A new helper on each call, given whatever Context the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static DeviceInformationHelper_Factory create(Provider<Context> contextProvider) {
    return new DeviceInformationHelper_Factory(contextProvider);
  }

  /**
   * For callers holding a Context already.
   */
  public static DeviceInformationHelper newInstance(Context context) {
    return new DeviceInformationHelper(context);
  }
}
