/*
 * Gives typed access to the views of the activity_custom_pdf_viewer layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id,
 * wraps three included sub-layouts in their own binding objects, and returns an object holding all
 * of them. If any required child is absent, bind throws a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.misc.ui.widgets.PDFViewPager;
import com.valneZa.h24.epaper.R;

public final class ActivityCustomPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBarStoryBinding acpvBottomBar;

  @NonNull
  public final ConstraintLayout acpvContainerWrapper;

  /**
   * Not a looked-up child: bind passes the root FrameLayout itself here, so this field and
   * getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout acpvFragmentsContainer;

  @NonNull
  public final FrameLayout acpvOnBoardingContainer;

  @NonNull
  public final OnBoardingBinding acpvOnBoardingLayout;

  @NonNull
  public final ThumbViewBinding acpvThumbView;

  @NonNull
  public final ImageView bbBottomBarShadow;

  @NonNull
  public final PDFViewPager pdfViewPager;

  private ActivityCustomPdfViewerBinding(@NonNull FrameLayout rootView,
      @NonNull BottomBarStoryBinding acpvBottomBar,
      @NonNull ConstraintLayout acpvContainerWrapper,
      @NonNull FrameLayout acpvFragmentsContainer,
      @NonNull FrameLayout acpvOnBoardingContainer,
      @NonNull OnBoardingBinding acpvOnBoardingLayout, @NonNull ThumbViewBinding acpvThumbView,
      @NonNull ImageView bbBottomBarShadow, @NonNull PDFViewPager pdfViewPager) {
    this.rootView = rootView;
    this.acpvBottomBar = acpvBottomBar;
    this.acpvContainerWrapper = acpvContainerWrapper;
    this.acpvFragmentsContainer = acpvFragmentsContainer;
    this.acpvOnBoardingContainer = acpvOnBoardingContainer;
    this.acpvOnBoardingLayout = acpvOnBoardingLayout;
    this.acpvThumbView = acpvThumbView;
    this.bbBottomBarShadow = bbBottomBarShadow;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when asked; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the return and landing on
    // the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.acpvBottomBar;
      View acpvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (acpvBottomBar == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception if the included layout lacks one
      // of its children, before the remaining lookups here run.
      BottomBarStoryBinding binding_acpvBottomBar = BottomBarStoryBinding.bind(acpvBottomBar);

      id = R.id.acpvContainerWrapper;
      ConstraintLayout acpvContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (acpvContainerWrapper == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException; it runs
      // after the first two lookups, so a missing bottom bar or wrapper is reported first.
      FrameLayout view = (FrameLayout) rootView;

      id = R.id.acpvOnBoardingContainer;
      FrameLayout acpvOnBoardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (acpvOnBoardingContainer == null) {
        break missingId;
      }

      id = R.id.acpvOnBoardingLayout;
      View acpvOnBoardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (acpvOnBoardingLayout == null) {
        break missingId;
      }
      OnBoardingBinding binding_acpvOnBoardingLayout = OnBoardingBinding.bind(acpvOnBoardingLayout);

      id = R.id.acpvThumbView;
      View acpvThumbView = ViewBindings.findChildViewById(rootView, id);
      if (acpvThumbView == null) {
        break missingId;
      }
      ThumbViewBinding binding_acpvThumbView = ThumbViewBinding.bind(acpvThumbView);

      id = R.id.bb_bottom_bar_shadow;
      ImageView bbBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bbBottomBarShadow == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      return new ActivityCustomPdfViewerBinding((FrameLayout) rootView, binding_acpvBottomBar,
          acpvContainerWrapper, view, acpvOnBoardingContainer, binding_acpvOnBoardingLayout,
          binding_acpvThumbView, bbBottomBarShadow, pdfViewPager);
    }
    // Example: if acpvThumbView is the first lookup to fail, id still holds R.id.acpvThumbView and
    // the message ends with its full resource name in package:id/acpvThumbView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
