/*
 * Exposes the one info TextView of the activity_paywall_info layout, whose root is a ScrollView.
 * inflate produces the view tree and bind resolves the text view by ID, so a returned binding
 * always holds a non-null apiInfoTextView.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.valneZa.h24.epaper.R;

public final class ActivityPaywallInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView apiInfoTextView;

  private ActivityPaywallInfoBinding(@NonNull ScrollView rootView, @NonNull TextView apiInfoTextView) {
    this.rootView = rootView;
    this.apiInfoTextView = apiInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach off during inflation makes inflate return this layout's root, which bind
    // needs; the view is added to the parent by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_paywall_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apiInfoTextView;
      TextView apiInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiInfoTextView == null) {
        break missingId;
      }

      return new ActivityPaywallInfoBinding((ScrollView) rootView, apiInfoTextView);
    }
    // Only reached when the lookup failed, so the message names apiInfoTextView by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
