/*
 * Shows specialty categories as an expandable two-level list of groups and child items, and
 * records which children the user picks. The base adapter handles expanding and collapsing and
 * calls the bind methods with the groups from the constructor list. Child taps change each child's
 * check flag and, in the same step, the selection list that the constructor received.
 * getSelectList returns that same list object. The code value chooses multi-select or
 * single-select, and each tap ends with a full refresh so that group dots and child icons show the
 * new state.
 */
package com.galretra.technologyart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.bean.exhibition.GroupBean;

import java.util.List;

public class ExhibitionCategoryAdapter extends BaseExpandableRecyclerViewAdapter<GroupBean, ChildBean, ExhibitionCategoryAdapter.GroupVH, ExhibitionCategoryAdapter.ChildVH> {

    private List<GroupBean> mList;
    /**
     * This is the caller's list object itself, so adds and removes made here are seen by the
     * caller without copying back.
     */
    private List<ChildBean> childBeanList;//选择的结果
    /**
     * A value of 1 means multi-select. Any other value means single-select, where entry 0 of
     * childBeanList is replaced on each new pick.
     */
    private int code;

    public List<ChildBean> getSelectList() {
        return childBeanList;
    }

    public ExhibitionCategoryAdapter(List<GroupBean> list, List<ChildBean> childBeanList, int code) {
        this.mList = list;
        this.childBeanList = childBeanList;
        this.code = code;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public GroupBean getGroupItem(int position) {
        return mList.get(position);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group, parent, false);
        return new GroupVH(groupView);
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_child, parent, false);
        return new ChildVH(childView);
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, GroupBean groupBean, boolean expand, int pos) {
        holder.nameTv.setText(groupBean.getSpecialtytypename());

        // Non-expandable groups hide the arrow with INVISIBLE rather than GONE, so the arrow keeps
        // its space and group names stay aligned.
        if (groupBean.isExpandable()) {
            holder.foldIv.setVisibility(View.VISIBLE);
            holder.foldIv.setImageResource(expand ? R.drawable.xiala : R.drawable.right);
        } else {
            holder.foldIv.setVisibility(View.INVISIBLE);
        }
        // The dot is reset to gray first because holders are recycled and could still show red
        // from another group. The loop then turns it red if any child of this group is checked,
        // and stops at the first match.
        holder.dot.setBackgroundResource(R.drawable.ic_dot_gray);
        //判断变色
        for (ChildBean childBean : groupBean.getCategorylist()) {
            if (childBean.isCheck()) {
                holder.dot.setBackgroundResource(R.drawable.ic_dot_red);
                break;
            }
        }
        //判断分割线显隐
        if (pos == 0) {
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, GroupBean groupBean, ChildBean childBean) {
        holder.nameTv.setText(childBean.getSpecialtytypename());
        // The icon reads the child's own check flag, which the click handler below keeps in step
        // with childBeanList.
        holder.cImg.setImageResource(childBean.isCheck() ? R.drawable.xuanze2 : R.drawable.xuanze);

        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi-select, a tap toggles the flag and adds the child to the list or
                // removes it; removal matches by equals.
                if (code == 1) {//多选
                    if (childBean.isCheck()) {
                        childBean.setCheck(false);
                        childBeanList.remove(childBean);
                    } else {
                        childBean.setCheck(true);
                        childBeanList.add(childBean);
                    }
                } else {//单选
                    // In single-select, an empty list simply takes the tapped child. Otherwise, a
                    // child that differs from entry 0 unchecks and replaces that entry. Tapping
                    // the child that is already selected changes nothing, so this mode cannot
                    // clear its pick.
                    if (childBeanList.size() == 0) {
                        childBean.setCheck(true);
                        childBeanList.add(childBean);
                    } else if (childBeanList.size() > 0 && !childBeanList.get(0).equals(childBean)) {
                        childBeanList.get(0).setCheck(false);
                        childBeanList.remove(0);
                        childBean.setCheck(true);
                        childBeanList.add(childBean);
                    }
                }
                // A full refresh is needed because one tap can change another child's icon (the
                // unselected one in single mode) and the parent group's dot.
                notifyDataSetChanged();
            }
        });
    }

    static class GroupVH extends BaseGroupViewHolder {
        ImageView foldIv;
        ImageView dot;
        TextView nameTv;
        View divideLine;

        GroupVH(View v) {
            super(v);
            foldIv = v.findViewById(R.id.group_item_indicator);
            dot = v.findViewById(R.id.group_dot);
            nameTv = v.findViewById(R.id.group_item_name);
            divideLine = v.findViewById(R.id.divideLine);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            foldIv.setImageResource(isExpanding ? R.drawable.xiala : R.drawable.right);
        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {

        TextView nameTv;
        LinearLayout childLayout;
        ImageView cImg;

        ChildVH(View v) {
            super(v);
            nameTv = v.findViewById(R.id.child_item_name);
            cImg = v.findViewById(R.id.cImg);
            childLayout = v.findViewById(R.id.child_layout);
        }
    }


}
