// Stand-in for Groupie (com.xwray:groupie, not served): a run of adapter rows,
// an item or a group of groups, that tells its observers of changes by position.
package com.xwray.groupie;

public interface Group {
  int getItemCount();

  Item<?> getItem(int position);

  void registerGroupDataObserver(GroupDataObserver observer);

  void unregisterGroupDataObserver(GroupDataObserver observer);
}
