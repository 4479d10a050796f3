// Stand-in for the Lokalise SDK (no registry serves it): resources whose strings, with no
// translations downloaded, are the app's own.
package co.lokalise.android.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class LokaliseResources extends Resources {
  private final Resources base;

  public LokaliseResources(AssetManager assets, DisplayMetrics metrics, Configuration config,
      Context context) {
    super(assets, metrics, config);
    base = null;
  }

  /** Shares res's resources and its class loader, which drawables named in XML are loaded with. */
  public LokaliseResources(Context context, Resources res) {
    super(res.getClassLoader());
    setImpl(res.getImpl());
    base = res;
  }

  public LokaliseResources(Context context) {
    this(context, context.getResources());
  }

  /** Throws Resources.NotFoundException for an id that is not a string of the app. */
  @Override
  public String getString(int id) throws NotFoundException {
    // Strings always come from the app's resources here; the Lokalise SDK prefers a downloaded
    // translation when it has one.
    return base != null ? base.getString(id) : super.getString(id);
  }
}
