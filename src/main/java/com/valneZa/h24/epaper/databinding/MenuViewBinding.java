/*
 * Wraps the menu_view layout, whose root is a MenuView with no id-bearing children to bind, so the
 * binding holds only that root. inflate builds the tree and hands it to bind, which checks for
 * null and casts.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneZa.epaper.ui.view.MenuView;
import com.valneZa.h24.epaper.R;

public final class MenuViewBinding implements ViewBinding {
  @NonNull
  private final MenuView rootView;

  private MenuViewBinding(@NonNull MenuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null would be stored silently
    // as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MenuView.
    return new MenuViewBinding((MenuView) rootView);
  }
}
