/*
 * Collects typed references for the activity_purchase layout. These are plain views, such as the
 * edition image, the date and value texts, the shadow frames and an overlay, plus included layouts
 * wrapped in their own bindings for the price, login, bordered and external-link buttons. inflate
 * builds the tree and calls bind, which looks up all thirteen children in a fixed order and binds
 * each included layout as soon as it is found. Only then does it construct the object, so a
 * failure anywhere leaves no partially built binding and the caller gets a NullPointerException
 * naming the first missing ID.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout apAboDescriptionShadowLayout;

  @NonNull
  public final TextView apAboValueTextView;

  /**
   * This field and apFAQButtonContainer are separate ButtonBorderedSmallBinding instances, so each
   * one's bbsTextView comes from its own subtree, reached through a different ID.
   */
  @NonNull
  public final ButtonBorderedSmallBinding apContactsScreenButtonContainer;

  @NonNull
  public final ImageView apEditionImageView;

  @NonNull
  public final ItemMenuExternalLinkBinding apExternalLinkContainer;

  @NonNull
  public final ButtonBorderedSmallBinding apFAQButtonContainer;

  @NonNull
  public final TextView apFromDateTextView;

  @NonNull
  public final FrameLayout apImageShadowLayout;

  /**
   * ButtonLoginBinding's root is itself a TextView, so this binding wraps the view found under
   * apLoginButton directly and holds no child fields.
   */
  @NonNull
  public final ButtonLoginBinding apLoginButton;

  @NonNull
  public final ItemMenuExternalLinkBinding apPrivacyLinkContainer;

  /**
   * This field and apSingleSubscriptionButton are both ButtonPriceBinding instances, each with its
   * own currency, left-value and right-value text views.
   */
  @NonNull
  public final ButtonPriceBinding apSMonthSubscriptionButton;

  @NonNull
  public final ButtonPriceBinding apSingleSubscriptionButton;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View apWhiteOverlayView;

  private ActivityPurchaseBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout apAboDescriptionShadowLayout, @NonNull TextView apAboValueTextView,
      @NonNull ButtonBorderedSmallBinding apContactsScreenButtonContainer,
      @NonNull ImageView apEditionImageView,
      @NonNull ItemMenuExternalLinkBinding apExternalLinkContainer,
      @NonNull ButtonBorderedSmallBinding apFAQButtonContainer,
      @NonNull TextView apFromDateTextView, @NonNull FrameLayout apImageShadowLayout,
      @NonNull ButtonLoginBinding apLoginButton,
      @NonNull ItemMenuExternalLinkBinding apPrivacyLinkContainer,
      @NonNull ButtonPriceBinding apSMonthSubscriptionButton,
      @NonNull ButtonPriceBinding apSingleSubscriptionButton, @NonNull View apWhiteOverlayView) {
    this.rootView = rootView;
    this.apAboDescriptionShadowLayout = apAboDescriptionShadowLayout;
    this.apAboValueTextView = apAboValueTextView;
    this.apContactsScreenButtonContainer = apContactsScreenButtonContainer;
    this.apEditionImageView = apEditionImageView;
    this.apExternalLinkContainer = apExternalLinkContainer;
    this.apFAQButtonContainer = apFAQButtonContainer;
    this.apFromDateTextView = apFromDateTextView;
    this.apImageShadowLayout = apImageShadowLayout;
    this.apLoginButton = apLoginButton;
    this.apPrivacyLinkContainer = apPrivacyLinkContainer;
    this.apSMonthSubscriptionButton = apSMonthSubscriptionButton;
    this.apSingleSubscriptionButton = apSingleSubscriptionButton;
    this.apWhiteOverlayView = apWhiteOverlayView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than during it keeps the inflated ScrollView as the view
    // bind receives; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching, so a break leaves id at the first absent view.
    // For example, if apEditionImageView is missing, the three earlier lookups have already
    // succeeded, the later ten are skipped and the exception names apEditionImageView.
    missingId: {
      id = R.id.apAboDescriptionShadowLayout;
      FrameLayout apAboDescriptionShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (apAboDescriptionShadowLayout == null) {
        break missingId;
      }

      id = R.id.apAboValueTextView;
      TextView apAboValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (apAboValueTextView == null) {
        break missingId;
      }

      id = R.id.apContactsScreenButtonContainer;
      // Included layouts are found as plain Views and then handed to the nested bind as its root.
      // That bind throws its own exception if its inner views are missing, before any later ID
      // here is checked.
      View apContactsScreenButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (apContactsScreenButtonContainer == null) {
        break missingId;
      }
      ButtonBorderedSmallBinding binding_apContactsScreenButtonContainer = ButtonBorderedSmallBinding.bind(apContactsScreenButtonContainer);

      id = R.id.apEditionImageView;
      ImageView apEditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (apEditionImageView == null) {
        break missingId;
      }

      id = R.id.apExternalLinkContainer;
      View apExternalLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (apExternalLinkContainer == null) {
        break missingId;
      }
      ItemMenuExternalLinkBinding binding_apExternalLinkContainer = ItemMenuExternalLinkBinding.bind(apExternalLinkContainer);

      id = R.id.apFAQButtonContainer;
      View apFAQButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (apFAQButtonContainer == null) {
        break missingId;
      }
      ButtonBorderedSmallBinding binding_apFAQButtonContainer = ButtonBorderedSmallBinding.bind(apFAQButtonContainer);

      id = R.id.apFromDateTextView;
      TextView apFromDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (apFromDateTextView == null) {
        break missingId;
      }

      id = R.id.apImageShadowLayout;
      FrameLayout apImageShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (apImageShadowLayout == null) {
        break missingId;
      }

      id = R.id.apLoginButton;
      // ButtonLoginBinding.bind casts the view it receives to TextView, so the view under
      // apLoginButton must be a TextView or a ClassCastException follows.
      View apLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (apLoginButton == null) {
        break missingId;
      }
      ButtonLoginBinding binding_apLoginButton = ButtonLoginBinding.bind(apLoginButton);

      id = R.id.apPrivacyLinkContainer;
      View apPrivacyLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (apPrivacyLinkContainer == null) {
        break missingId;
      }
      ItemMenuExternalLinkBinding binding_apPrivacyLinkContainer = ItemMenuExternalLinkBinding.bind(apPrivacyLinkContainer);

      id = R.id.apSMonthSubscriptionButton;
      View apSMonthSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (apSMonthSubscriptionButton == null) {
        break missingId;
      }
      ButtonPriceBinding binding_apSMonthSubscriptionButton = ButtonPriceBinding.bind(apSMonthSubscriptionButton);

      id = R.id.apSingleSubscriptionButton;
      View apSingleSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (apSingleSubscriptionButton == null) {
        break missingId;
      }
      ButtonPriceBinding binding_apSingleSubscriptionButton = ButtonPriceBinding.bind(apSingleSubscriptionButton);

      id = R.id.apWhiteOverlayView;
      View apWhiteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (apWhiteOverlayView == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind succeeded; the unchecked cast requires the
      // root to be a ScrollView.
      return new ActivityPurchaseBinding((ScrollView) rootView, apAboDescriptionShadowLayout,
          apAboValueTextView, binding_apContactsScreenButtonContainer, apEditionImageView,
          binding_apExternalLinkContainer, binding_apFAQButtonContainer, apFromDateTextView,
          apImageShadowLayout, binding_apLoginButton, binding_apPrivacyLinkContainer,
          binding_apSMonthSubscriptionButton, binding_apSingleSubscriptionButton,
          apWhiteOverlayView);
    }
    // Here id names the view that failed; a missing apFromDateTextView, for instance, after the
    // six earlier views were found, gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
