/*
 * A Dagger Factory for the argument-free FileCacheUtil; get returns a new instance on every call.
 */
package com.valneZa.epaper.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FileCacheUtil_Factory implements Factory<FileCacheUtil> {
  @Override
  public FileCacheUtil get() {
    return newInstance();
  }

  public static FileCacheUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCacheUtil newInstance() {
    return new FileCacheUtil();
  }

  /**
   * The holder class is loaded on the first use of create, so the one shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final FileCacheUtil_Factory INSTANCE = new FileCacheUtil_Factory();
  }
}
