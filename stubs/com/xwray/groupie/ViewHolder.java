// Stand-in for Groupie (com.xwray:groupie, not served): the holder of one row's
// view and the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
  private Item<?> item;
  private boolean clickBound;

  public ViewHolder(View rootView) {
    super(rootView);
  }

  public Item<?> getItem() {
    return item;
  }

  void bind(Item<?> boundItem, OnItemClickListener listener) {
    item = boundItem;
    // The listener is set even for items Groupie treats as not clickable.
    if (listener != null) {
      itemView.setOnClickListener(view -> listener.onItemClick(boundItem, view));
      clickBound = true;
    }
  }

  void unbind() {
    if (clickBound) {
      itemView.setOnClickListener(null);
      itemView.setClickable(false);
      clickBound = false;
    }
    item = null;
  }
}
