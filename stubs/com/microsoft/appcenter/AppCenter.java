// Stand-in for AppCenter (com.microsoft.appcenter:appcenter): sends nothing and keeps the app
// secret and the services it was started with, for a run to read.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppCenter {
  private static String appSecret;
  private static final List<Class<? extends AppCenterService>> SERVICES = new ArrayList<>();

  private AppCenter() {
  }

  /** A later start replaces what an earlier one was given. */
  @SafeVarargs
  public static synchronized void start(Application application, String secret,
      Class<? extends AppCenterService>... services) {
    // The secret is simply overwritten here; App Center itself allows configuring only once and
    // logs an error when a second secret is given.
    appSecret = secret;
    SERVICES.clear();
    SERVICES.addAll(Arrays.asList(services));
  }

  public static synchronized String getAppSecret() {
    return appSecret;
  }

  public static synchronized List<Class<? extends AppCenterService>> getStartedServices() {
    return new ArrayList<>(SERVICES);
  }
}
