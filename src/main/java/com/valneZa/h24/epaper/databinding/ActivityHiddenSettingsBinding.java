/*
 * Gives typed access to the views of the activity_hidden_settings layout: two text views, eight
 * switches, five dividers and a plain View named ahsPianoStaging. inflate builds the tree and
 * passes its root to bind. bind checks sixteen required children one after another and either
 * returns a binding holding them all or throws a NullPointerException naming the first id that
 * cannot be found.
 */
package com.valneZa.h24.epaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneZa.h24.epaper.R;

public final class ActivityHiddenSettingsBinding implements ViewBinding {
  /**
   * The root LinearLayout is the view bind received, cast only once all children are known to
   * exist; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Divider fields are typed as plain View, so any view class placed under these ids satisfies the
   * binding.
   */
  @NonNull
  public final View ahsDivider1;

  @NonNull
  public final View ahsDivider2;

  @NonNull
  public final View ahsDivider3;

  @NonNull
  public final View ahsDivider4;

  @NonNull
  public final View ahsDivider5;

  @NonNull
  public final SwitchCompat ahsForcePianoLoginSwitch;

  @NonNull
  public final SwitchCompat ahsForcePianoOverlaysSwitch;

  @NonNull
  public final SwitchCompat ahsOIDCOneLogSwitch;

  @NonNull
  public final SwitchCompat ahsOIDCStagingSwitch;

  @NonNull
  public final SwitchCompat ahsPaywallIGRSwitch;

  @NonNull
  public final TextView ahsPianoDebugTextView;

  @NonNull
  public final SwitchCompat ahsPianoIgrSwitch;

  /**
   * ahsPianoStaging is also typed as plain View, unlike ahsPianoStagingSwitch below, so no
   * narrower class is required of it.
   */
  @NonNull
  public final View ahsPianoStaging;

  @NonNull
  public final SwitchCompat ahsPianoStagingSwitch;

  @NonNull
  public final TextView ahsTitleTextView;

  @NonNull
  public final SwitchCompat ahsUseStagingApiSwitch;

  private ActivityHiddenSettingsBinding(@NonNull LinearLayout rootView, @NonNull View ahsDivider1,
      @NonNull View ahsDivider2, @NonNull View ahsDivider3, @NonNull View ahsDivider4,
      @NonNull View ahsDivider5, @NonNull SwitchCompat ahsForcePianoLoginSwitch,
      @NonNull SwitchCompat ahsForcePianoOverlaysSwitch,
      @NonNull SwitchCompat ahsOIDCOneLogSwitch, @NonNull SwitchCompat ahsOIDCStagingSwitch,
      @NonNull SwitchCompat ahsPaywallIGRSwitch, @NonNull TextView ahsPianoDebugTextView,
      @NonNull SwitchCompat ahsPianoIgrSwitch, @NonNull View ahsPianoStaging,
      @NonNull SwitchCompat ahsPianoStagingSwitch, @NonNull TextView ahsTitleTextView,
      @NonNull SwitchCompat ahsUseStagingApiSwitch) {
    this.rootView = rootView;
    this.ahsDivider1 = ahsDivider1;
    this.ahsDivider2 = ahsDivider2;
    this.ahsDivider3 = ahsDivider3;
    this.ahsDivider4 = ahsDivider4;
    this.ahsDivider5 = ahsDivider5;
    this.ahsForcePianoLoginSwitch = ahsForcePianoLoginSwitch;
    this.ahsForcePianoOverlaysSwitch = ahsForcePianoOverlaysSwitch;
    this.ahsOIDCOneLogSwitch = ahsOIDCOneLogSwitch;
    this.ahsOIDCStagingSwitch = ahsOIDCStagingSwitch;
    this.ahsPaywallIGRSwitch = ahsPaywallIGRSwitch;
    this.ahsPianoDebugTextView = ahsPianoDebugTextView;
    this.ahsPianoIgrSwitch = ahsPianoIgrSwitch;
    this.ahsPianoStaging = ahsPianoStaging;
    this.ahsPianoStagingSwitch = ahsPianoStagingSwitch;
    this.ahsTitleTextView = ahsTitleTextView;
    this.ahsUseStagingApiSwitch = ahsUseStagingApiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; as with any null-root inflate, layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, and a null parent in that case throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_hidden_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block is a labelled exit: a null lookup breaks to the throw, while success returns from
    // inside it, so execution never falls through the closing brace.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so when several views are
      // missing only the first one here is reported.
      id = R.id.ahsDivider1;
      View ahsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ahsDivider1 == null) {
        break missingId;
      }

      id = R.id.ahsDivider2;
      View ahsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ahsDivider2 == null) {
        break missingId;
      }

      id = R.id.ahsDivider3;
      View ahsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ahsDivider3 == null) {
        break missingId;
      }

      id = R.id.ahsDivider4;
      View ahsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (ahsDivider4 == null) {
        break missingId;
      }

      id = R.id.ahsDivider5;
      View ahsDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (ahsDivider5 == null) {
        break missingId;
      }

      id = R.id.ahsForcePianoLoginSwitch;
      // findChildViewById takes its view type from the variable it is assigned to; if a view of
      // another class sits under this id, the assignment fails with ClassCastException rather than
      // the missing-view exception.
      SwitchCompat ahsForcePianoLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsForcePianoLoginSwitch == null) {
        break missingId;
      }

      id = R.id.ahsForcePianoOverlaysSwitch;
      SwitchCompat ahsForcePianoOverlaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsForcePianoOverlaysSwitch == null) {
        break missingId;
      }

      id = R.id.ahsOIDCOneLogSwitch;
      SwitchCompat ahsOIDCOneLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsOIDCOneLogSwitch == null) {
        break missingId;
      }

      id = R.id.ahsOIDCStagingSwitch;
      SwitchCompat ahsOIDCStagingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsOIDCStagingSwitch == null) {
        break missingId;
      }

      id = R.id.ahsPaywallIGRSwitch;
      SwitchCompat ahsPaywallIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsPaywallIGRSwitch == null) {
        break missingId;
      }

      id = R.id.ahsPianoDebugTextView;
      TextView ahsPianoDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (ahsPianoDebugTextView == null) {
        break missingId;
      }

      id = R.id.ahsPianoIgrSwitch;
      SwitchCompat ahsPianoIgrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsPianoIgrSwitch == null) {
        break missingId;
      }

      id = R.id.ahsPianoStaging;
      View ahsPianoStaging = ViewBindings.findChildViewById(rootView, id);
      if (ahsPianoStaging == null) {
        break missingId;
      }

      id = R.id.ahsPianoStagingSwitch;
      SwitchCompat ahsPianoStagingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsPianoStagingSwitch == null) {
        break missingId;
      }

      id = R.id.ahsTitleTextView;
      TextView ahsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ahsTitleTextView == null) {
        break missingId;
      }

      id = R.id.ahsUseStagingApiSwitch;
      SwitchCompat ahsUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ahsUseStagingApiSwitch == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityHiddenSettingsBinding((LinearLayout) rootView, ahsDivider1, ahsDivider2,
          ahsDivider3, ahsDivider4, ahsDivider5, ahsForcePianoLoginSwitch,
          ahsForcePianoOverlaysSwitch, ahsOIDCOneLogSwitch, ahsOIDCStagingSwitch,
          ahsPaywallIGRSwitch, ahsPianoDebugTextView, ahsPianoIgrSwitch, ahsPianoStaging,
          ahsPianoStagingSwitch, ahsTitleTextView, ahsUseStagingApiSwitch);
    }
    // id holds the last id tried, which is the one that failed; for example a layout without
    // ahsTitleTextView yields a message ending in its package:id/ahsTitleTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
