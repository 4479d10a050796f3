/*
 * Gives typed access to the views of the logger_overlay layout. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws. The root must itself be a LoggerOverlayView, and it is kept both
 * as the root and as alviLoggerOverlay.
 */
package ch.valneza.loggeroverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.loggeroverlay.R;
import ch.valneza.loggeroverlay.internal.LoggerOverlayView;

/**
 * Every field is final and is filled once through the private constructor, which only bind calls
 * after all lookups succeed, so a binding never holds a partial set of views.
 */
public final class LoggerOverlayBinding implements ViewBinding {
  @NonNull
  private final LoggerOverlayView rootView;

  /**
   * The same object as rootView, since bind takes both from the one root view.
   */
  @NonNull
  public final LoggerOverlayView alviLoggerOverlay;

  @NonNull
  public final LinearLayout loButtonsContainer;

  @NonNull
  public final TextView loCloseButton;

  @NonNull
  public final TextView loEmailButton;

  @NonNull
  public final EditText loFilterEditText;

  @NonNull
  public final ImageView loFilterImageView;

  @NonNull
  public final FrameLayout loFilterView;

  @NonNull
  public final TextView loLogTextView;

  @NonNull
  public final TextView loMoveView;

  @NonNull
  public final TextView loResizeView;

  @NonNull
  public final ScrollView loScrollView;

  private LoggerOverlayBinding(@NonNull LoggerOverlayView rootView,
      @NonNull LoggerOverlayView alviLoggerOverlay, @NonNull LinearLayout loButtonsContainer,
      @NonNull TextView loCloseButton, @NonNull TextView loEmailButton,
      @NonNull EditText loFilterEditText, @NonNull ImageView loFilterImageView,
      @NonNull FrameLayout loFilterView, @NonNull TextView loLogTextView,
      @NonNull TextView loMoveView, @NonNull TextView loResizeView,
      @NonNull ScrollView loScrollView) {
    this.rootView = rootView;
    this.alviLoggerOverlay = alviLoggerOverlay;
    this.loButtonsContainer = loButtonsContainer;
    this.loCloseButton = loCloseButton;
    this.loEmailButton = loEmailButton;
    this.loFilterEditText = loFilterEditText;
    this.loFilterImageView = loFilterImageView;
    this.loFilterView = loFilterView;
    this.loLogTextView = loLogTextView;
    this.loMoveView = loMoveView;
    this.loResizeView = loResizeView;
    this.loScrollView = loScrollView;
  }

  @Override
  @NonNull
  public LoggerOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for a caller that adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflated root, not the parent, comes
    // back. A given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.logger_overlay, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LoggerOverlayView.
      LoggerOverlayView alviLoggerOverlay = (LoggerOverlayView) rootView;

      // The lookups run in a fixed order. When several views are missing, only the first one in
      // this order is reported.
      id = R.id.loButtonsContainer;
      LinearLayout loButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loButtonsContainer == null) {
        break missingId;
      }

      id = R.id.loCloseButton;
      TextView loCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loCloseButton == null) {
        break missingId;
      }

      id = R.id.loEmailButton;
      TextView loEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (loEmailButton == null) {
        break missingId;
      }

      id = R.id.loFilterEditText;
      EditText loFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (loFilterEditText == null) {
        break missingId;
      }

      id = R.id.loFilterImageView;
      ImageView loFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterImageView == null) {
        break missingId;
      }

      id = R.id.loFilterView;
      FrameLayout loFilterView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterView == null) {
        break missingId;
      }

      id = R.id.loLogTextView;
      TextView loLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (loLogTextView == null) {
        break missingId;
      }

      id = R.id.loMoveView;
      TextView loMoveView = ViewBindings.findChildViewById(rootView, id);
      if (loMoveView == null) {
        break missingId;
      }

      id = R.id.loResizeView;
      TextView loResizeView = ViewBindings.findChildViewById(rootView, id);
      if (loResizeView == null) {
        break missingId;
      }

      id = R.id.loScrollView;
      ScrollView loScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loScrollView == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new LoggerOverlayBinding((LoggerOverlayView) rootView, alviLoggerOverlay,
          loButtonsContainer, loCloseButton, loEmailButton, loFilterEditText, loFilterImageView,
          loFilterView, loLogTextView, loMoveView, loResizeView, loScrollView);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example a name
    // ending in id/loCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks one of these views fails here at
    // bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
