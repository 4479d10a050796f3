/*
 * Binds activity_view_pager, whose root is a ConstraintLayout, to three fields: a
 * BottomBarStoryDetailsBinding for the included bottom bar, an ArticleDetailsViewPager and an
 * ImageView. inflate creates the tree, bind resolves the ids in order, and the first missing id
 * stops the process with an exception that names it.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.misc.ui.widgets.ArticleDetailsViewPager;
import com.valneZa.h24.epaper.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included bottom bar through its own binding, so its buttons and labels are reached
   * as avpBottomBar's fields.
   */
  @NonNull
  public final BottomBarStoryDetailsBinding avpBottomBar;

  @NonNull
  public final ArticleDetailsViewPager avpViewPager;

  /**
   * The field's id is bb_bottom_bar_shadow, which bind looks up in that underscore form.
   */
  @NonNull
  public final ImageView bbBottomBarShadow;

  private ActivityViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarStoryDetailsBinding avpBottomBar,
      @NonNull ArticleDetailsViewPager avpViewPager, @NonNull ImageView bbBottomBarShadow) {
    this.rootView = rootView;
    this.avpBottomBar = avpBottomBar;
    this.avpViewPager = avpViewPager;
    this.bbBottomBarShadow = bbBottomBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, happens next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avpBottomBar;
      View avpBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (avpBottomBar == null) {
        break missingId;
      }
      // BottomBarStoryDetailsBinding.bind casts the included view to ConstraintLayout, so this
      // include's root must be one.
      BottomBarStoryDetailsBinding binding_avpBottomBar = BottomBarStoryDetailsBinding.bind(avpBottomBar);

      id = R.id.avpViewPager;
      ArticleDetailsViewPager avpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (avpViewPager == null) {
        break missingId;
      }

      // The lookup uses the underscore id even though the field name is camel case.
      id = R.id.bb_bottom_bar_shadow;
      ImageView bbBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarShadow == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class throws ClassCastException.
      return new ActivityViewPagerBinding((ConstraintLayout) rootView, binding_avpBottomBar,
          avpViewPager, bbBottomBarShadow);
    }
    // Only a break reaches this point, and at that moment id names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
