/*
 * Binds the item_editions_overview_footer layout, a LinearLayout root holding two containers. Each
 * container found by id is handed to ButtonBorderedSmallBinding.bind, so the fields are nested
 * bindings rather than widgets. Lookups run archive first, then contacts. A missing container
 * stops the process with a NullPointerException naming it.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ItemEditionsOverviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id ieofArchiveButtonContainer; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final ButtonBorderedSmallBinding ieofArchiveButtonContainer;

  @NonNull
  public final ButtonBorderedSmallBinding ieofContactsScreenButtonContainer;

  private ItemEditionsOverviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBorderedSmallBinding ieofArchiveButtonContainer,
      @NonNull ButtonBorderedSmallBinding ieofContactsScreenButtonContainer) {
    this.rootView = rootView;
    this.ieofArchiveButtonContainer = ieofArchiveButtonContainer;
    this.ieofContactsScreenButtonContainer = ieofContactsScreenButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditionsOverviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditionsOverviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when attachToParent is false; the view is added below
    // only on request.
    View root = inflater.inflate(R.layout.item_editions_overview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditionsOverviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ieofArchiveButtonContainer;
      View ieofArchiveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieofArchiveButtonContainer == null) {
        break missingId;
      }
      // The nested bind runs before the contacts container is looked up, so anything it throws
      // surfaces before that second id is checked.
      ButtonBorderedSmallBinding binding_ieofArchiveButtonContainer = ButtonBorderedSmallBinding.bind(ieofArchiveButtonContainer);

      id = R.id.ieofContactsScreenButtonContainer;
      View ieofContactsScreenButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ieofContactsScreenButtonContainer == null) {
        break missingId;
      }
      ButtonBorderedSmallBinding binding_ieofContactsScreenButtonContainer = ButtonBorderedSmallBinding.bind(ieofContactsScreenButtonContainer);

      // The two nested bindings are stored, not the raw container views; rootView is cast to
      // LinearLayout.
      return new ItemEditionsOverviewFooterBinding((LinearLayout) rootView,
          binding_ieofArchiveButtonContainer, binding_ieofContactsScreenButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a footer lacking the contacts container, id still holds
    // ieofContactsScreenButtonContainer here and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
