/*
 * Stateless factory for ScreenUtils: get() builds a new one each time, and create() hands out the
 * single factory from a lazily initialized holder.
 */
package com.valneZa.epaper.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScreenUtils_Factory implements Factory<ScreenUtils> {
  @Override
  public ScreenUtils get() {
    return newInstance();
  }

  public static ScreenUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenUtils newInstance() {
    return new ScreenUtils();
  }

  private static final class InstanceHolder {
    private static final ScreenUtils_Factory INSTANCE = new ScreenUtils_Factory();
  }
}
