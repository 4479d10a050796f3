/*
 * Gives typed access to the progress bar and RecyclerView inside the activity_demo layout, whose
 * root must be a FrameLayout. inflate creates the tree and delegates to bind, which resolves both
 * children or throws, naming the one it did not find.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar adProgressBar;

  @NonNull
  public final RecyclerView adRecyclerView;

  private ActivityDemoBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar adProgressBar,
      @NonNull RecyclerView adRecyclerView) {
    this.rootView = rootView;
    this.adProgressBar = adProgressBar;
    this.adRecyclerView = adRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps the inflated root, not the parent, as the view
    // passed to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adProgressBar;
      ProgressBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.adRecyclerView;
      RecyclerView adRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerView == null) {
        break missingId;
      }

      return new ActivityDemoBinding((FrameLayout) rootView, adProgressBar, adRecyclerView);
    }
    // Reached only through a break, when id is the view that failed lookup; getResourceName turns
    // it into the package:type/entry form, so a missing adRecyclerView is reported by a name
    // ending in id/adRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
