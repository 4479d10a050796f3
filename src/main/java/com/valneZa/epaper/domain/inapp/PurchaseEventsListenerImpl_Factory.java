/*
 * Builds PurchaseEventsListenerImpl, which takes no dependencies, so the factory holds no state.
 */
package com.valneZa.epaper.domain.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PurchaseEventsListenerImpl_Factory implements Factory<PurchaseEventsListenerImpl> {
  @Override
  public PurchaseEventsListenerImpl get() {
    return newInstance();
  }

  public static PurchaseEventsListenerImpl_Factory create() {
    // All callers get one shared factory, created when InstanceHolder is first touched; get()
    // still builds a new listener on each call.
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseEventsListenerImpl newInstance() {
    return new PurchaseEventsListenerImpl();
  }

  private static final class InstanceHolder {
    private static final PurchaseEventsListenerImpl_Factory INSTANCE = new PurchaseEventsListenerImpl_Factory();
  }
}
