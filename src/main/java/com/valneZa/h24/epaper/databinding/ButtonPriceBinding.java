/*
 * Binds the button_price layout: a LinearLayout holding currency, left-value and right-value
 * TextViews. ActivityPurchaseBinding binds two separate instances, one per subscription button, so
 * each set of three text views belongs to its own subtree. bind resolves the three views in
 * declaration order and returns only when all of them exist.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ButtonPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bpCurrencyTextView;

  @NonNull
  public final TextView bpLeftValueTextView;

  @NonNull
  public final TextView bpRightValueTextView;

  private ButtonPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView bpCurrencyTextView,
      @NonNull TextView bpLeftValueTextView, @NonNull TextView bpRightValueTextView) {
    this.rootView = rootView;
    this.bpCurrencyTextView = bpCurrencyTextView;
    this.bpLeftValueTextView = bpLeftValueTextView;
    this.bpRightValueTextView = bpRightValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not during it, keeps the LinearLayout root as the view bind
    // receives; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.button_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPriceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched; if bpLeftValueTextView is missing, the currency view
    // has been found, bpRightValueTextView is never searched and the message names
    // bpLeftValueTextView.
    missingId: {
      id = R.id.bpCurrencyTextView;
      TextView bpCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bpCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.bpLeftValueTextView;
      TextView bpLeftValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bpLeftValueTextView == null) {
        break missingId;
      }

      id = R.id.bpRightValueTextView;
      TextView bpRightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bpRightValueTextView == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; any other type throws ClassCastException
      // after the lookups succeed.
      return new ButtonPriceBinding((LinearLayout) rootView, bpCurrencyTextView,
          bpLeftValueTextView, bpRightValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
