/*
 * Holds one group with its gradecode, gradetype, organid and a list of MembershipBean members. It
 * exposes that list to an expandable list adapter through the BaseGroupBean contract, which asks
 * for a child count, a child by index and whether the group expands.
 */
package com.galretra.technologyart.bean.door;

import com.galretra.technologyart.adapter.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class OrganBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<MembershipBean>{

    private String gradecode;
    private String gradetype;
    private List<MembershipBean> members;
    private String organid;

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradetype() {
        return gradetype;
    }

    public void setGradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    public List<MembershipBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembershipBean> members) {
        this.members = members;
    }

    public String getOrganid() {
        return organid;
    }

    public void setOrganid(String organid) {
        this.organid = organid;
    }

    @Override
    public int getChildCount() {
        // Counts the list as it is at the time of the call, so members must be set before the
        // adapter asks.
        return members.size();
    }

    @Override
    public MembershipBean getChildAt(int index) {
        // Returns null instead of throwing when the index is at or past the end. With three
        // members, index 2 gives the third member and index 3 gives null.
        return members.size()<=index?null:members.get(index);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }


}
