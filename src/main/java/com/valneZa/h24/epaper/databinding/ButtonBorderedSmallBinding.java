/*
 * Binds the button_bordered_small layout: a FrameLayout holding one TextView.
 * ActivityPurchaseBinding uses it twice on different roots, so each instance reads bbsTextView
 * from its own subtree.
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

public final class ButtonBorderedSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bbsTextView;

  private ButtonBorderedSmallBinding(@NonNull FrameLayout rootView, @NonNull TextView bbsTextView) {
    this.rootView = rootView;
    this.bbsTextView = bbsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBorderedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBorderedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation so bind receives the FrameLayout itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_bordered_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBorderedSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbsTextView;
      TextView bbsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bbsTextView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a missing bbsTextView ends instead in the
      // NullPointerException below, naming that ID.
      return new ButtonBorderedSmallBinding((FrameLayout) rootView, bbsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
