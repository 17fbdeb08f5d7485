/*
 * Fits a named group and its entries to the expandable list adapter's group contract. The adapter
 * asks for the child count, whether the group expands, and each child by index. All three answers
 * come from categorylist alone; sublist is stored but no method here reads it.
 */
package com.galretra.technologyart.bean.exhibition;

import android.support.annotation.NonNull;

import com.galretra.technologyart.adapter.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class GroupBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean> {
    private List<ChildBean> categorylist;
    private String specialtytypename;
    private String specialtytypeid;
    private List<ChildBean> sublist;

    public List<ChildBean> getSublist() {
        return sublist;
    }

    public void setSublist(List<ChildBean> sublist) {
        this.sublist = sublist;
    }

    /**
     * Leaves both lists null. setCategorylist has to run before the three adapter methods, because
     * each of them reads categorylist directly.
     */
    public GroupBean() {
    }

    /**
     * The list is kept by reference, so later changes to the caller's list change the group's
     * child count.
     */
    public GroupBean(@NonNull List<ChildBean> categorylist, @NonNull String specialtytypename) {
        this.categorylist = categorylist;
        this.specialtytypename = specialtytypename;
        this.specialtytypeid = specialtytypeid;
    }

    @Override
    public int getChildCount() {
        return categorylist.size();
    }


    /**
     * A group with zero children reports that it cannot expand.
     */
    @Override
    public boolean isExpandable() {
        return this.getChildCount() > 0;
    }

    /**
     * With three children, index 2 returns the third child and index 3 returns null instead of
     * throwing. A negative index still reaches List.get and throws.
     */
    @Override
    public ChildBean getChildAt(int index) {
        return categorylist.size() <= index ? null : categorylist.get(index);
    }

    public List<ChildBean> getCategorylist() {
        return categorylist;
    }

    public void setCategorylist(List<ChildBean> categorylist) {
        this.categorylist = categorylist;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

}
