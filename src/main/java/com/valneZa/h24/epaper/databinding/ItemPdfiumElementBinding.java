/*
 * Binds the item_pdfium_element layout: a FrameLayout root with an image view, a CustomPDFView and
 * a progress bar. bind looks them up in that order and returns the binding only when all three
 * exist. Both inflate overloads route through it, and the fields stay fixed for the binding's
 * life.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.misc.ui.widgets.CustomPDFView;
import com.valneZa.h24.epaper.R;

public final class ItemPdfiumElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ipeImageView;

  /**
   * bind obtains this view by id using the variable's type, so the element with this id must be a
   * CustomPDFView.
   */
  @NonNull
  public final CustomPDFView ipePDFView;

  @NonNull
  public final ProgressBar ipeProgressBar;

  private ItemPdfiumElementBinding(@NonNull FrameLayout rootView, @NonNull ImageView ipeImageView,
      @NonNull CustomPDFView ipePDFView, @NonNull ProgressBar ipeProgressBar) {
    this.rootView = rootView;
    this.ipeImageView = ipeImageView;
    this.ipePDFView = ipePDFView;
    this.ipeProgressBar = ipeProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfiumElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfiumElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.item_pdfium_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfiumElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ipeImageView;
      ImageView ipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipeImageView == null) {
        break missingId;
      }

      id = R.id.ipePDFView;
      // A view with this id of another class fails with ClassCastException at this assignment, not
      // with the missing-id exception.
      CustomPDFView ipePDFView = ViewBindings.findChildViewById(rootView, id);
      if (ipePDFView == null) {
        break missingId;
      }

      id = R.id.ipeProgressBar;
      ProgressBar ipeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ipeProgressBar == null) {
        break missingId;
      }

      return new ItemPdfiumElementBinding((FrameLayout) rootView, ipeImageView, ipePDFView,
          ipeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout with the image and PDF views but no ipeProgressBar, the message names
    // ipeProgressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
