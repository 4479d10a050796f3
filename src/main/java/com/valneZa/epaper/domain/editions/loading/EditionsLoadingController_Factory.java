/*
 * Supplies EditionsLoadingController to Dagger. With no dependencies, one shared factory object
 * sits in InstanceHolder and is created when create() first reaches it, while get() builds a fresh
 * controller on every call.
 */
package com.valneZa.epaper.domain.editions.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EditionsLoadingController_Factory implements Factory<EditionsLoadingController> {
  @Override
  public EditionsLoadingController get() {
    return newInstance();
  }

  public static EditionsLoadingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditionsLoadingController newInstance() {
    return new EditionsLoadingController();
  }

  private static final class InstanceHolder {
    private static final EditionsLoadingController_Factory INSTANCE = new EditionsLoadingController_Factory();
  }
}
