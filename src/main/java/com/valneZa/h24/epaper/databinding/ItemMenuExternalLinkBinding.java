/*
 * Binds the item_menu_external_link layout, a FrameLayout around one title text view, to typed
 * fields. The inflate methods build the view and call bind. bind requires imelTitleTextView below
 * the root and otherwise throws with the missing id's name.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ItemMenuExternalLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imelTitleTextView;

  private ItemMenuExternalLinkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imelTitleTextView) {
    this.rootView = rootView;
    this.imelTitleTextView = imelTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_external_link, parent, false);
    // Attachment happens here, not in the inflater, so the parent's addView runs only when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuExternalLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imelTitleTextView;
      TextView imelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imelTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout, and getRoot relies on that type.
      return new ItemMenuExternalLinkBinding((FrameLayout) rootView, imelTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
