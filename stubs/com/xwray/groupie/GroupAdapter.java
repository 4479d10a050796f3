// Stand-in for Groupie (com.xwray:groupie, not served): a RecyclerView adapter over a list of
// groups. The view type of a row is its item's layout, its id the item's id; a holder is bound to
// an item until it is recycled, and clicks on a row go to the click listener.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH>
    implements GroupDataObserver {
  private final List<Group> groups = new ArrayList<>();
  private OnItemClickListener onItemClickListener;
  /** The item whose view type was asked last: RecyclerView asks just before creating a holder. */
  private Item<?> lastItemForViewType;

  public void add(Group group) {
    int start = getItemCount();
    groups.add(group);
    group.registerGroupDataObserver(this);
    notifyItemRangeInserted(start, group.getItemCount());
  }

  public void addAll(Collection<? extends Group> newGroups) {
    for (Group group : newGroups) {
      add(group);
    }
  }

  public void remove(Group group) {
    int index = indexOf(group);
    if (index < 0) {
      return;
    }
    int start = itemCountBefore(index);
    groups.remove(index);
    group.unregisterGroupDataObserver(this);
    notifyItemRangeRemoved(start, group.getItemCount());
  }

  public void clear() {
    for (Group group : groups) {
      group.unregisterGroupDataObserver(this);
    }
    groups.clear();
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  public Item<?> getItem(int position) {
    int before = 0;
    for (Group group : groups) {
      int size = group.getItemCount();
      if (position < before + size) {
        return group.getItem(position - before);
      }
      before += size;
    }
    throw new IndexOutOfBoundsException("No row " + position + " among " + before);
  }

  private int indexOf(Group group) {
    for (int i = 0; i < groups.size(); i++) {
      if (groups.get(i) == group) {
        return i;
      }
    }
    return -1;
  }

  private int itemCountBefore(int groupIndex) {
    int count = 0;
    for (int i = 0; i < groupIndex; i++) {
      count += groups.get(i).getItemCount();
    }
    return count;
  }

  @Override
  public int getItemCount() {
    return itemCountBefore(groups.size());
  }

  @Override
  public int getItemViewType(int position) {
    lastItemForViewType = getItem(position);
    // The view type is always the layout. Groupie's adapter asks Item.getViewType(), which
    // defaults to the layout but can be overridden, and there is no such hook here.
    return lastItemForViewType.getLayout();
  }

  @Override
  public long getItemId(int position) {
    return getItem(position).getId();
  }

  private Item<?> itemForViewType(int layout) {
    if (lastItemForViewType != null && lastItemForViewType.getLayout() == layout) {
      return lastItemForViewType;
    }
    for (int i = 0; i < getItemCount(); i++) {
      Item<?> item = getItem(i);
      if (item.getLayout() == layout) {
        return item;
      }
    }
    throw new IllegalStateException("No item has the layout " + layout);
  }

  @Override
  @SuppressWarnings("unchecked")
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return (VH) itemForViewType(viewType).createViewHolder(itemView);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onBindViewHolder(VH holder, int position) {
    // Binding here drops payloads and long clicks. Groupie's adapter passes RecyclerView's
    // payloads and both click listeners to the item, and the item also checks isClickable.
    Item item = getItem(position);
    holder.bind(item, onItemClickListener);
    item.bind(holder, position);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onViewRecycled(VH holder) {
    Item item = holder.getItem();
    if (item != null) {
      item.unbind(holder);
      holder.unbind();
    }
  }

  @Override
  public void onChanged(Group group) {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
    int index = indexOf(group);
    if (index >= 0) {
      notifyItemRangeChanged(itemCountBefore(index) + positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
    int index = indexOf(group);
    if (index >= 0) {
      notifyItemRangeInserted(itemCountBefore(index) + positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
    int index = indexOf(group);
    if (index >= 0) {
      notifyItemRangeRemoved(itemCountBefore(index) + positionStart, itemCount);
    }
  }
}
