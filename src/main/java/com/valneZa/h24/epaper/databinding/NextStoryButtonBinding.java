/*
 * Gives typed access to the next_story_button layout: a chevron image, a page label and a title
 * label under a ConstraintLayout root. The binding is made either by inflating that layout or by
 * calling bind on a view already in a larger tree, as ItemWebpageBinding does. bind checks the
 * required children in order and throws on the first absent id; otherwise every field is set once
 * and never changes.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class NextStoryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * bind assigns the root itself here without a lookup, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout nsbContainer;

  @NonNull
  public final TextView nsbNextArticlePage;

  @NonNull
  public final TextView nsbNextArticleTitle;

  private NextStoryButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout nsbContainer, @NonNull TextView nsbNextArticlePage,
      @NonNull TextView nsbNextArticleTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.nsbContainer = nsbContainer;
    this.nsbNextArticlePage = nsbNextArticlePage;
    this.nsbNextArticleTitle = nsbNextArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextStoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextStoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView below, so the root
    // is not added twice.
    View root = inflater.inflate(R.layout.next_story_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextStoryButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming that lookup, and the code after the block
    // reports it.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root is cast after chevron is found; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout nsbContainer = (ConstraintLayout) rootView;

      id = R.id.nsbNextArticlePage;
      TextView nsbNextArticlePage = ViewBindings.findChildViewById(rootView, id);
      if (nsbNextArticlePage == null) {
        break missingId;
      }

      id = R.id.nsbNextArticleTitle;
      TextView nsbNextArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (nsbNextArticleTitle == null) {
        break missingId;
      }

      return new NextStoryButtonBinding((ConstraintLayout) rootView, chevron, nsbContainer,
          nsbNextArticlePage, nsbNextArticleTitle);
    }
    // id holds the lookup that failed. For example, if chevron and the page label exist but the
    // title does not, the message names nsbNextArticleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
