// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics): dispatches
// nothing and keeps the local dispatch period it is given, one record per application.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class GoogleAnalytics {
  private static final Map<Context, GoogleAnalytics> INSTANCES = new WeakHashMap<>();

  private int localDispatchPeriod;

  private GoogleAnalytics() {
  }

  public static GoogleAnalytics getInstance(Context context) {
    synchronized (INSTANCES) {
      Context key = context.getApplicationContext();
      GoogleAnalytics instance = INSTANCES.get(key);
      if (instance == null) {
        instance = new GoogleAnalytics();
        INSTANCES.put(key, instance);
      }
      return instance;
    }
  }

  /** Seconds between dispatches of the queued hits. */
  public synchronized void setLocalDispatchPeriod(int seconds) {
    localDispatchPeriod = seconds;
  }

  public synchronized int getLocalDispatchPeriod() {
    return localDispatchPeriod;
  }
}
