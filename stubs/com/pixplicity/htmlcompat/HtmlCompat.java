// Stand-in for HtmlCompat (com.pixplicity.htmlcompat, not served): hands on to android.text.Html.
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
  private HtmlCompat() {
  }

  public static Spanned fromHtml(Context context, String source, int flags) {
    return Html.fromHtml(source, flags);
  }
}
