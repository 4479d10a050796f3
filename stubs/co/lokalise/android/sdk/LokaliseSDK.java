// Stand-in for the Lokalise SDK (no registry serves it): keeps its settings; with no translation
// service to ask, an update brings no translations and strings come from the app's resources.
package co.lokalise.android.sdk;

import android.content.Context;

public final class LokaliseSDK {
  private static String sdkToken;
  private static String projectId;
  private static boolean preRelease;
  private static String language;
  private static String country;
  private static int updateCount;

  private LokaliseSDK() {
  }

  public static synchronized void init(String token, String project, Context context) {
    sdkToken = token;
    projectId = project;
  }

  public static synchronized void setPreRelease(boolean value) {
    preRelease = value;
  }

  public static synchronized void setLocale(String languageCode, String countryCode) {
    language = languageCode;
    country = countryCode;
  }

  /** Counts the requests; there is no service, so no translation arrives. */
  public static synchronized void updateTranslations() {
    updateCount++;
  }

  public static synchronized String getProjectId() {
    return projectId;
  }

  public static synchronized boolean isPreRelease() {
    return preRelease;
  }

  public static synchronized String getLanguage() {
    return language;
  }

  public static synchronized String getCountry() {
    return country;
  }

  public static synchronized int getUpdateCount() {
    return updateCount;
  }
}
