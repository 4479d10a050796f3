// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): the link
// resolved from an intent.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {
  private final Uri link;

  public PendingDynamicLinkData(Uri link) {
    this.link = link;
  }

  @Nullable
  public Uri getLink() {
    return link;
  }
}
