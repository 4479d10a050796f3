/*
 * Binds the single ViewPager of the activity_intro layout under a FrameLayout root, so callers
 * reach it without a lookup. Either inflate path ends in bind, which throws a NullPointerException
 * naming aiViewPager when the tree lacks it.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valneZa.h24.epaper.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager aiViewPager;

  private ActivityIntroBinding(@NonNull FrameLayout rootView, @NonNull ViewPager aiViewPager) {
    this.rootView = rootView;
    this.aiViewPager = aiViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding afterwards means bind sees the layout's own root, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiViewPager;
      ViewPager aiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aiViewPager == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a FrameLayout; any other type
      // throws ClassCastException even though aiViewPager was found.
      return new ActivityIntroBinding((FrameLayout) rootView, aiViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
