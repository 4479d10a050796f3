/*
 * Binds the activity_settings layout, whose root is a ScrollView, to eighteen typed fields. bind
 * looks each id up under the root in declaration order and hands the found views to the private
 * constructor. One id, asDataSwitcher, is an included layout and is kept as a DataSwitcherBinding.
 * The rest are stored as the widget types they are looked up as, from plain View for the four
 * separators to SwitchCompat and ProgressBar. Callers get an instance only through inflate or
 * bind, and a missing id throws instead of producing a partly filled binding.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView asCountTitleTextView;

  /**
   * A nested binding, not a View, so the switcher's widgets are reached through this object's own
   * fields.
   */
  @NonNull
  public final DataSwitcherBinding asDataSwitcher;

  @NonNull
  public final TextView asDeleteTextView;

  @NonNull
  public final TextView asDescTextView;

  @NonNull
  public final TextView asHeaderTextView;

  /**
   * Declared as TextView, so the view under this id must be a TextView or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView asHiddenSettingsView;

  @NonNull
  public final TextView asMemoryUsageDescTextView;

  @NonNull
  public final TextView asMemoryUsageTitleTextView;

  @NonNull
  public final ProgressBar asPushProgressBar;

  /**
   * Typed as ConstraintLayout rather than View, so callers can use the layout's own API without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout asPushSettingContainer;

  @NonNull
  public final TextView asPushStatusTextView;

  /**
   * A SwitchCompat from AppCompat; the view in the layout must be that class or a subclass.
   */
  @NonNull
  public final SwitchCompat asPushSwitcher;

  /**
   * The four separators are stored as plain View, so the layout may use any view class under these
   * ids.
   */
  @NonNull
  public final View asSeparatorView1;

  @NonNull
  public final View asSeparatorView2;

  @NonNull
  public final View asSeparatorView3;

  @NonNull
  public final View asSeparatorView4;

  @NonNull
  public final TextView asSpaceTitleTextView;

  @NonNull
  public final TextView asSpaceValueTextView;

  /**
   * Private; its only caller is bind, which passes each view after its null check, so no view
   * field is null once built.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView asCountTitleTextView, @NonNull DataSwitcherBinding asDataSwitcher,
      @NonNull TextView asDeleteTextView, @NonNull TextView asDescTextView,
      @NonNull TextView asHeaderTextView, @NonNull TextView asHiddenSettingsView,
      @NonNull TextView asMemoryUsageDescTextView, @NonNull TextView asMemoryUsageTitleTextView,
      @NonNull ProgressBar asPushProgressBar, @NonNull ConstraintLayout asPushSettingContainer,
      @NonNull TextView asPushStatusTextView, @NonNull SwitchCompat asPushSwitcher,
      @NonNull View asSeparatorView1, @NonNull View asSeparatorView2,
      @NonNull View asSeparatorView3, @NonNull View asSeparatorView4,
      @NonNull TextView asSpaceTitleTextView, @NonNull TextView asSpaceValueTextView) {
    this.rootView = rootView;
    this.asCountTitleTextView = asCountTitleTextView;
    this.asDataSwitcher = asDataSwitcher;
    this.asDeleteTextView = asDeleteTextView;
    this.asDescTextView = asDescTextView;
    this.asHeaderTextView = asHeaderTextView;
    this.asHiddenSettingsView = asHiddenSettingsView;
    this.asMemoryUsageDescTextView = asMemoryUsageDescTextView;
    this.asMemoryUsageTitleTextView = asMemoryUsageTitleTextView;
    this.asPushProgressBar = asPushProgressBar;
    this.asPushSettingContainer = asPushSettingContainer;
    this.asPushStatusTextView = asPushStatusTextView;
    this.asPushSwitcher = asPushSwitcher;
    this.asSeparatorView1 = asSeparatorView1;
    this.asSeparatorView2 = asSeparatorView2;
    this.asSeparatorView3 = asSeparatorView3;
    this.asSeparatorView4 = asSeparatorView4;
    this.asSpaceTitleTextView = asSpaceTitleTextView;
    this.asSpaceValueTextView = asSpaceValueTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so when a check breaks out it still holds the id that
    // was not found. The remaining ids are not checked at all.
    missingId: {
      id = R.id.asCountTitleTextView;
      TextView asCountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (asCountTitleTextView == null) {
        break missingId;
      }

      id = R.id.asDataSwitcher;
      View asDataSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (asDataSwitcher == null) {
        break missingId;
      }
      // The included layout is bound right away, before the remaining ids are checked.
      DataSwitcherBinding binding_asDataSwitcher = DataSwitcherBinding.bind(asDataSwitcher);

      id = R.id.asDeleteTextView;
      TextView asDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (asDeleteTextView == null) {
        break missingId;
      }

      id = R.id.asDescTextView;
      TextView asDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (asDescTextView == null) {
        break missingId;
      }

      id = R.id.asHeaderTextView;
      TextView asHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (asHeaderTextView == null) {
        break missingId;
      }

      id = R.id.asHiddenSettingsView;
      TextView asHiddenSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (asHiddenSettingsView == null) {
        break missingId;
      }

      id = R.id.asMemoryUsageDescTextView;
      TextView asMemoryUsageDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (asMemoryUsageDescTextView == null) {
        break missingId;
      }

      id = R.id.asMemoryUsageTitleTextView;
      TextView asMemoryUsageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (asMemoryUsageTitleTextView == null) {
        break missingId;
      }

      id = R.id.asPushProgressBar;
      ProgressBar asPushProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (asPushProgressBar == null) {
        break missingId;
      }

      id = R.id.asPushSettingContainer;
      // The target type comes from the declared variable, so the lookup itself needs no cast.
      ConstraintLayout asPushSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (asPushSettingContainer == null) {
        break missingId;
      }

      id = R.id.asPushStatusTextView;
      TextView asPushStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (asPushStatusTextView == null) {
        break missingId;
      }

      id = R.id.asPushSwitcher;
      // A view of a different class under this id fails here with ClassCastException, not with the
      // missing-view error below.
      SwitchCompat asPushSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (asPushSwitcher == null) {
        break missingId;
      }

      id = R.id.asSeparatorView1;
      View asSeparatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (asSeparatorView1 == null) {
        break missingId;
      }

      id = R.id.asSeparatorView2;
      View asSeparatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (asSeparatorView2 == null) {
        break missingId;
      }

      id = R.id.asSeparatorView3;
      View asSeparatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (asSeparatorView3 == null) {
        break missingId;
      }

      id = R.id.asSeparatorView4;
      View asSeparatorView4 = ViewBindings.findChildViewById(rootView, id);
      if (asSeparatorView4 == null) {
        break missingId;
      }

      id = R.id.asSpaceTitleTextView;
      TextView asSpaceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (asSpaceTitleTextView == null) {
        break missingId;
      }

      id = R.id.asSpaceValueTextView;
      TextView asSpaceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (asSpaceValueTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews would
      // still compile but would store each in the other's field.
      return new ActivitySettingsBinding((ScrollView) rootView, asCountTitleTextView,
          binding_asDataSwitcher, asDeleteTextView, asDescTextView, asHeaderTextView,
          asHiddenSettingsView, asMemoryUsageDescTextView, asMemoryUsageTitleTextView,
          asPushProgressBar, asPushSettingContainer, asPushStatusTextView, asPushSwitcher,
          asSeparatorView1, asSeparatorView2, asSeparatorView3, asSeparatorView4,
          asSpaceTitleTextView, asSpaceValueTextView);
    }
    // Reached only by a break. getResourceName yields package:id/entry, for example one ending in
    // id/asPushSwitcher when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
