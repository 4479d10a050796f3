/*
 * Supplies ZipUtils, which needs no dependencies: get and newInstance build a new one on each
 * call.
 */
package com.valneZa.epaper.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ZipUtils_Factory implements Factory<ZipUtils> {
  @Override
  public ZipUtils get() {
    return newInstance();
  }

  public static ZipUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipUtils newInstance() {
    return new ZipUtils();
  }

  /**
   * Class initialisation on first use creates the single shared factory lazily, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ZipUtils_Factory INSTANCE = new ZipUtils_Factory();
  }
}
