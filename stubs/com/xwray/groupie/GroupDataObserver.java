// Stand-in for Groupie (com.xwray:groupie, not served): told of changes in a group,
// with positions counted within that group.
package com.xwray.groupie;

public interface GroupDataObserver {
  /**
   * There are no move or payload callbacks, unlike Groupie's observer.
   */
  void onChanged(Group group);

  void onItemRangeChanged(Group group, int positionStart, int itemCount);

  void onItemRangeInserted(Group group, int positionStart, int itemCount);

  void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
