/*
 * Gives typed access to the data_switcher layout: a LinearLayout root with two image buttons and a
 * value text view. Inflating and binding both funnel into bind, which resolves the three children
 * in order and fails fast on the first one missing.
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

import com.valneZa.h24.epaper.R;

public final class DataSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dsLeftButton;

  @NonNull
  public final ImageButton dsRightButton;

  @NonNull
  public final TextView dsValueTextView;

  private DataSwitcherBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dsLeftButton,
      @NonNull ImageButton dsRightButton, @NonNull TextView dsValueTextView) {
    this.rootView = rootView;
    this.dsLeftButton = dsLeftButton;
    this.dsRightButton = dsRightButton;
    this.dsValueTextView = dsValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.data_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing child, so the
    // code after it can report which one. Only full success returns from inside.
    missingId: {
      id = R.id.dsLeftButton;
      ImageButton dsLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (dsLeftButton == null) {
        break missingId;
      }

      id = R.id.dsRightButton;
      ImageButton dsRightButton = ViewBindings.findChildViewById(rootView, id);
      if (dsRightButton == null) {
        break missingId;
      }

      id = R.id.dsValueTextView;
      TextView dsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dsValueTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; getRoot returns it with that type.
      return new DataSwitcherBinding((LinearLayout) rootView, dsLeftButton, dsRightButton,
          dsValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g. a layout lacking dsRightButton
    // fails after dsLeftButton was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
