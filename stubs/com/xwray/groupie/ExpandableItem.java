// Stand-in for Groupie (com.xwray:groupie, not served): the first row of an
// ExpandableGroup, which the group hands itself to.
package com.xwray.groupie;

public interface ExpandableItem {
  void setExpandableGroup(ExpandableGroup onToggleListener);
}
