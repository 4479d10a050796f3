/*
 * Wraps the views of the activity_archive layout so callers get typed references instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by ID and binds the nested switcher through ArchiveDataSwicherBinding. It then
 * either returns a fully populated object or throws, naming the first view it could not find.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArchiveDataSwicherBinding aaDataSwicher;

  @NonNull
  public final ProgressBar aaProgressBar;

  @NonNull
  public final RecyclerView aaRecyclerView;

  private ActivityArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull ArchiveDataSwicherBinding aaDataSwicher, @NonNull ProgressBar aaProgressBar,
      @NonNull RecyclerView aaRecyclerView) {
    this.rootView = rootView;
    this.aaDataSwicher = aaDataSwicher;
    this.aaProgressBar = aaProgressBar;
    this.aaRecyclerView = aaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps the returned View as the
    // layout root itself; attaching during inflate would return the parent instead, and bind would
    // search the wrong tree. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so breaking out of this block leaves it at the first
    // missing view; if aaProgressBar is absent, the exception names aaProgressBar and the
    // RecyclerView is never searched.
    missingId: {
      id = R.id.aaDataSwicher;
      View aaDataSwicher = ViewBindings.findChildViewById(rootView, id);
      if (aaDataSwicher == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, whose own bind throws if its inner
      // views are absent.
      ArchiveDataSwicherBinding binding_aaDataSwicher = ArchiveDataSwicherBinding.bind(aaDataSwicher);

      id = R.id.aaProgressBar;
      ProgressBar aaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aaProgressBar == null) {
        break missingId;
      }

      id = R.id.aaRecyclerView;
      RecyclerView aaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aaRecyclerView == null) {
        break missingId;
      }

      return new ActivityArchiveBinding((LinearLayout) rootView, binding_aaDataSwicher,
          aaProgressBar, aaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
