/*
 * Binds the item_edition_header layout, a FrameLayout holding a single text view, so callers reach
 * it as iehTextView. bind checks that the one child exists and casts the root; both inflate
 * methods delegate to it.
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

public final class ItemEditionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iehTextView;

  private ItemEditionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView iehTextView) {
    this.rootView = rootView;
    this.iehTextView = iehTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params while
    // leaving attachment to the flag.
    View root = inflater.inflate(R.layout.item_edition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means iehTextView was not found below rootView.
    missingId: {
      id = R.id.iehTextView;
      TextView iehTextView = ViewBindings.findChildViewById(rootView, id);
      if (iehTextView == null) {
        break missingId;
      }

      return new ItemEditionHeaderBinding((FrameLayout) rootView, iehTextView);
    }
    // getResourceName turns the int id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
