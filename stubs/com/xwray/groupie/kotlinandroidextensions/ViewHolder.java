// Stand-in for Groupie (com.xwray:groupie, not served): a holder that is a
// LayoutContainer (kotlin-android-extensions-runtime) over its row's view.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

import kotlinx.android.extensions.LayoutContainer;

public class ViewHolder extends com.xwray.groupie.ViewHolder implements LayoutContainer {
  public ViewHolder(View containerView) {
    super(containerView);
  }

  @NonNull
  @Override
  public View getContainerView() {
    return itemView;
  }
}
