/*
 * Gives typed access to the thumb_view layout, whose root is a ThumbsView. The root holds an image
 * button, a text label, a bottom container, a nested thumbs sub-layout and a background view.
 * inflate builds the tree and hands the root to bind. bind resolves each child in order and
 * delegates the sub-layout to ThumbRvBinding.bind; any absent id aborts with an exception,
 * otherwise all fields are fixed for the life of the binding.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.ui.view.ThumbsView;
import com.valneZa.h24.epaper.R;

public final class ThumbViewBinding implements ViewBinding {
  @NonNull
  private final ThumbsView rootView;

  @NonNull
  public final ImageButton actionImageView;

  @NonNull
  public final TextView actionTextView;

  /**
   * bind fills this field with the root itself, so thumbView and getRoot are the same ThumbsView.
   */
  @NonNull
  public final ThumbsView thumbView;

  @NonNull
  public final LinearLayout tvBottomContainer;

  /**
   * Nested binding built from the view under the tvThumbContainer id; views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final ThumbRvBinding tvThumbContainer;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View tvTransparentBackground;

  private ThumbViewBinding(@NonNull ThumbsView rootView, @NonNull ImageButton actionImageView,
      @NonNull TextView actionTextView, @NonNull ThumbsView thumbView,
      @NonNull LinearLayout tvBottomContainer, @NonNull ThumbRvBinding tvThumbContainer,
      @NonNull View tvTransparentBackground) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.actionTextView = actionTextView;
    this.thumbView = thumbView;
    this.tvBottomContainer = tvBottomContainer;
    this.tvThumbContainer = tvThumbContainer;
    this.tvTransparentBackground = tvTransparentBackground;
  }

  @Override
  @NonNull
  public ThumbsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through the addView call
    // below.
    View root = inflater.inflate(R.layout.thumb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id left at that lookup, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.actionImageView;
      ImageButton actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root is cast after the two action views are found; a root that is not a ThumbsView
      // throws ClassCastException here, not the missing-view error.
      ThumbsView thumbView = (ThumbsView) rootView;

      id = R.id.tvBottomContainer;
      LinearLayout tvBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContainer == null) {
        break missingId;
      }

      id = R.id.tvThumbContainer;
      View tvThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbContainer == null) {
        break missingId;
      }
      // The nested bind runs before tvTransparentBackground is checked, so a gap inside the
      // sub-layout is reported first, under the sub-layout's own id.
      ThumbRvBinding binding_tvThumbContainer = ThumbRvBinding.bind(tvThumbContainer);

      id = R.id.tvTransparentBackground;
      View tvTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparentBackground == null) {
        break missingId;
      }

      return new ThumbViewBinding((ThumbsView) rootView, actionImageView, actionTextView,
          thumbView, tvBottomContainer, binding_tvThumbContainer, tvTransparentBackground);
    }
    // The message uses the id's full resource name. For example, a tree without
    // tvTransparentBackground reaches here only after the five earlier checks and the nested bind
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
