/*
 * Wraps the button_with_rounded_corners layout in one object with typed fields: a LinearLayout
 * holding an icon, a text view, a frame container and a progress bar. Both inflate methods create
 * the view tree and hand it to bind. bind finds each child by id and builds the instance only once
 * all four are found.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ButtonWithRoundedCornersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a different top
   * element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bwrButtonIcon;

  @NonNull
  public final TextView bwrButtonTextView;

  @NonNull
  public final FrameLayout bwrImagesContainer;

  @NonNull
  public final ProgressBar bwrProgressBar;

  private ButtonWithRoundedCornersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bwrButtonIcon, @NonNull TextView bwrButtonTextView,
      @NonNull FrameLayout bwrImagesContainer, @NonNull ProgressBar bwrProgressBar) {
    this.rootView = rootView;
    this.bwrButtonIcon = bwrButtonIcon;
    this.bwrButtonTextView = bwrButtonTextView;
    this.bwrImagesContainer = bwrImagesContainer;
    this.bwrProgressBar = bwrProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithRoundedCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attaching is done by hand below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.button_with_rounded_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithRoundedCornersBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of missingId leaves the first absent
    // child's id here for the message.
    int id;
    missingId: {
      id = R.id.bwrButtonIcon;
      ImageView bwrButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (bwrButtonIcon == null) {
        break missingId;
      }

      id = R.id.bwrButtonTextView;
      TextView bwrButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (bwrButtonTextView == null) {
        break missingId;
      }

      id = R.id.bwrImagesContainer;
      FrameLayout bwrImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bwrImagesContainer == null) {
        break missingId;
      }

      id = R.id.bwrProgressBar;
      ProgressBar bwrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bwrProgressBar == null) {
        break missingId;
      }

      return new ButtonWithRoundedCornersBinding((LinearLayout) rootView, bwrButtonIcon,
          bwrButtonTextView, bwrImagesContainer, bwrProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, the icon, text view and container are found but bwrProgressBar is not, the message
    // carries the resource name of bwrProgressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
