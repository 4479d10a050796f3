/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, bind looks up six
 * ids under the root, and the private constructor stores the results, so callers reach the views
 * without their own lookups. Three of the ids (loginbar, menuView, toolbar) point to included
 * layouts, and each is wrapped in its own binding class. A missing id makes bind throw before any
 * object is created.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView amRecyclerView;

  /**
   * Holds a LoginbarBinding built from the included view, not the view itself; menuView and
   * toolbar are stored the same way.
   */
  @NonNull
  public final LoginbarBinding loginbar;

  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final MenuViewBinding menuView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed bind's
   * null check.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView amRecyclerView,
      @NonNull LoginbarBinding loginbar, @NonNull ConstraintLayout mainContentView,
      @NonNull MenuViewBinding menuView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.amRecyclerView = amRecyclerView;
    this.loginbar = loginbar;
    this.mainContentView = mainContentView;
    this.menuView = menuView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind cast to FrameLayout, which is the top of the activity_main
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and the inflater never
    // attaches it. Attaching happens below, so bind always receives the inflated view rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. Checking
    // stops at the first miss: with no progressBar, for example, toolbar is never looked up.
    missingId: {
      id = R.id.amRecyclerView;
      RecyclerView amRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amRecyclerView == null) {
        break missingId;
      }

      id = R.id.loginbar;
      View loginbar = ViewBindings.findChildViewById(rootView, id);
      if (loginbar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the later ids are checked.
      LoginbarBinding binding_loginbar = LoginbarBinding.bind(loginbar);

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.menuView;
      View menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }
      MenuViewBinding binding_menuView = MenuViewBinding.bind(menuView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to FrameLayout; a root of any other class throws ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, amRecyclerView, binding_loginbar,
          mainContentView, binding_menuView, progressBar, binding_toolbar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/progressBar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
