/*
 * Wraps the archive_data_swicher layout, whose root is an ArchiveDateSwitcher, and exposes its
 * month and year switchers as two DataSwitcherBinding instances. bind finds each switcher's root
 * by ID and binds it at once, so a returned object carries fully resolved nested bindings.
 * ActivityArchiveBinding reaches this class by calling bind on its own aaDataSwicher child.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher;
import com.valneZa.h24.epaper.R;

public final class ArchiveDataSwicherBinding implements ViewBinding {
  @NonNull
  private final ArchiveDateSwitcher rootView;

  @NonNull
  public final DataSwitcherBinding aaMonthDataSwitcher;

  @NonNull
  public final DataSwitcherBinding aaYearDataSwitcher;

  private ArchiveDataSwicherBinding(@NonNull ArchiveDateSwitcher rootView,
      @NonNull DataSwitcherBinding aaMonthDataSwitcher,
      @NonNull DataSwitcherBinding aaYearDataSwitcher) {
    this.rootView = rootView;
    this.aaMonthDataSwitcher = aaMonthDataSwitcher;
    this.aaYearDataSwitcher = aaYearDataSwitcher;
  }

  @Override
  @NonNull
  public ArchiveDateSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveDataSwicherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveDataSwicherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the ArchiveDateSwitcher root as the view bind
    // receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.archive_data_swicher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveDataSwicherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aaMonthDataSwitcher;
      View aaMonthDataSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (aaMonthDataSwitcher == null) {
        break missingId;
      }
      // Both switchers use DataSwitcherBinding, so only these IDs tell month from year; the nested
      // bind can throw for its own missing views before aaYearDataSwitcher is searched.
      DataSwitcherBinding binding_aaMonthDataSwitcher = DataSwitcherBinding.bind(aaMonthDataSwitcher);

      id = R.id.aaYearDataSwitcher;
      View aaYearDataSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (aaYearDataSwitcher == null) {
        break missingId;
      }
      DataSwitcherBinding binding_aaYearDataSwitcher = DataSwitcherBinding.bind(aaYearDataSwitcher);

      // The root cast needs the layout root to be an ArchiveDateSwitcher, and getRoot then returns
      // it with that type.
      return new ArchiveDataSwicherBinding((ArchiveDateSwitcher) rootView,
          binding_aaMonthDataSwitcher, binding_aaYearDataSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
