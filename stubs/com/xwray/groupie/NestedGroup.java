// Stand-in for Groupie (com.xwray:groupie, not served): a group of groups. Its rows are those of
// its shown groups in order; changes in a shown group reach its own observers shifted by the rows
// before that group.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
  private final List<GroupDataObserver> observers = new ArrayList<>();

  /** The number of groups shown. */
  protected abstract int getGroupCount();

  protected abstract Group getGroup(int index);

  /** The index among the shown groups, or -1. */
  protected int getGroupIndex(Group group) {
    for (int i = 0; i < getGroupCount(); i++) {
      if (getGroup(i) == group) {
        return i;
      }
    }
    return -1;
  }

  protected int getItemCountBefore(int groupIndex) {
    int count = 0;
    for (int i = 0; i < groupIndex; i++) {
      count += getGroup(i).getItemCount();
    }
    return count;
  }

  @Override
  public int getItemCount() {
    return getItemCountBefore(getGroupCount());
  }

  @Override
  public Item<?> getItem(int position) {
    int before = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      Group group = getGroup(i);
      int size = group.getItemCount();
      if (position < before + size) {
        return group.getItem(position - before);
      }
      before += size;
    }
    throw new IndexOutOfBoundsException("No row " + position + " among " + before);
  }

  @Override
  public void registerGroupDataObserver(GroupDataObserver observer) {
    observers.add(observer);
  }

  @Override
  public void unregisterGroupDataObserver(GroupDataObserver observer) {
    observers.remove(observer);
  }

  @Override
  public void onChanged(Group group) {
    // A change of a whole shown group goes up as a change of this whole group, while Groupie sends
    // a range change over that group's rows at its offset.
    if (getGroupIndex(group) >= 0) {
      notifyChanged();
    }
  }

  @Override
  public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
    int index = getGroupIndex(group);
    if (index >= 0) {
      notifyItemRangeChanged(getItemCountBefore(index) + positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
    int index = getGroupIndex(group);
    if (index >= 0) {
      notifyItemRangeInserted(getItemCountBefore(index) + positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
    int index = getGroupIndex(group);
    if (index >= 0) {
      notifyItemRangeRemoved(getItemCountBefore(index) + positionStart, itemCount);
    }
  }

  protected void notifyChanged() {
    for (GroupDataObserver observer : new ArrayList<>(observers)) {
      observer.onChanged(this);
    }
  }

  protected void notifyItemRangeChanged(int positionStart, int itemCount) {
    for (GroupDataObserver observer : new ArrayList<>(observers)) {
      observer.onItemRangeChanged(this, positionStart, itemCount);
    }
  }

  protected void notifyItemRangeInserted(int positionStart, int itemCount) {
    if (itemCount == 0) {
      return;
    }
    for (GroupDataObserver observer : new ArrayList<>(observers)) {
      observer.onItemRangeInserted(this, positionStart, itemCount);
    }
  }

  protected void notifyItemRangeRemoved(int positionStart, int itemCount) {
    if (itemCount == 0) {
      return;
    }
    for (GroupDataObserver observer : new ArrayList<>(observers)) {
      observer.onItemRangeRemoved(this, positionStart, itemCount);
    }
  }
}
