/*
 * Gives typed access to the on_boarding layout: its FrameLayout root and the
 * onBoardingPressContainer LinearLayout inside it. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and then calls bind. bind resolves the one required child and
 * throws if it is absent.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class OnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Searched for among the root's descendants only, never the root itself, and required: bind
   * fails rather than store null here.
   */
  @NonNull
  public final LinearLayout onBoardingPressContainer;

  private OnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout onBoardingPressContainer) {
    this.rootView = rootView;
    this.onBoardingPressContainer = onBoardingPressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes any missing lookup to the single failure path below. With only one
    // lookup, the message always names onBoardingPressContainer.
    missingId: {
      id = R.id.onBoardingPressContainer;
      LinearLayout onBoardingPressContainer = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPressContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new OnBoardingBinding((FrameLayout) rootView, onBoardingPressContainer);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
