// Stand-in for Groupie (com.xwray:groupie, not served): one row: its layout (also its view type),
// its id (by default a unique negative number, apart from ids taken from data), and how it binds
// and unbinds a holder.
package com.xwray.groupie;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends ViewHolder> implements Group {
  private static final AtomicLong LAST_ID = new AtomicLong();

  private final long id;
  /**
   * This is a list, so an item in two groups notifies both. Groupie's item keeps only the observer
   * registered last.
   */
  private final List<GroupDataObserver> observers = new ArrayList<>();

  public Item() {
    this(LAST_ID.decrementAndGet());
  }

  protected Item(long id) {
    this.id = id;
  }

  public abstract int getLayout();

  public abstract void bind(VH viewHolder, int position);

  public void unbind(VH viewHolder) {
  }

  @SuppressWarnings("unchecked")
  public VH createViewHolder(View itemView) {
    return (VH) new ViewHolder(itemView);
  }

  public long getId() {
    return id;
  }

  /** Makes the adapter bind this row again. */
  public void notifyChanged() {
    for (GroupDataObserver observer : new ArrayList<>(observers)) {
      observer.onItemRangeChanged(this, 0, 1);
    }
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @Override
  public Item<?> getItem(int position) {
    if (position != 0) {
      throw new IndexOutOfBoundsException("An item has only row 0, not " + position);
    }
    return this;
  }

  @Override
  public void registerGroupDataObserver(GroupDataObserver observer) {
    observers.add(observer);
  }

  @Override
  public void unregisterGroupDataObserver(GroupDataObserver observer) {
    observers.remove(observer);
  }
}
