/*
 * Binds the bottom_bar_story_details layout, whose root is a ConstraintLayout, to four fields: two
 * ImageButtons and two TextViews. The layout can be inflated on its own or bound to a view that
 * already exists. ActivityViewPagerBinding takes the second path for its included bottom bar, so
 * this layout's root class and ids must stay as bind expects or that screen fails to bind too.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class BottomBarStoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton; the view under this id must be an ImageButton or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton bbsdFontSizeImageView;

  @NonNull
  public final TextView bbsdFontSizeTextView;

  @NonNull
  public final ImageButton bbsdShareImageView;

  @NonNull
  public final TextView bbsdShareTextView;

  /**
   * Private, and called only from bind after all four lookups have succeeded.
   */
  private BottomBarStoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bbsdFontSizeImageView, @NonNull TextView bbsdFontSizeTextView,
      @NonNull ImageButton bbsdShareImageView, @NonNull TextView bbsdShareTextView) {
    this.rootView = rootView;
    this.bbsdFontSizeImageView = bbsdFontSizeImageView;
    this.bbsdFontSizeTextView = bbsdFontSizeTextView;
    this.bbsdShareImageView = bbsdShareImageView;
    this.bbsdShareTextView = bbsdShareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done manually next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarStoryDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If
    // bbsdShareImageView is absent, for example, bbsdShareTextView is never checked.
    missingId: {
      id = R.id.bbsdFontSizeImageView;
      ImageButton bbsdFontSizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (bbsdFontSizeImageView == null) {
        break missingId;
      }

      id = R.id.bbsdFontSizeTextView;
      TextView bbsdFontSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bbsdFontSizeTextView == null) {
        break missingId;
      }

      id = R.id.bbsdShareImageView;
      ImageButton bbsdShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (bbsdShareImageView == null) {
        break missingId;
      }

      id = R.id.bbsdShareTextView;
      TextView bbsdShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (bbsdShareTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class throws ClassCastException.
      return new BottomBarStoryDetailsBinding((ConstraintLayout) rootView, bbsdFontSizeImageView,
          bbsdFontSizeTextView, bbsdShareImageView, bbsdShareTextView);
    }
    // getResourceName turns the failing int id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
