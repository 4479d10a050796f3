/*
 * Binds the item_edtion layout, a ConstraintLayout with sixteen required children of several
 * widget types, to typed fields. The action button's view is wrapped by
 * ButtonWithRoundedCornersBinding.bind, which in turn requires an icon, text view, container and
 * progress bar inside it. bind resolves the children in declaration order and stops at the first
 * missing one. The inflate overloads create the tree and pass it to bind. Every field is final and
 * non-null once construction succeeds.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ItemEdtionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts whatever root it gets to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the action button's view rather than the view itself; its children are
   * reached through its own fields.
   */
  @NonNull
  public final ButtonWithRoundedCornersBinding ieActionButton;

  @NonNull
  public final LinearLayout ieCancelContainer;

  @NonNull
  public final TextView ieCancelContainerButton;

  @NonNull
  public final TextView ieCancelContainerTextView;

  @NonNull
  public final FrameLayout ieCancelDownloadButtonContainer;

  @NonNull
  public final ImageView ieCloseSupplementButton;

  @NonNull
  public final FrameLayout ieDemoImageContainer;

  @NonNull
  public final FrameLayout ieEditionImageContainer;

  @NonNull
  public final ImageView ieEditionImageView;

  @NonNull
  public final TextView ieEditionUpdateTime;

  @NonNull
  public final ProgressBar ieLoadingProgressBar;

  /**
   * Held as plain View, so any view with this id passes the lookup whatever its class.
   */
  @NonNull
  public final View ieOfflineOverlayView;

  @NonNull
  public final FrameLayout ieOpenButtonContainer;

  @NonNull
  public final TextView ieSupplementName;

  @NonNull
  public final FrameLayout ieSupplementsImagesContainer;

  @NonNull
  public final FrameLayout ieSupplementsItemsContainer;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemEdtionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithRoundedCornersBinding ieActionButton,
      @NonNull LinearLayout ieCancelContainer, @NonNull TextView ieCancelContainerButton,
      @NonNull TextView ieCancelContainerTextView,
      @NonNull FrameLayout ieCancelDownloadButtonContainer,
      @NonNull ImageView ieCloseSupplementButton, @NonNull FrameLayout ieDemoImageContainer,
      @NonNull FrameLayout ieEditionImageContainer, @NonNull ImageView ieEditionImageView,
      @NonNull TextView ieEditionUpdateTime, @NonNull ProgressBar ieLoadingProgressBar,
      @NonNull View ieOfflineOverlayView, @NonNull FrameLayout ieOpenButtonContainer,
      @NonNull TextView ieSupplementName, @NonNull FrameLayout ieSupplementsImagesContainer,
      @NonNull FrameLayout ieSupplementsItemsContainer) {
    this.rootView = rootView;
    this.ieActionButton = ieActionButton;
    this.ieCancelContainer = ieCancelContainer;
    this.ieCancelContainerButton = ieCancelContainerButton;
    this.ieCancelContainerTextView = ieCancelContainerTextView;
    this.ieCancelDownloadButtonContainer = ieCancelDownloadButtonContainer;
    this.ieCloseSupplementButton = ieCloseSupplementButton;
    this.ieDemoImageContainer = ieDemoImageContainer;
    this.ieEditionImageContainer = ieEditionImageContainer;
    this.ieEditionImageView = ieEditionImageView;
    this.ieEditionUpdateTime = ieEditionUpdateTime;
    this.ieLoadingProgressBar = ieLoadingProgressBar;
    this.ieOfflineOverlayView = ieOfflineOverlayView;
    this.ieOpenButtonContainer = ieOpenButtonContainer;
    this.ieSupplementName = ieSupplementName;
    this.ieSupplementsImagesContainer = ieSupplementsImagesContainer;
    this.ieSupplementsItemsContainer = ieSupplementsItemsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdtionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is never attached by the inflater. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdtionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after this block can name the first missing
    // child out of the sixteen.
    int id;
    missingId: {
      id = R.id.ieActionButton;
      View ieActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ieActionButton == null) {
        break missingId;
      }
      // ButtonWithRoundedCornersBinding.bind casts the found view to LinearLayout. It throws its
      // own NullPointerException if, for example, bwrButtonIcon is missing inside it, before any
      // other ie* id is tried.
      ButtonWithRoundedCornersBinding binding_ieActionButton = ButtonWithRoundedCornersBinding.bind(ieActionButton);

      id = R.id.ieCancelContainer;
      // The generic return type of findChildViewById is inferred from this LinearLayout variable.
      // So a view with this id of another class fails with ClassCastException at the assignment,
      // not at the null check.
      LinearLayout ieCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieCancelContainer == null) {
        break missingId;
      }

      id = R.id.ieCancelContainerButton;
      TextView ieCancelContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (ieCancelContainerButton == null) {
        break missingId;
      }

      id = R.id.ieCancelContainerTextView;
      TextView ieCancelContainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (ieCancelContainerTextView == null) {
        break missingId;
      }

      id = R.id.ieCancelDownloadButtonContainer;
      FrameLayout ieCancelDownloadButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieCancelDownloadButtonContainer == null) {
        break missingId;
      }

      id = R.id.ieCloseSupplementButton;
      ImageView ieCloseSupplementButton = ViewBindings.findChildViewById(rootView, id);
      if (ieCloseSupplementButton == null) {
        break missingId;
      }

      id = R.id.ieDemoImageContainer;
      FrameLayout ieDemoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieDemoImageContainer == null) {
        break missingId;
      }

      id = R.id.ieEditionImageContainer;
      FrameLayout ieEditionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieEditionImageContainer == null) {
        break missingId;
      }

      id = R.id.ieEditionImageView;
      ImageView ieEditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (ieEditionImageView == null) {
        break missingId;
      }

      id = R.id.ieEditionUpdateTime;
      TextView ieEditionUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (ieEditionUpdateTime == null) {
        break missingId;
      }

      id = R.id.ieLoadingProgressBar;
      ProgressBar ieLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ieLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.ieOfflineOverlayView;
      View ieOfflineOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (ieOfflineOverlayView == null) {
        break missingId;
      }

      id = R.id.ieOpenButtonContainer;
      FrameLayout ieOpenButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieOpenButtonContainer == null) {
        break missingId;
      }

      id = R.id.ieSupplementName;
      TextView ieSupplementName = ViewBindings.findChildViewById(rootView, id);
      if (ieSupplementName == null) {
        break missingId;
      }

      id = R.id.ieSupplementsImagesContainer;
      FrameLayout ieSupplementsImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieSupplementsImagesContainer == null) {
        break missingId;
      }

      id = R.id.ieSupplementsItemsContainer;
      FrameLayout ieSupplementsItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieSupplementsItemsContainer == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order. Six of them are FrameLayouts and
      // several are TextViews, so swapping two of the same type would compile yet store the wrong
      // view in a field.
      return new ItemEdtionBinding((ConstraintLayout) rootView, binding_ieActionButton,
          ieCancelContainer, ieCancelContainerButton, ieCancelContainerTextView,
          ieCancelDownloadButtonContainer, ieCloseSupplementButton, ieDemoImageContainer,
          ieEditionImageContainer, ieEditionImageView, ieEditionUpdateTime, ieLoadingProgressBar,
          ieOfflineOverlayView, ieOpenButtonContainer, ieSupplementName,
          ieSupplementsImagesContainer, ieSupplementsItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose every view up to ieSupplementName is found but ieSupplementsImagesContainer is not:
    // id then holds that container's id and the message names it. A failure inside the nested
    // action button reports that button's own id instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
