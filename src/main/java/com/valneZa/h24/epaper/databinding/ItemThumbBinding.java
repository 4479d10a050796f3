/*
 * Binds the item_thumb layout to typed fields. Its LinearLayout root holds an ImageView, a plain
 * View overlay, a FrameLayout container and a page-number TextView. Nothing in this layout is an
 * include, so bind only does four lookups and one cast before building the object. inflate with a
 * parent uses that parent for layout params and attaches only when asked.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itPDFImageView;

  /**
   * Kept as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View itPDFSemiTransparentOverlay;

  /**
   * Typed as FrameLayout, so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout itPDFViewContainer;

  /**
   * The last id looked up; if it is missing, the exception names it even though the other three
   * were found.
   */
  @NonNull
  public final TextView itPageNumberTexView;

  /**
   * Private; bind is its only caller and has null-checked every view it passes.
   */
  private ItemThumbBinding(@NonNull LinearLayout rootView, @NonNull ImageView itPDFImageView,
      @NonNull View itPDFSemiTransparentOverlay, @NonNull FrameLayout itPDFViewContainer,
      @NonNull TextView itPageNumberTexView) {
    this.rootView = rootView;
    this.itPDFImageView = itPDFImageView;
    this.itPDFSemiTransparentOverlay = itPDFSemiTransparentOverlay;
    this.itPDFViewContainer = itPDFViewContainer;
    this.itPageNumberTexView = itPageNumberTexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params without adding it. When
    // attachToParent is true, the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found,
    // and checking stops there.
    missingId: {
      id = R.id.itPDFImageView;
      ImageView itPDFImageView = ViewBindings.findChildViewById(rootView, id);
      if (itPDFImageView == null) {
        break missingId;
      }

      id = R.id.itPDFSemiTransparentOverlay;
      View itPDFSemiTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itPDFSemiTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.itPDFViewContainer;
      FrameLayout itPDFViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itPDFViewContainer == null) {
        break missingId;
      }

      id = R.id.itPageNumberTexView;
      TextView itPageNumberTexView = ViewBindings.findChildViewById(rootView, id);
      if (itPageNumberTexView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ItemThumbBinding((LinearLayout) rootView, itPDFImageView,
          itPDFSemiTransparentOverlay, itPDFViewContainer, itPageNumberTexView);
    }
    // Reached only by a break. getResourceName gives a name of the form package:id/entry, for
    // example one ending in id/itPDFImageView when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
