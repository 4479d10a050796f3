/*
 * Binds the bottom_bar_shadow layout by inflating it straight into a parent the caller supplies,
 * then treating that parent as the binding's root to find the one shadow ImageView.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class BottomBarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bbBottomBarShadow;

  private BottomBarShadowBinding(@NonNull View rootView, @NonNull ImageView bbBottomBarShadow) {
    this.rootView = rootView;
    this.bbBottomBarShadow = bbBottomBarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is inflated directly into it. A null parent fails
    // here with the message "parent" instead of failing deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind(parent) then makes the parent, not the
    // inflated view, the root that getRoot returns.
    inflater.inflate(R.layout.bottom_bar_shadow, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomBarShadowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bb_bottom_bar_shadow;
      ImageView bbBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarShadow == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root.
      return new BottomBarShadowBinding(rootView, bbBottomBarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
