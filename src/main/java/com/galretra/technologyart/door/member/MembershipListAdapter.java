/*
 * Shows the membership list as an expandable list, with one group per grade and that grade's
 * member names as children. Group rows come straight from the list passed in, and each group's
 * header shows whether it is open. The base class calls the create and bind methods as rows
 * appear, and it calls onExpandStatusChanged on a header when that group is toggled.
 */
package com.galretra.technologyart.door.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.galretra.technologyart.bean.door.MembershipBean;
import com.galretra.technologyart.bean.door.OrganBean;

import java.util.List;

/**
 * 会员名单：组为会员等级(gradetype)，子项为会员名称(cadidatename)
 */
public class MembershipListAdapter extends BaseExpandableRecyclerViewAdapter<OrganBean, MembershipBean, MembershipListAdapter.GroupVH, MembershipListAdapter.ChildVH> {

    /**
     * This is the caller's list, not a copy, so the caller's later changes show up here; a null
     * list fails on the first getGroupCount.
     */
    private List<OrganBean> mList;
    /**
     * Used only to get a LayoutInflater, so it must be non-null before any row is created.
     */
    private Context mContext;

    public MembershipListAdapter(List<OrganBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public OrganBean getGroupItem(int position) {
        return mList.get(position);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row out of parent, since the RecyclerView attaches it
        // itself.
        return new GroupVH(LayoutInflater.from(mContext).inflate(R.layout.membership_listitem_group, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Children reuse the single-line item layout, whose only text view is read through the id
        // newsTitleTv.
        return new ChildVH(LayoutInflater.from(mContext).inflate(R.layout.item_one_line, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, OrganBean organBean, boolean expand, int pos) {
        holder.nameTv.setText(organBean.getGradetype());
        // The icon follows the expand flag at bind time, so recycled headers do not keep a stale
        // arrow.
        holder.foldIv.setImageResource(expand ? R.drawable.xiala : R.drawable.right);
        // The divider is hidden only on the first group, so no line is drawn above the list's
        // first header.
        holder.divideLine.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, OrganBean organBean, MembershipBean membershipBean) {
        // The parent group is not used; the row shows only the member's own name.
        holder.nameTv.setText(membershipBean.getCadidatename());
    }

    static class GroupVH extends BaseGroupViewHolder {
        ImageView foldIv;
        TextView nameTv;
        View divideLine;

        GroupVH(View v) {
            super(v);
            foldIv = v.findViewById(R.id.group_item_indicator);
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

        ChildVH(View v) {
            super(v);
            nameTv = v.findViewById(R.id.newsTitleTv);
        }
    }
}
