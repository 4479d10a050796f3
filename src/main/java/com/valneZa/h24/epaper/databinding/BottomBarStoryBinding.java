/*
 * Holds the image and text views of the bottom_bar_story layout, which has a LinearLayout root.
 * inflate builds the tree and calls bind. bind resolves bbsOverviewImageView first and
 * bbsOverviewTextView second, and throws for the first one it cannot find.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class BottomBarStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bbsOverviewImageView;

  @NonNull
  public final TextView bbsOverviewTextView;

  private BottomBarStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bbsOverviewImageView, @NonNull TextView bbsOverviewTextView) {
    this.rootView = rootView;
    this.bbsOverviewImageView = bbsOverviewImageView;
    this.bbsOverviewTextView = bbsOverviewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; the view is added afterwards so
    // bind sees the LinearLayout root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_bar_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarStoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing ID out in id; if only bbsOverviewTextView is
    // missing, the image view lookup has succeeded and the message names bbsOverviewTextView.
    missingId: {
      id = R.id.bbsOverviewImageView;
      ImageView bbsOverviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (bbsOverviewImageView == null) {
        break missingId;
      }

      id = R.id.bbsOverviewTextView;
      TextView bbsOverviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (bbsOverviewTextView == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; any other type throws ClassCastException.
      return new BottomBarStoryBinding((LinearLayout) rootView, bbsOverviewImageView,
          bbsOverviewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
