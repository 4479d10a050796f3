/*
 * Provides typed access to a ProgressBar and an HTML5WebView inside the activity_simple_web_view
 * layout, rooted at a FrameLayout. inflate creates the tree and defers to bind, which resolves
 * both children by ID and returns a binding only when both exist.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.misc.ui.widgets.HTML5WebView;

import com.valneZa.h24.epaper.R;

public final class ActivitySimpleWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar aswvProgressBar;

  @NonNull
  public final HTML5WebView aswvWebView;

  private ActivitySimpleWebViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar aswvProgressBar, @NonNull HTML5WebView aswvWebView) {
    this.rootView = rootView;
    this.aswvProgressBar = aswvProgressBar;
    this.aswvWebView = aswvWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind gets the layout root rather than
    // the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_simple_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aswvProgressBar;
      ProgressBar aswvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aswvProgressBar == null) {
        break missingId;
      }

      id = R.id.aswvWebView;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under this ID throws ClassCastException here instead of reaching the null check.
      HTML5WebView aswvWebView = ViewBindings.findChildViewById(rootView, id);
      if (aswvWebView == null) {
        break missingId;
      }

      return new ActivitySimpleWebViewBinding((FrameLayout) rootView, aswvProgressBar, aswvWebView);
    }
    // Reached only via break, with id set to whichever of the two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
