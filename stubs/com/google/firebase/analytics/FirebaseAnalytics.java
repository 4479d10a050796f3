// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): sends nothing and keeps
// the events, user id and user properties it is given, one record per application, for a run to
// read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
  private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

  /** An event as logged: its name and a copy of its parameters. */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }
  }

  private final List<Event> events = new ArrayList<>();
  private final Map<String, String> userProperties = new HashMap<>();
  private String userId;

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    synchronized (INSTANCES) {
      Context key = context.getApplicationContext();
      FirebaseAnalytics instance = INSTANCES.get(key);
      if (instance == null) {
        instance = new FirebaseAnalytics();
        INSTANCES.put(key, instance);
      }
      return instance;
    }
  }

  /**
   * Any event name and any parameters are kept here; Firebase Analytics itself checks event names
   * and parameter limits and drops an event that breaks them.
   */
  public synchronized void logEvent(String name, Bundle params) {
    events.add(new Event(name, params == null ? null : new Bundle(params)));
  }

  /** A null value clears the property. */
  public synchronized void setUserProperty(String name, String value) {
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }

  public synchronized void setUserId(String id) {
    userId = id;
  }

  public synchronized List<Event> getLoggedEvents() {
    return new ArrayList<>(events);
  }

  public synchronized Map<String, String> getUserProperties() {
    return new HashMap<>(userProperties);
  }

  public synchronized String getUserId() {
    return userId;
  }
}
