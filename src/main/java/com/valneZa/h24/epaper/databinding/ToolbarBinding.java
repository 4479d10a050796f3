/*
 * Gives typed access to the toolbar layout, whose root is a Toolbar. Under it are help image and
 * text inside a help container, a logo, a menu label, a title label, a right-hand button and a
 * nested login sub-layout. inflate builds the layout and hands the root to bind. bind casts the
 * root first, then resolves each child in order and delegates the login sub-layout to
 * UserLoginViewBinding.bind. It throws on the first absent id; otherwise every field is set once.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.ui.customElements.Toolbar;
import com.valneZa.h24.epaper.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same Toolbar object that getRoot returns; bind passes the cast root for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarHelpImage;

  @NonNull
  public final LinearLayout toolbarHelpLinearLayout;

  @NonNull
  public final TextView toolbarHelpText;

  /**
   * Nested binding for the view under the toolbarLoginContainer id. Its inner views are reached
   * through its own fields, and gaps inside it are reported by its own bind.
   */
  @NonNull
  public final UserLoginViewBinding toolbarLoginContainer;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarMenuText;

  @NonNull
  public final ImageButton toolbarRightButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarHelpImage, @NonNull LinearLayout toolbarHelpLinearLayout,
      @NonNull TextView toolbarHelpText, @NonNull UserLoginViewBinding toolbarLoginContainer,
      @NonNull ImageView toolbarLogo, @NonNull TextView toolbarMenuText,
      @NonNull ImageButton toolbarRightButton, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarHelpImage = toolbarHelpImage;
    this.toolbarHelpLinearLayout = toolbarHelpLinearLayout;
    this.toolbarHelpText = toolbarHelpText;
    this.toolbarLoginContainer = toolbarLoginContainer;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenuText = toolbarMenuText;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id at the id being searched for; code after the block
    // turns it into the error message.
    missingId: {
      // The cast runs before any id is assigned. A root that is not this Toolbar class throws
      // ClassCastException at once, and no missing-view message is built.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarHelpImage;
      ImageView toolbarHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpImage == null) {
        break missingId;
      }

      id = R.id.toolbarHelpLinearLayout;
      LinearLayout toolbarHelpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarHelpText;
      TextView toolbarHelpText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpText == null) {
        break missingId;
      }

      id = R.id.toolbarLoginContainer;
      View toolbarLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoginContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the login sub-layout is
      // reported before toolbarLogo is checked.
      UserLoginViewBinding binding_toolbarLoginContainer = UserLoginViewBinding.bind(toolbarLoginContainer);

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarMenuText;
      TextView toolbarMenuText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuText == null) {
        break missingId;
      }

      id = R.id.toolbarRightButton;
      ImageButton toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public toolbar field,
      // so both refer to the same view.
      return new ToolbarBinding((Toolbar) rootView, toolbar, toolbarHelpImage,
          toolbarHelpLinearLayout, toolbarHelpText, binding_toolbarLoginContainer, toolbarLogo,
          toolbarMenuText, toolbarRightButton, toolbarTitleTextView);
    }
    // id holds the failed lookup, turned into its package:type/entry name. For example, a layout
    // without toolbarTitleTextView reaches here after the six earlier lookups and the nested bind
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
