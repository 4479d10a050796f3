// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, which needs
// Google Play services to resolve a link): the link an intent carries is its data Uri.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  /** Completes with the intent's link, or with null when the intent carries none. */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri link = intent == null ? null : intent.getData();
    return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
  }
}
