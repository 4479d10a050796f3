/*
 * Stateless factory for BaseHandlerUtils: every get() builds a new instance, and create() always
 * returns the one shared factory.
 */
package com.valneZa.epaper.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BaseHandlerUtils_Factory implements Factory<BaseHandlerUtils> {
  @Override
  public BaseHandlerUtils get() {
    return newInstance();
  }

  public static BaseHandlerUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseHandlerUtils newInstance() {
    return new BaseHandlerUtils();
  }

  /**
   * The holder class is initialized on first use, so the shared factory is made lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final BaseHandlerUtils_Factory INSTANCE = new BaseHandlerUtils_Factory();
  }
}
