/*
 * Binds the thumb_rv layout: a ThumbsElementsContainer root holding two RecyclerViews. bind takes
 * the root itself as thumbsContainer, then looks up trRecyclerView and trTitleRecyclerView in that
 * order. It throws with the id of the first one that is missing. inflate feeds bind a freshly
 * inflated tree, optionally attached to a parent.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.ui.view.ThumbsElementsContainer;
import com.valneZa.h24.epaper.R;

public final class ThumbRvBinding implements ViewBinding {
  /**
   * Holds the same object as thumbsContainer; both come from the one cast of the root in bind.
   */
  @NonNull
  private final ThumbsElementsContainer rootView;

  /**
   * Taken from the root directly instead of by id, because the child lookup searches only
   * descendants and would never find the root.
   */
  @NonNull
  public final ThumbsElementsContainer thumbsContainer;

  @NonNull
  public final RecyclerView trRecyclerView;

  @NonNull
  public final RecyclerView trTitleRecyclerView;

  private ThumbRvBinding(@NonNull ThumbsElementsContainer rootView,
      @NonNull ThumbsElementsContainer thumbsContainer, @NonNull RecyclerView trRecyclerView,
      @NonNull RecyclerView trTitleRecyclerView) {
    this.rootView = rootView;
    this.thumbsContainer = thumbsContainer;
    this.trRecyclerView = trRecyclerView;
    this.trTitleRecyclerView = trTitleRecyclerView;
  }

  @Override
  @NonNull
  public ThumbsElementsContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.thumb_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-id path can be reached.
      ThumbsElementsContainer thumbsContainer = (ThumbsElementsContainer) rootView;

      id = R.id.trRecyclerView;
      // If trRecyclerView is absent, id stays R.id.trRecyclerView and the title list is never
      // searched.
      RecyclerView trRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trRecyclerView == null) {
        break missingId;
      }

      id = R.id.trTitleRecyclerView;
      RecyclerView trTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trTitleRecyclerView == null) {
        break missingId;
      }

      return new ThumbRvBinding((ThumbsElementsContainer) rootView, thumbsContainer, trRecyclerView,
          trTitleRecyclerView);
    }
    // Reached only through a break; the message names whichever of the two RecyclerView ids was
    // last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
