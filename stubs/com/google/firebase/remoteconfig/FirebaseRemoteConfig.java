// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): defaults
// from an XML resource, and in place of the console a local JSON file named by the system property
// "epaper.remoteConfig" or else the environment variable EPAPER_REMOTE_CONFIG. The file holds one
// JSON object whose members are the parameters (a string as it is, any other value as its JSON
// text). Without such a file a fetch fails, as it does with no connection.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
  public static final String SOURCE_PROPERTY = "epaper.remoteConfig";
  public static final String SOURCE_ENV = "EPAPER_REMOTE_CONFIG";

  private static FirebaseRemoteConfig instance;

  private final Application application;
  private final Map<String, String> defaults = new HashMap<>();
  private Map<String, String> fetched;
  private long fetchTimeMillis;
  private Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig(Application application) {
    this.application = application;
  }

  /** One instance per application, so a new application starts with no fetched values. */
  public static synchronized FirebaseRemoteConfig getInstance() {
    // No initialized FirebaseApp is needed here, whereas the real getInstance throws
    // IllegalStateException when the default FirebaseApp has not been initialized.
    Application application = ActivityThread.currentApplication();
    if (instance == null || instance.application != application) {
      instance = new FirebaseRemoteConfig(application);
    }
    return instance;
  }

  /** Reads a defaults map: entry elements, each with a key and a value element. */
  public synchronized Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> read = new HashMap<>();
    try (XmlResourceParser parser = application.getResources().getXml(resourceId)) {
      String key = null;
      String value = null;
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
          key = parser.nextText().trim();
        } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
          value = parser.nextText();
        } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
          if (key != null && value != null) {
            read.put(key, value);
          }
          key = null;
          value = null;
        }
      }
    } catch (XmlPullParserException | IOException e) {
      return Tasks.forException(e);
    }
    defaults.clear();
    defaults.putAll(read);
    return Tasks.forResult(null);
  }

  /** Values fetched less than cacheExpirationSeconds ago are kept; else the file is read again. */
  public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
    long now = System.currentTimeMillis();
    // Only the cache age holds back a new read here; Firebase Remote Config also refuses fetches
    // that come too often, failing them with a throttling exception.
    if (fetched != null && now - fetchTimeMillis < cacheExpirationSeconds * 1000L) {
      return Tasks.forResult(null);
    }
    String path = System.getProperty(SOURCE_PROPERTY);
    if (path == null || path.isEmpty()) {
      path = System.getenv(SOURCE_ENV);
    }
    if (path == null || path.isEmpty()) {
      return Tasks.forException(new IOException(
          "No remote config source: set " + SOURCE_PROPERTY + " or " + SOURCE_ENV));
    }
    try {
      JSONObject json = new JSONObject(
          new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
      Map<String, String> values = new HashMap<>();
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
        String key = keys.next();
        values.put(key, String.valueOf(json.get(key)));
      }
      fetched = values;
      fetchTimeMillis = now;
      return Tasks.forResult(null);
    } catch (IOException | JSONException e) {
      return Tasks.forException(e);
    }
  }

  /** Makes the last fetched values the active ones; the result tells whether they were new. */
  public synchronized Task<Boolean> activate() {
    if (fetched == null || fetched.equals(active)) {
      return Tasks.forResult(false);
    }
    active = new HashMap<>(fetched);
    return Tasks.forResult(true);
  }

  /** Keys of the active values and the defaults. */
  public synchronized Set<String> getKeysByPrefix(String prefix) {
    Set<String> keys = new TreeSet<>();
    for (String key : active.keySet()) {
      if (key.startsWith(prefix)) {
        keys.add(key);
      }
    }
    for (String key : defaults.keySet()) {
      if (key.startsWith(prefix)) {
        keys.add(key);
      }
    }
    return keys;
  }

  /** The active value, else the default, else an empty string. */
  public synchronized String getString(String key) {
    String value = active.get(key);
    if (value == null) {
      value = defaults.get(key);
    }
    return value == null ? "" : value;
  }
}
