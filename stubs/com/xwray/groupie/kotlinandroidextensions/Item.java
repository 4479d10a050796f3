// Stand-in for Groupie (com.xwray:groupie, not served): an item whose holder gives
// its view as the LayoutContainer of the Kotlin Android extensions.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public abstract class Item extends com.xwray.groupie.Item<ViewHolder> {
  public Item() {
    super();
  }

  public Item(long id) {
    super(id);
  }

  @Override
  public ViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }
}
