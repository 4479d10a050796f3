// Stand-in for Groupie (com.xwray:groupie, not served): a first row that stays, and child groups
// shown only while the group is expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
  private final Group parent;
  private final List<Group> children = new ArrayList<>();
  private boolean expanded;

  public ExpandableGroup(Group expandableItem) {
    this(expandableItem, false);
  }

  public ExpandableGroup(Group expandableItem, boolean isExpanded) {
    // A first row that is not an ExpandableItem fails here with IllegalArgumentException, while
    // Groupie casts it without a check and fails with ClassCastException.
    if (!(expandableItem instanceof ExpandableItem)) {
      throw new IllegalArgumentException("The first row of a group must be an ExpandableItem");
    }
    parent = expandableItem;
    expanded = isExpanded;
    ((ExpandableItem) expandableItem).setExpandableGroup(this);
    parent.registerGroupDataObserver(this);
  }

  @Override
  protected int getGroupCount() {
    return 1 + (expanded ? children.size() : 0);
  }

  @Override
  protected Group getGroup(int index) {
    return index == 0 ? parent : children.get(index - 1);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void add(Group group) {
    int start = getItemCount();
    children.add(group);
    group.registerGroupDataObserver(this);
    if (expanded) {
      notifyItemRangeInserted(start, group.getItemCount());
    }
  }

  public void addAll(Collection<? extends Group> groups) {
    for (Group group : groups) {
      add(group);
    }
  }

  public void remove(Group group) {
    int index = children.indexOf(group);
    if (index < 0) {
      return;
    }
    int start = expanded ? getItemCountBefore(index + 1) : 0;
    children.remove(index);
    group.unregisterGroupDataObserver(this);
    if (expanded) {
      notifyItemRangeRemoved(start, group.getItemCount());
    }
  }

  /** Shows the children when collapsed, hides them when expanded. */
  public void onToggleExpanded() {
    int start = parent.getItemCount();
    int count = 0;
    for (Group child : children) {
      count += child.getItemCount();
    }
    expanded = !expanded;
    if (expanded) {
      notifyItemRangeInserted(start, count);
    } else {
      notifyItemRangeRemoved(start, count);
    }
  }
}
