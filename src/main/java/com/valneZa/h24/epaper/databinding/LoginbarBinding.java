/*
 * Holds typed references to the views of the loginbar layout, so callers can reach each field
 * without looking it up again. The inflate methods build the view tree from the layout resource
 * and pass it to bind. bind looks up every required child by id and throws as soon as one is
 * missing. The private constructor only stores what bind found. The root is the LoginBar view
 * itself, so the layout's top element must be of that type.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.ui.customElements.LoginBar;
import com.valneZa.h24.epaper.R;

public final class LoginbarBinding implements ViewBinding {
  @NonNull
  private final LoginBar rootView;

  @NonNull
  public final TextView loginbarActivateAccountTextView;

  @NonNull
  public final TextView loginbarBigLoginButton;

  @NonNull
  public final ImageView loginbarCollapseImageView;

  @NonNull
  public final TextView loginbarForgotPasswordTextView;

  @NonNull
  public final TextView loginbarLoginButton;

  @NonNull
  public final TextView loginbarRegisterTextView;

  @NonNull
  public final EditText loginbarUserNameEditText;

  @NonNull
  public final EditText loginbarUserPasswordEditText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoginbarBinding(@NonNull LoginBar rootView,
      @NonNull TextView loginbarActivateAccountTextView, @NonNull TextView loginbarBigLoginButton,
      @NonNull ImageView loginbarCollapseImageView,
      @NonNull TextView loginbarForgotPasswordTextView, @NonNull TextView loginbarLoginButton,
      @NonNull TextView loginbarRegisterTextView, @NonNull EditText loginbarUserNameEditText,
      @NonNull EditText loginbarUserPasswordEditText) {
    this.rootView = rootView;
    this.loginbarActivateAccountTextView = loginbarActivateAccountTextView;
    this.loginbarBigLoginButton = loginbarBigLoginButton;
    this.loginbarCollapseImageView = loginbarCollapseImageView;
    this.loginbarForgotPasswordTextView = loginbarForgotPasswordTextView;
    this.loginbarLoginButton = loginbarLoginButton;
    this.loginbarRegisterTextView = loginbarRegisterTextView;
    this.loginbarUserNameEditText = loginbarUserNameEditText;
    this.loginbarUserPasswordEditText = loginbarUserPasswordEditText;
  }

  @Override
  @NonNull
  public LoginBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root are not resolved
    // against any container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. Attaching is done on the next lines instead. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.loginbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after it still knows which
    // lookup came back empty.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view breaks out of the block, so later
      // views are never searched. Example: if the collapse image is absent, the first two lookups
      // succeed and the third breaks with id still set to R.id.loginbarCollapseImageView, so the
      // message names that resource.
      id = R.id.loginbarActivateAccountTextView;
      TextView loginbarActivateAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginbarActivateAccountTextView == null) {
        break missingId;
      }

      id = R.id.loginbarBigLoginButton;
      TextView loginbarBigLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginbarBigLoginButton == null) {
        break missingId;
      }

      id = R.id.loginbarCollapseImageView;
      ImageView loginbarCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginbarCollapseImageView == null) {
        break missingId;
      }

      id = R.id.loginbarForgotPasswordTextView;
      TextView loginbarForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginbarForgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loginbarLoginButton;
      TextView loginbarLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginbarLoginButton == null) {
        break missingId;
      }

      id = R.id.loginbarRegisterTextView;
      TextView loginbarRegisterTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginbarRegisterTextView == null) {
        break missingId;
      }

      id = R.id.loginbarUserNameEditText;
      EditText loginbarUserNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginbarUserNameEditText == null) {
        break missingId;
      }

      id = R.id.loginbarUserPasswordEditText;
      EditText loginbarUserPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginbarUserPasswordEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LoginBar, for example when bind is
      // handed a view from another layout.
      return new LoginbarBinding((LoginBar) rootView, loginbarActivateAccountTextView,
          loginbarBigLoginButton, loginbarCollapseImageView, loginbarForgotPasswordTextView,
          loginbarLoginButton, loginbarRegisterTextView, loginbarUserNameEditText,
          loginbarUserPasswordEditText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/name" form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
