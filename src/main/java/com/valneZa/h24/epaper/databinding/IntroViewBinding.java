/*
 * Binds the intro_view layout, a FrameLayout root with an image view and a text view, to typed
 * fields. bind looks the two children up by id in that order and either returns a complete binding
 * or throws naming the missing id. Both inflate overloads end there.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class IntroViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIntroImageView;

  @NonNull
  public final TextView ivSkipButtonView;

  private IntroViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIntroImageView,
      @NonNull TextView ivSkipButtonView) {
    this.rootView = rootView;
    this.ivIntroImageView = ivIntroImageView;
    this.ivSkipButtonView = ivSkipButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroViewBinding bind(@NonNull View rootView) {
    int id;
    // If ivIntroImageView is found but ivSkipButtonView is not, id is left at the skip view's id
    // when the break exits here.
    missingId: {
      id = R.id.ivIntroImageView;
      ImageView ivIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImageView == null) {
        break missingId;
      }

      id = R.id.ivSkipButtonView;
      TextView ivSkipButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipButtonView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new IntroViewBinding((FrameLayout) rootView, ivIntroImageView, ivSkipButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
