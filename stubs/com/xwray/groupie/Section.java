// Stand-in for Groupie (com.xwray:groupie, not served): a list of groups.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * There is no header, footer, placeholder or diff-based update, all of which Groupie's Section
 * has.
 */
public class Section extends NestedGroup {
  private final List<Group> children = new ArrayList<>();

  public Section() {
  }

  public Section(Collection<? extends Group> groups) {
    addAll(groups);
  }

  @Override
  protected int getGroupCount() {
    return children.size();
  }

  @Override
  protected Group getGroup(int index) {
    return children.get(index);
  }

  public void add(Group group) {
    int start = getItemCount();
    children.add(group);
    group.registerGroupDataObserver(this);
    notifyItemRangeInserted(start, group.getItemCount());
  }

  public void addAll(Collection<? extends Group> groups) {
    for (Group group : groups) {
      add(group);
    }
  }

  public void remove(Group group) {
    int index = getGroupIndex(group);
    if (index < 0) {
      return;
    }
    int start = getItemCountBefore(index);
    children.remove(index);
    group.unregisterGroupDataObserver(this);
    notifyItemRangeRemoved(start, group.getItemCount());
  }

  public void clear() {
    int count = getItemCount();
    for (Group group : children) {
      group.unregisterGroupDataObserver(this);
    }
    children.clear();
    notifyItemRangeRemoved(0, count);
  }
}
