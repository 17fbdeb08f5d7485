/*
 * Lays out two-level data in one flat RecyclerView: every group is a row, followed by its child
 * rows only while the group is in the expanded set. Subclasses supply the groups and bind the
 * rows. This class maps each flat position back to a group and child index, picks the row type and
 * wires the clicks. Tapping an expandable group toggles it unless the listener intercepts, then
 * notifies the group holder and redraws the whole list. Counting, locating and clicks all read the
 * same expanded set, so they see the same layout.
 */
package com.galretra.technologyart.adapter.expandablerecycleradapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * 可展开的两级列表适配器：组行下面跟着已展开组的子行，点击组行展开/收起
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Also passed on as the view type to onCreateGroupViewHolder and onCreateChildViewHolder, so
     * subclasses receive 1 or 2 there.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * Keyed by the group objects' equals and hashCode, so a new group object that is not equal to
     * the old one starts collapsed.
     */
    private final Set<G> mExpandGroupSet = new HashSet<>();
    private ExpandableRecyclerViewOnClickListener<G, C> mListener;

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupBean, boolean isExpand, int groupIndex);

    public abstract void onBindChildViewHolder(CVH holder, G groupBean, C childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<G, C> listener) {
        mListener = listener;
    }

    public void expandGroup(G groupBean) {
        // Non-expandable groups are ignored, and a redraw happens only when the group was not
        // already in the set.
        if (groupBean.isExpandable() && mExpandGroupSet.add(groupBean)) {
            notifyDataSetChanged();
        }
    }

    public void foldAll() {
        // Collapses every group at once, followed by a single full redraw.
        mExpandGroupSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Each group adds its own row plus its visible children: groups A (expanded, 2 children)
        // and B (collapsed) give 3 + 1 = 4 rows.
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += 1 + visibleChildCount(getGroupItem(i));
        }
        return count;
    }

    private int visibleChildCount(G group) {
        return mExpandGroupSet.contains(group) ? group.getChildCount() : 0;
    }

    /**
     * 列表位置 → {组下标, 子下标}，组行的子下标为-1
     */
    private int[] locate(int position) {
        // Walks the groups in order, so each call takes time linear in the group count, and it
        // runs for every getItemViewType and every bind.
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            // Steps past the group row, leaving position relative to this group's first child.
            // With A (expanded, 2 children) and B: 0 gives {0,-1}, 1 gives {0,0}, 2 gives {0,1}
            // and 3 gives {1,-1}.
            position--;
            int children = visibleChildCount(getGroupItem(i));
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        // Reached only for a position at or beyond getItemCount, such as 4 in the example above.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is TYPE_GROUP or TYPE_CHILD, as returned by getItemViewType.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] index = locate(position);
        final G group = getGroupItem(index[0]);
        if (index[1] < 0) {
            // The cast holds because group rows are created by onCreateGroupViewHolder.
            final GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, group, mExpandGroupSet.contains(group), index[0]);
            // Listeners are set again on each bind, so they capture the group now at this
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-expandable group only reports the click and never enters the expanded
                    // set.
                    if (!group.isExpandable()) {
                        if (mListener != null) {
                            mListener.onGroupClicked(group);
                        }
                        return;
                    }
                    boolean isExpand = mExpandGroupSet.contains(group);
                    // 监听返回true时由调用方自行处理展开
                    if (mListener != null && mListener.onInterceptGroupExpandEvent(group, isExpand)) {
                        return;
                    }
                    // Toggles membership, so a second tap collapses what the first one opened.
                    if (isExpand) {
                        mExpandGroupSet.remove(group);
                    } else {
                        mExpandGroupSet.add(group);
                    }
                    // Called before the redraw and given the new state, so the holder can react to
                    // the change.
                    groupHolder.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, !isExpand);
                    // A full redraw is needed because opening or closing a group shifts every row
                    // below it.
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a listener the long press is not consumed.
                    return mListener != null && mListener.onGroupLongClicked(group);
                }
            });
        } else {
            // index[1] is below the group's child count, since locate only yields child indexes
            // smaller than getChildCount.
            final C child = group.getChildAt(index[1]);
            onBindChildViewHolder((CVH) holder, group, child);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onChildClicked(group, child);
                    }
                }
            });
        }
    }

    /**
     * A group's child count must stay the same while it is expanded, because counting and locating
     * both read it.
     */
    public interface BaseGroupBean<C> {
        int getChildCount();

        boolean isExpandable();

        C getChildAt(int childIndex);
    }

    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Receives the new state: true when the group has just been opened.
         */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<G extends BaseGroupBean, C> {
        boolean onGroupLongClicked(G groupItem);

        /**
         * Returning true stops the adapter from toggling the group; isExpand is the state before
         * the tap.
         */
        boolean onInterceptGroupExpandEvent(G groupItem, boolean isExpand);

        void onGroupClicked(G groupItem);

        void onChildClicked(G groupItem, C childItem);
    }
}
