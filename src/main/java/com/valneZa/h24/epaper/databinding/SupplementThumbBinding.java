/*
 * Binds the supplement_thumb layout: a FrameLayout root holding an ImageView and a second view,
 * stOfflineOverlayView. inflate builds the tree, optionally attaches it, and calls bind. bind
 * looks up both children in order and throws, naming the first id it could not find.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class SupplementThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stImageView;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the layout may
   * back it with any widget type.
   */
  @NonNull
  public final View stOfflineOverlayView;

  private SupplementThumbBinding(@NonNull FrameLayout rootView, @NonNull ImageView stImageView,
      @NonNull View stOfflineOverlayView) {
    this.rootView = rootView;
    this.stImageView = stImageView;
    this.stOfflineOverlayView = stOfflineOverlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards; attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.supplement_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if stImageView is missing, the overlay is never searched and
      // the message names stImageView even when both are absent.
      id = R.id.stImageView;
      ImageView stImageView = ViewBindings.findChildViewById(rootView, id);
      if (stImageView == null) {
        break missingId;
      }

      id = R.id.stOfflineOverlayView;
      View stOfflineOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (stOfflineOverlayView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SupplementThumbBinding((FrameLayout) rootView, stImageView, stOfflineOverlayView);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
