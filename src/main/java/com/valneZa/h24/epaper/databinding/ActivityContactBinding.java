/*
 * Holds typed references to the four text views and the send button of the activity_contact
 * layout, which has a LinearLayout root. Callers either inflate the layout, which runs bind on the
 * new root, or call bind on an existing tree. bind looks the five views up in declaration order
 * and stops at the first one that is absent.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.valneZa.h24.epaper.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acEmailTextView;

  @NonNull
  public final TextView acFAQTextView;

  @NonNull
  public final TextView acPrivacyTextView;

  @NonNull
  public final Button acSendEmailButton;

  @NonNull
  public final TextView acTermsTextView;

  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull TextView acEmailTextView, @NonNull TextView acFAQTextView, @NonNull TextView acPrivacyTextView, @NonNull Button acSendEmailButton, @NonNull TextView acTermsTextView) {
    this.rootView = rootView;
    this.acEmailTextView = acEmailTextView;
    this.acFAQTextView = acFAQTextView;
    this.acPrivacyTextView = acPrivacyTextView;
    this.acSendEmailButton = acSendEmailButton;
    this.acTermsTextView = acTermsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached by hand below so that
    // bind receives the inflated root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor and falls through to the error path
    // with id still set to the view that failed; for example, a missing acSendEmailButton yields a
    // message ending in its resource name.
    missingId: {
      id = R.id.acEmailTextView;
      TextView acEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (acEmailTextView == null) {
        break missingId;
      }

      id = R.id.acFAQTextView;
      TextView acFAQTextView = ViewBindings.findChildViewById(rootView, id);
      if (acFAQTextView == null) {
        break missingId;
      }

      id = R.id.acPrivacyTextView;
      TextView acPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (acPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.acSendEmailButton;
      Button acSendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (acSendEmailButton == null) {
        break missingId;
      }

      id = R.id.acTermsTextView;
      TextView acTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acTermsTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given a LinearLayout; any other root
      // type throws ClassCastException after all lookups succeed.
      return new ActivityContactBinding((LinearLayout) rootView, acEmailTextView, acFAQTextView, acPrivacyTextView, acSendEmailButton, acTermsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
