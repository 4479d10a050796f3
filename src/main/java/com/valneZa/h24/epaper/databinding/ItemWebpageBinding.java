/*
 * Holds typed references to every view of the item_webpage layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required id in a fixed order and wraps the three included sub-layouts in
 * their own binding types. Only then does it build the object through the private constructor.
 * Every reference is final and set once, so a binding stays tied to the tree it came from; a new
 * tree needs a new bind or inflate call.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.misc.ui.widgets.DetailsWebView;
import com.valneZa.epaper.misc.ui.widgets.ObservableScrollView;
import com.valneZa.h24.epaper.R;

public final class ItemWebpageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iwArticleDepartment;

  @NonNull
  public final TextView iwArticlePageNumber;

  @NonNull
  public final LinearLayout iwBottomButtonsContainer;

  @NonNull
  public final LinearLayout iwContainer;

  /**
   * Wraps the included next-story layout. The view found under the iwNsbContainer id here is that
   * binding's root, and its own fields expose the chevron, page and title views.
   */
  @NonNull
  public final NextStoryButtonBinding iwNsbContainer;

  @NonNull
  public final ProgressBar iwProgressBar;

  @NonNull
  public final PrevStoryButtonBinding iwPsbContainer;

  @NonNull
  public final ObservableScrollView iwScrollView;

  /**
   * Nested binding for the view carrying the iwThumbs id; its contents are resolved by
   * ThumbRvBinding.bind, not by this class.
   */
  @NonNull
  public final ThumbRvBinding iwThumbs;

  @NonNull
  public final DetailsWebView vwWebview;

  private ItemWebpageBinding(@NonNull FrameLayout rootView, @NonNull TextView iwArticleDepartment,
      @NonNull TextView iwArticlePageNumber, @NonNull LinearLayout iwBottomButtonsContainer,
      @NonNull LinearLayout iwContainer, @NonNull NextStoryButtonBinding iwNsbContainer,
      @NonNull ProgressBar iwProgressBar, @NonNull PrevStoryButtonBinding iwPsbContainer,
      @NonNull ObservableScrollView iwScrollView, @NonNull ThumbRvBinding iwThumbs,
      @NonNull DetailsWebView vwWebview) {
    this.rootView = rootView;
    this.iwArticleDepartment = iwArticleDepartment;
    this.iwArticlePageNumber = iwArticlePageNumber;
    this.iwBottomButtonsContainer = iwBottomButtonsContainer;
    this.iwContainer = iwContainer;
    this.iwNsbContainer = iwNsbContainer;
    this.iwProgressBar = iwProgressBar;
    this.iwPsbContainer = iwPsbContainer;
    this.iwScrollView = iwScrollView;
    this.iwThumbs = iwThumbs;
    this.vwWebview = vwWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to the addView call below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing a required view fails the same
    // way as a view tree handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ItemWebpageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched for,
    // so the code after the block can name the absent view. Reaching the return inside means every
    // required view was found.
    missingId: {
      id = R.id.iwArticleDepartment;
      TextView iwArticleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (iwArticleDepartment == null) {
        break missingId;
      }

      id = R.id.iwArticlePageNumber;
      TextView iwArticlePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (iwArticlePageNumber == null) {
        break missingId;
      }

      id = R.id.iwBottomButtonsContainer;
      LinearLayout iwBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iwBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.iwContainer;
      LinearLayout iwContainer = ViewBindings.findChildViewById(rootView, id);
      if (iwContainer == null) {
        break missingId;
      }

      id = R.id.iwNsbContainer;
      View iwNsbContainer = ViewBindings.findChildViewById(rootView, id);
      if (iwNsbContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately. A view missing inside the included layout therefore
      // throws from NextStoryButtonBinding.bind, naming its own id, before iwProgressBar is even
      // checked.
      NextStoryButtonBinding binding_iwNsbContainer = NextStoryButtonBinding.bind(iwNsbContainer);

      id = R.id.iwProgressBar;
      ProgressBar iwProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (iwProgressBar == null) {
        break missingId;
      }

      id = R.id.iwPsbContainer;
      View iwPsbContainer = ViewBindings.findChildViewById(rootView, id);
      if (iwPsbContainer == null) {
        break missingId;
      }
      // The previous-story layout also uses the chevron id. Each nested bind searches only under
      // the view it is given, so the two bindings' chevron fields refer to different ImageViews.
      PrevStoryButtonBinding binding_iwPsbContainer = PrevStoryButtonBinding.bind(iwPsbContainer);

      id = R.id.iwScrollView;
      ObservableScrollView iwScrollView = ViewBindings.findChildViewById(rootView, id);
      if (iwScrollView == null) {
        break missingId;
      }

      id = R.id.iwThumbs;
      View iwThumbs = ViewBindings.findChildViewById(rootView, id);
      if (iwThumbs == null) {
        break missingId;
      }
      ThumbRvBinding binding_iwThumbs = ThumbRvBinding.bind(iwThumbs);

      id = R.id.vwWebview;
      DetailsWebView vwWebview = ViewBindings.findChildViewById(rootView, id);
      if (vwWebview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemWebpageBinding((FrameLayout) rootView, iwArticleDepartment,
          iwArticlePageNumber, iwBottomButtonsContainer, iwContainer, binding_iwNsbContainer,
          iwProgressBar, binding_iwPsbContainer, iwScrollView, binding_iwThumbs, vwWebview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a tree lacking iwScrollView fails here after the seven earlier lookups and two
    // nested binds have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
