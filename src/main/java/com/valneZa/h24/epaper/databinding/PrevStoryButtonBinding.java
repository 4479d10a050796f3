/*
 * Gives typed access to the prev_story_button layout: a chevron image and two labels under a
 * ConstraintLayout root. It mirrors the next-story binding in shape and in its lookup order.
 * ItemWebpageBinding calls bind on the included view; the inflate overloads build the layout
 * standalone. A missing child stops bind with an exception naming that id, and a successful bind
 * sets all fields once.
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

public final class PrevStoryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Set to the root itself rather than found by id, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout psbContainer;

  /**
   * Found under the psbNextArticlePage id. The label and page text come from whoever fills this
   * view, not from this binding.
   */
  @NonNull
  public final TextView psbNextArticlePage;

  @NonNull
  public final TextView psbNextArticleTitle;

  private PrevStoryButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout psbContainer, @NonNull TextView psbNextArticlePage,
      @NonNull TextView psbNextArticleTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.psbContainer = psbContainer;
    this.psbNextArticlePage = psbNextArticlePage;
    this.psbNextArticleTitle = psbNextArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevStoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrevStoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attaching is done separately
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.prev_story_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrevStoryButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup, so the exception after the block names exactly
    // one view, the first missing one in order.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the two
      // label lookups run.
      ConstraintLayout psbContainer = (ConstraintLayout) rootView;

      id = R.id.psbNextArticlePage;
      TextView psbNextArticlePage = ViewBindings.findChildViewById(rootView, id);
      if (psbNextArticlePage == null) {
        break missingId;
      }

      id = R.id.psbNextArticleTitle;
      TextView psbNextArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (psbNextArticleTitle == null) {
        break missingId;
      }

      return new PrevStoryButtonBinding((ConstraintLayout) rootView, chevron, psbContainer,
          psbNextArticlePage, psbNextArticleTitle);
    }
    // The resource name turns the numeric id into a readable package:type/entry form, e.g. the
    // psbNextArticlePage entry when only chevron was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
