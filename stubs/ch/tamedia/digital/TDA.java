// Stand-in for Tamedia's TDA analytics SDK (no registry serves it): sends nothing; keeps the
// settings, the logged-in user id (in the app's preferences, so it outlives a restart as the SDK's
// own does) and the tracked events, for a run to read.
package ch.tamedia.digital;

import android.content.Context;
import android.content.SharedPreferences;

public final class TDA {
  private static final String PREFERENCES = "ch.tamedia.digital.tda";
  private static final String KEY_USER_ID = "loggedInUserId";

  private static String devBaseUrl;
  private static String prodBaseUrl;
  private static String appId;
  private static SharedPreferences preferences;
  private static EventTracker eventTracker = new EventTracker();

  private TDA() {
  }

  public static synchronized void setSdkDevBaseUrl(String url) {
    devBaseUrl = url;
  }

  /** Starts a new session: the tracked events of an earlier one are dropped. */
  public static synchronized void initialize(Context context, String id, String baseUrl) {
    appId = id;
    prodBaseUrl = baseUrl;
    preferences = context.getApplicationContext()
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    eventTracker = new EventTracker();
  }

  /** Null before initialize and when no user is logged in. */
  public static synchronized String getLoggedInUserId() {
    return preferences == null ? null : preferences.getString(KEY_USER_ID, null);
  }

  /** The flag tells a new login from one restored at start; with no server both store the id. */
  public static synchronized void setLoggedInUserId(String userId, boolean newLogin) {
    if (preferences != null) {
      preferences.edit().putString(KEY_USER_ID, userId).apply();
    }
  }

  public static synchronized void logout() {
    if (preferences != null) {
      preferences.edit().remove(KEY_USER_ID).apply();
    }
  }

  public static synchronized EventTracker getEventTracker() {
    return eventTracker;
  }

  public static synchronized String getAppId() {
    return appId;
  }

  public static synchronized String getSdkDevBaseUrl() {
    return devBaseUrl;
  }

  public static synchronized String getProdBaseUrl() {
    return prodBaseUrl;
  }
}
