/*
 * Binds the item_thumb_title layout, a FrameLayout holding a single header text view, to typed
 * fields. The inflate overloads build the tree and call bind, which requires ittHeaderTextView and
 * otherwise throws naming it.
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

public final class ItemThumbTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ittHeaderTextView;

  private ItemThumbTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ittHeaderTextView) {
    this.rootView = rootView;
    this.ittHeaderTextView = ittHeaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.item_thumb_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView and skips the root itself, so the root cannot
      // satisfy this lookup.
      id = R.id.ittHeaderTextView;
      TextView ittHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ittHeaderTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemThumbTitleBinding((FrameLayout) rootView, ittHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
