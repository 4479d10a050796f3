/*
 * Binds the item_region_header layout, a LinearLayout with an image view and a text view, to typed
 * fields. bind finds irhIcon before irhTitle and builds the binding only if both exist. The
 * inflate methods create the tree and call it.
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

public final class ItemRegionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView irhIcon;

  @NonNull
  public final TextView irhTitle;

  private ItemRegionHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView irhIcon,
      @NonNull TextView irhTitle) {
    this.rootView = rootView;
    this.irhIcon = irhIcon;
    this.irhTitle = irhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-supplied layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_header, parent, false);
    // A true flag with a null parent reaches this addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return, so control reaches the throw only when a lookup
    // came back null.
    missingId: {
      id = R.id.irhIcon;
      ImageView irhIcon = ViewBindings.findChildViewById(rootView, id);
      if (irhIcon == null) {
        break missingId;
      }

      id = R.id.irhTitle;
      TextView irhTitle = ViewBindings.findChildViewById(rootView, id);
      if (irhTitle == null) {
        break missingId;
      }

      return new ItemRegionHeaderBinding((LinearLayout) rootView, irhIcon, irhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource name resolved from id, e.g. irhTitle when only the icon was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
