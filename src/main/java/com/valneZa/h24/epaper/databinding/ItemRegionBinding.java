/*
 * Binds the item_region layout, a LinearLayout root with a name text view and an image view, to
 * typed fields. bind resolves irName, then irSelectedImageView, and throws naming the first absent
 * one. Both inflate overloads end in bind.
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

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView irName;

  @NonNull
  public final ImageView irSelectedImageView;

  private ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull TextView irName,
      @NonNull ImageView irSelectedImageView) {
    this.rootView = rootView;
    this.irName = irName;
    this.irSelectedImageView = irSelectedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the flag decides attachment
    // below.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw after it; id records which
    // lookup failed.
    missingId: {
      id = R.id.irName;
      TextView irName = ViewBindings.findChildViewById(rootView, id);
      if (irName == null) {
        break missingId;
      }

      id = R.id.irSelectedImageView;
      ImageView irSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (irSelectedImageView == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; another root type throws
      // ClassCastException.
      return new ItemRegionBinding((LinearLayout) rootView, irName, irSelectedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a root holding irName but no irSelectedImageView reports irSelectedImageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
